package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.FootballGroupScoreRankResult;
import com.galsalia.math.entity.result.FootballScoreRankResult;
import com.galsalia.math.entity.result.ScoreMatchResult;

import java.util.List;

/**
 * Football ranking can be requested by event or by group, and matches by team. All three requests
 * take page and size, and each has a matching View callback.
 */
public class DataIntegralContract {

    public interface View extends IView {
        void footballScoreRankSuccess(List<FootballScoreRankResult> data);

        void footballGroupScoreRankSuccess(List<FootballGroupScoreRankResult> data);

        void scoreMatchSuccess(List<ScoreMatchResult> data);
    }

    public interface Presenter {
        void footballScoreRank(int page, String eventId, int size);

        void footballGroupScoreRank(int page, String groupId, int size);

        void scoreMatch(int page, String teamId, int size);
    }

}
