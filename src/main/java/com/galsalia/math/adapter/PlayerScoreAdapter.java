/*
 * Draws each player score as a name, a progress bar filled to the score, and the score as text.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.model.PlayerScoreModel;

import java.util.List;

public class PlayerScoreAdapter extends GoAdapter<PlayerScoreModel> {

    public PlayerScoreAdapter(Context context, List<PlayerScoreModel> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, PlayerScoreModel bean, int position) {
        if (bean != null) {
            holder.setText(R.id.tv_name, bean.getName());
            // ProgressBar clamps progress to its max (set in the layout, 100 by default), so a
            // score of 120 against a max of 100 fills the bar while the text still reads 120.
            ProgressBar pbScore = holder.getView(R.id.pb_score);
            pbScore.setProgress(bean.getScore());
            holder.setText(R.id.tv_score, "" + bean.getScore());
        }
    }
}
