package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.FootballGroupScoreRankResult;
import com.galsalia.math.entity.result.FootballScoreRankResult;
import com.galsalia.math.entity.result.ScoreMatchResult;

import java.util.List;

/**
 * Football ranking can be requested overall or by group, and the match list on its own. All three
 * requests take the league (sclassId), season and page, and each has a matching View callback.
 */
public class DataIntegralContract {

    public interface View extends IView {
        void footballScoreRankSuccess(List<FootballScoreRankResult> data);

        void footballGroupScoreRankSuccess(List<FootballGroupScoreRankResult> data);

        void scoreMatchSuccess(List<ScoreMatchResult> data);
    }

    public interface Presenter {
        void footballScoreRank(int sclassId, String matchSeason, int page);

        void footballGroupScoreRank(int sclassId, String matchSeason, int page);

        void scoreMatch(int sclassId, String matchSeason, int page);
    }

}
