/*
 * Draws one football statistic per row as paired progress bars, home on the left and away on the
 * right. The statistic name and both values are shown as text.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.FootballTechnicResult;

import java.util.List;

public class FootballLiveMatchStatisticsAdapter extends GoAdapter<FootballTechnicResult> {

    String[] types;

    public FootballLiveMatchStatisticsAdapter(Context context, List<FootballTechnicResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, FootballTechnicResult model, int position) {
        final ProgressBar pbRight = holder.getView(R.id.pb_right);
        final ProgressBar pbLeft = holder.getView(R.id.pb_left);
        // The bars get the integer forms of the values, and setProgress clamps them to each bar's
        // range, so the layout's max sets the scale.
        pbRight.setProgress(model.getAwayInt());
        pbLeft.setProgress(model.getHomeInt());
        holder.setText(R.id.tv_name, model.getTypeStr())
                .setText(R.id.tv_left_name, model.getHome() + "")
                .setText(R.id.tv_right_name, model.getAway() + "");

    }


}
