/*
 * Fills each lineup row with a player's number, position name and name taken from LiveLineupBean.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.LiveLineupBean;

import java.util.List;

public class LiveIntelligenceAdapter extends GoAdapter<LiveLineupBean> {

    public LiveIntelligenceAdapter(Context context, List<LiveLineupBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, LiveLineupBean bean, int position) {
        // Concatenating with an empty string turns the number into a String for setText.
        holder.setText(R.id.tv_number, "" + bean.getNumber())
                .setText(R.id.tv_position, bean.getPositionCn())
                .setText(R.id.tv_name, bean.getNameChs());
    }
}
