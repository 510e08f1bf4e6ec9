/*
 * Lists players for a technical-statistics view, each row showing a photo, name, team name, a
 * goal, assist and penalty record, and the player's num value.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.PlayerTechStatisticsResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

public class PlayerTechStatisticsAdapter extends GoAdapter<PlayerTechStatisticsResult> {

    public PlayerTechStatisticsAdapter(Context context, List<PlayerTechStatisticsResult> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, PlayerTechStatisticsResult bean, int position) {
        // A null entry skips binding and leaves the row's views unchanged.
        if (bean != null) {
            if (bean.getPlayerPhoto() != null) {
                GlideUtil.loadLogo(mContext, bean.getPlayerPhoto(), holder.getView(R.id.iv_logo));
            }
            holder.setText(R.id.tv_name, bean.getPlayerName());
            // The three values fill the %s slots in order: goal 3, assist 1 and penalty 0 give "3
            // 球 1 助 0 点". %s prints a null value as "null".
            holder.setText(R.id.tv_record, String.format("%s 球 %s 助 %s 点", bean.getGoal(), bean.getAssist(), bean.getPenalty()));
            holder.setText(R.id.tv_team_name, bean.getTeamName());
            // Concatenating with an empty string turns num into a String for setText.
            holder.setText(R.id.tv_score, "" + bean.getNum());
        }
    }
}
