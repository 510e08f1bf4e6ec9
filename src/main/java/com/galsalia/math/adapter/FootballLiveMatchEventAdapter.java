/*
 * Lists football match events. Each event sits on the home or away side of its row, and its
 * minute, name and kind are written as one line.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.FootballEventResult;

import java.util.List;

public class FootballLiveMatchEventAdapter extends GoAdapter<FootballEventResult> {


    public FootballLiveMatchEventAdapter(Context context, List<FootballEventResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, FootballEventResult model, int position) {

       TextView tv_content= holder.getView(R.id.tv_content);
        // Home events align left with the home marker shown; all others align right with the away
        // marker shown. Each branch sets every property, so a recycled row never keeps the other
        // side.
        if(model.isIsHome()){
            tv_content.setGravity(Gravity.LEFT);
            holder.setVisibility(R.id.view_home, View.VISIBLE);
            holder.setVisibility(R.id.view_vice, View.GONE);
        }else{
            tv_content.setGravity(Gravity.RIGHT);
            holder.setVisibility(R.id.view_home, View.GONE);
            holder.setVisibility(R.id.view_vice, View.VISIBLE);
        }

        // For minute 23 the line starts 第23分钟, followed directly by the name and the kind with no
        // separators.
        tv_content.setText("第" + model.getTime() + "分钟" + model.getNameChs() + model.getKindStr());
    }


}
