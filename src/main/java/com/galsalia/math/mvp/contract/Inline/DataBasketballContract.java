package com.galsalia.math.mvp.contract.Inline;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.BasketballGroupScoreRankResult;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;

import java.util.List;

/**
 * Rank is requested by event id and matches by team id. Both requests are paged by page and size,
 * and each View callback receives that request's list.
 */
public class DataBasketballContract {

    public interface View extends IView {
        void basketballScoreRankSuccess(List<BasketballGroupScoreRankResult> data);

        void basketballScoreMatchSuccess(List<BasketballScoreMatchResult> data);
    }

    public interface Presenter {
        void basketballScoreRank(int page, String eventId, int size);

        void basketballScoreMatch(int page, String teamId, int size);
    }

}
