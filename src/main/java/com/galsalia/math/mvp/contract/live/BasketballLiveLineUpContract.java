package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.BasketballLineupResult;

/**
 * 球队阵容
 *
 */
public class BasketballLiveLineUpContract {

    /**
     * View for basketball lineups. A single result object is delivered per request.
     */
    public interface View extends IView {

        /**
         * Receives the lineup for the match and team passed to basketballLineup.
         */
        void basketballLineupSuccess(BasketballLineupResult result);
    }

    /**
     * state is a boxed Integer and may be null, while matchId must always be given.
     */
    public interface Presenter {

        /**
         * 阵容（篮球）
         * @param matchId
         * @param state
         */
        void basketballLineup(int matchId,Integer state);
    }
}
