/*
 * Shows one football index row per result. The first three views hold the initial values and the
 * next three the on-site values, in the same column order.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.FootballIndexResult;

import java.util.List;

public class FootballLiveIndexDetailsAdapter extends GoAdapter<FootballIndexResult> {


    public FootballLiveIndexDetailsAdapter(Context context, List<FootballIndexResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, FootballIndexResult model, int position) {
        // Values are handed to setText as returned, with no string conversion or null checks.
        holder.setText(R.id.tv_initial_score1, model.getOstium())
                .setText(R.id.tv_initial_handball, model.getHomeTeamInitialClaim())
                .setText(R.id.tv_initial_score2, model.getAwayTeamInitialClaim());
        // The on-site row mirrors the initial row: the first value, then home, then away.
        holder.setText(R.id.tv_immediate_score1, model.getOnSitePankou())
                .setText(R.id.tv_immediate_handball, model.getHomeTeamOnsiteOdds())
                .setText(R.id.tv_immediate_score2, model.getAwayTeamOnsiteOdds());
    }


}
