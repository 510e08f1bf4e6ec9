/*
 * Binds each player entry to a row of the caller-supplied layout, showing the player photo through
 * GlideUtil and the player name.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.TeamDetailResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

public class TeamPlayerAdapter extends GoAdapter<TeamDetailResult.PlayersBean> {


    public TeamPlayerAdapter(Context context, List<TeamDetailResult.PlayersBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, TeamDetailResult.PlayersBean data, int position) {
        if (data != null){
            // The photo load is skipped when no photo value is present; the name is still set.
            if (data.getPlayerPhoto() != null){
                GlideUtil.loadLogo(mContext,data.getPlayerPhoto(), holder.getView(R.id.iv_logo));
            }
            holder.setText(R.id.tv_name,data.getPlayerName());
        }
    }
}
