/*
 * Fills one league-standings row per basketball team with rank, name, wins, losses, win rate and
 * points. The team logo is loaded through GlideUtil.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.BasketballGroupScoreRankResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

/**
 * 联赛积分 - 篮球积分
 */
public class BasketballIntegralGroupScoreRankAdapter extends GoAdapter<BasketballGroupScoreRankResult> {


    public BasketballIntegralGroupScoreRankAdapter(Context context, List<BasketballGroupScoreRankResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, BasketballGroupScoreRankResult model, int position) {
        // Rank comes from the list position, so the list must already be sorted; position 0 shows
        // 1 because the int sum happens before the string append. Appending "" turns numbers into
        // text, and a null name shows as the word null.
        holder.setText(R.id.tv_number, position + 1 + "")
                .setText(R.id.tv_name, model.getTeamName() + "")
                .setText(R.id.tv_win, model.getWin() + "")
                .setText(R.id.tv_negative, model.getLoss() + "")
                .setText(R.id.tv_probability, model.getWinScale() + "")
                .setText(R.id.tv_integral, model.getScore() + "");

        // The logo loads when a photo is set; otherwise the default image replaces the logo a
        // recycled row showed.
        if (null != model.getTeamPhoto()) {
            GlideUtil.loadAvatar(mContext, model.getTeamPhoto(), holder.getView(R.id.iv_logo));
        } else {
            GlideUtil.loadAvatar(mContext, null, holder.getView(R.id.iv_logo));
        }
    }


}
