/*
 * Pairs a basketball index request, keyed by a boxed match id and an int type, with a View
 * callback receiving a list of BasketballIndexResult.
 */
package com.galsalia.math.mvp.contract.live;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.BasketballIndexResult;

import java.util.List;

/**
 * 赛事指数
 *
 */
public class BasketballLiveIndexDetailsContract {

    public interface View extends IView {

        void basketballIndexSuccess(List<BasketballIndexResult> result);
    }

    public interface Presenter {

        /**
         * 指数（篮球）
         * @param matchId
         * @param type
         */
        void basketballIndex(Integer matchId,int type);
    }
}
