/*
 * Lists the individual basketball matches inside a score-match result. Each row shows the match
 * time, home team, score and away team in the table row layout.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.view.View;

import com.galsalia.math.R;

import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;

import java.util.List;

/**
 * 比分 - 篮球比分
 */
public class BasketballScoreMatchAdapter extends GoAdapter<BasketballScoreMatchResult.MatchListBean> {


    public BasketballScoreMatchAdapter(Context context, List<BasketballScoreMatchResult.MatchListBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, BasketballScoreMatchResult.MatchListBean model, int position) {
        // The score column joins both scores with a colon, so 98 and 87 show as 98:87. The ""
        // appends make a null time or team name show as the word null.
        holder.setText(R.id.tv_name, model.getMatchtime() + "")
                .setText(R.id.tv_1, model.getHometeam() + "")
                .setText(R.id.tv_2, model.getHomescore() + ":" + model.getGuestscore())
                .setText(R.id.tv_3, model.getGuestteam() + "")
                // The row layout is the table's: its logo and other columns stay hidden here.
                .setVisibility(R.id.iv_logo, View.GONE)
                .setVisibility(R.id.tv_4, View.GONE)
                .setVisibility(R.id.tv_5, View.GONE)
                .setVisibility(R.id.tv_6, View.GONE)
                .setVisibility(R.id.tv_7, View.GONE);
    }

}
