/*
 * Pairs a football lineup request, keyed by an int match id and a boxed type, with a View callback
 * receiving one FootballLineupResult.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.FootballLineupResult;

/**
 * 阵容
 *
 */
public class FootballLiveLineUpContract {

    public interface View extends IView {

        void footballLineupSuccess(FootballLineupResult result);
    }

    public interface Presenter {

        /**
         * 阵容（足球）
         * @param matchId
         * @param type
         */
        void footballLineup(int matchId,Integer type);
    }
}
