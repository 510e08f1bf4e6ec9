/*
 * Pairs a basketball analysis request keyed by an int match id with a View callback that receives
 * one BasketballAnalyzeResult.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.BasketballAnalyzeResult;

/**
 * 篮球
 *
 */
public class BasketballLiveAnalysisContract {

    public interface View extends IView {

        void basketballAnalyzeSuccess(BasketballAnalyzeResult result);
    }

    public interface Presenter {

        /**
         * 分析(篮球)
         * @param matchId
         */
        void basketballAnalyze(int matchId);
    }
}
