/*
 * Binds each football score-match result to a row by passing the whole model to the row's
 * ScoreMatchView, which draws it.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.ScoreMatchResult;
import com.galsalia.math.widget.ScoreMatchView;

import java.util.List;

/**
 * 比分 - 足球比分
 */
public class FootballDataScoreMatchAdapter extends GoAdapter<ScoreMatchResult> {


    public FootballDataScoreMatchAdapter(Context context, List<ScoreMatchResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, ScoreMatchResult model, int position) {
        // The constructor's layout must hold a ScoreMatchView with id scoreMatchView.
        ScoreMatchView scoreMatchView = holder.getView(R.id.scoreMatchView);
        scoreMatchView.setFootballScoreMatchResult(model);
    }

}
