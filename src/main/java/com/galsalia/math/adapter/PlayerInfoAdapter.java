/*
 * Shows a team's players, each row with the player's photo loaded through GlideUtil.loadLogo and
 * the player's name.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.TeamDetailResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

public class PlayerInfoAdapter extends GoAdapter<TeamDetailResult.PlayersBean> {

    public PlayerInfoAdapter(Context context, List<TeamDetailResult.PlayersBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, TeamDetailResult.PlayersBean bean, int position) {
        // A null entry leaves the row's views as an earlier binding left them.
        if (bean != null) {
            // A null photo skips the image load, while the name is still set.
            if (bean.getPlayerPhoto() != null) {
                GlideUtil.loadLogo(mContext, bean.getPlayerPhoto(), holder.getView(R.id.iv_logo));
            }
            holder.setText(R.id.tv_name, bean.getPlayerName());
        }
    }
}
