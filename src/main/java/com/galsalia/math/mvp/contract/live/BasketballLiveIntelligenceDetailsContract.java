/*
 * Pairs a basketball intelligence request keyed by an int match id with a View callback that
 * receives a single BasketballIntelligenceResult, not a list.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.BasketballIntelligenceResult;

/**
 * 情报
 *
 */
public class BasketballLiveIntelligenceDetailsContract {

    public interface View extends IView {

        void basketballIntelligenceSuccess(BasketballIntelligenceResult result);
    }

    public interface Presenter {

        //    情报（篮球）

        /**
         * 篮球情报
         * @param matchId
         */
        void basketballIntelligence(int matchId);
    }
}
