package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.BasketballGroupScoreRankResult;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;

import java.util.List;

/**
 * Rank and matches are requested by league (sclassId) and season, both paged by page, and each
 * View callback receives that request's list.
 */
public class DataBasketballContract {

    public interface View extends IView {
        void basketballScoreRankSuccess(List<BasketballGroupScoreRankResult> data);

        void basketballScoreMatchSuccess(List<BasketballScoreMatchResult> data);
    }

    public interface Presenter {
        void basketballScoreRank(int sclassId, String matchSeason, int page);

        void basketballScoreMatch(int sclassId, String matchSeason, int page);
    }

}
