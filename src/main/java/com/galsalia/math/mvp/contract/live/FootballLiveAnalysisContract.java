/*
 * Pairs a football analysis request keyed by an int match id with a View callback that receives
 * one FootballAnalyzeResult.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.FootballAnalyzeResult;

/**
 * 分析
 *
 */
public class FootballLiveAnalysisContract {

    public interface View extends IView {

        void footballAnalyzeSuccess(FootballAnalyzeResult result);
    }

    public interface Presenter {

        /**
         * 数据分析（足球）
         * @param matchId
         */
        void footballAnalyze(int matchId);
    }
}
