/*
 * Shows player attributes as name and value pairs, each row taking both texts unchanged from
 * PlayerAttribute.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.PlayerAttribute;

import java.util.List;

public class PlayerAttributeAdapter extends GoAdapter<PlayerAttribute> {

    public PlayerAttributeAdapter(Context context, List<PlayerAttribute> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, PlayerAttribute bean, int position) {

        holder.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_value, bean.getValue());
    }
}
