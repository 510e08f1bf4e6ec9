/*
 * Pairs a football intelligence request, keyed by an int match id and a boxed type, with a View
 * callback receiving a list of FootballIntelligenceResult.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.FootballIntelligenceResult;

import java.util.List;

/**
 * 情报
 *
 */
public class FootballLiveIntelligenceDetailsContract {

    public interface View extends IView {

        void footballIntelligenceSuccess(List<FootballIntelligenceResult> result);
    }

    public interface Presenter {

//    获取情报（足球）

        /**
         * 情报足球
         * @param matchId
         * @param type
         */
        void footballIntelligence(int matchId,Integer type);
    }
}
