/*
 * Pairs a football index request, keyed by a boxed match id and an int index type, with a View
 * callback receiving a list of FootballIndexResult.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.FootballIndexResult;

import java.util.List;

/**
 * 赛事指数
 *
 */
public class FootballLiveIndexDetailsContract {

    public interface View extends IView {

        void footballIndexSuccess(List<FootballIndexResult> result);
    }

    public interface Presenter {

        /**
         * 指数（足球）
         * @param matchId
         * @param type  指数类型：1欧亚百, 2亚盘, 3 欧赔, 4 大小球
         */
        void footballIndex(Integer matchId,int type);
    }
}
