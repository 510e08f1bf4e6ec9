/*
 * Lists basketball match events that arrive as plain strings, one left-aligned text row each.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;

import java.util.List;

public class BasketballLiveMatchEventAdapter extends GoAdapter<String> {


    public BasketballLiveMatchEventAdapter(Context context, List<String> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, String model, int position) {
       TextView tv_content= holder.getView(R.id.tv_content);
        // Both side markers are hidden on every bind, because string events carry no home or away
        // side and a recycled row must not keep one.
        holder.setVisibility(R.id.view_home, View.GONE);
        holder.setVisibility(R.id.view_vice, View.GONE);
      tv_content.setGravity(Gravity.LEFT);
        tv_content.setText(model );
    }


}
