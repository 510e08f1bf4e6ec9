/*
 * Fills one football standings row per team: name, rank, match count, the win, flat and fail
 * figures, the two goal totals and points. A logo is loaded when a photo is given.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.FootballScoreRankResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

/**
 * 联赛积分 - 足球积分
 */
public class FootballDataIntegralGroupScoreRankItemAdapter extends GoAdapter<FootballScoreRankResult> {


    public FootballDataIntegralGroupScoreRankItemAdapter(Context context, List<FootballScoreRankResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, FootballScoreRankResult model, int position) {
        // Rank is the list position plus one, so the list must already be in ranking order. The
        // home and guest totals join with a slash, so 12 and 8 show as 12/8.
        holder.setText(R.id.tv_name, model.getTeamName() + "")
                .setText(R.id.tv_1, (position + 1) + "")
                .setText(R.id.tv_2, model.getMatchNum() + "")
                .setText(R.id.tv_3, model.getWinScore() + "")
                .setText(R.id.tv_4, model.getFlatScore() + "")
                .setText(R.id.tv_5, model.getFailScore() + "")
                .setText(R.id.tv_6, (model.getTotalHomescore() + "/" + model.getTotalGuestscore()) + "")
                .setText(R.id.tv_7, model.getScore() + "");

        // With no photo, the logo view is not updated.
        if (null != model.getTeamPhoto()) {
            GlideUtil.loadAvatar(mContext, model.getTeamPhoto(), holder.getView(R.id.iv_logo));
        }
    }


}
