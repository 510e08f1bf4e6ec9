/*
 * Lists past football matches for analysis. Each row shows the date above the league name, the two
 * teams, the score as home-away, and a one-character result label derived from the money-line
 * code.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.FootballLiveAnalysisMatches;

import java.util.List;

public class FootballLiveAnalysisMatchesAdapter extends GoAdapter<FootballLiveAnalysisMatches> {


    public FootballLiveAnalysisMatchesAdapter(Context context, List<FootballLiveAnalysisMatches> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, FootballLiveAnalysisMatches model, int position) {
        // The newline puts the league name under the date in the same view, and 2 and 1 give the
        // score 2-1.
        holder.setText(R.id.tv_date_info, model.getMatchDate() + "\n" + model.getLeagueName())
                .setText(R.id.tv_home_name, model.getHomeName())
                .setText(R.id.tv_score, model.getHomeScore() + "-" + model.getAwayScore())
                .setText(R.id.tv_away_name, model.getAwayName())
                .setText(R.id.tv_handball, getResult(model.getMoneyLine()));
    }

    /**
     * Maps the code to a Chinese label: 1 is win, 0 is draw and -1 is loss. Both -999 and any
     * other value give an empty label.
     */
    private String getResult(int moneyLine) {
        switch (moneyLine) {
            case 0:
                return "平";
            case -1:
                return "负";
            case 1:
                return "胜";
            case -999:
                return "";
            default:
                return "";
        }
    }
}
