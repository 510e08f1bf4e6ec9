/*
 * Binds each team entry to a row of the caller-supplied layout, showing the team photo through
 * GlideUtil, the team name and its number as text in tv_score.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.TeamTechStatisticsResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

public class TeamTechStatisticsAdapter extends GoAdapter<TeamTechStatisticsResult> {
    public TeamTechStatisticsAdapter(Context context, List<TeamTechStatisticsResult> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, TeamTechStatisticsResult data, int position) {
        if (data != null){
            if (data.getTeamPhoto() != null){
                GlideUtil.loadLogo(mContext,data.getTeamPhoto(), holder.getView(R.id.iv_logo));
            }
            holder.setText(R.id.tv_name,data.getTeamName());
            // The number is concatenated with an empty string so setText gets text, e.g. 12 shows
            // as "12".
            holder.setText(R.id.tv_score,data.getNum() + "");
        }
    }
}
