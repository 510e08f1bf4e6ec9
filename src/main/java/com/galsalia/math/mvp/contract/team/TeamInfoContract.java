package com.galsalia.math.mvp.contract.team;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.TeamDetailResult;

/**
 * 球队详情
 *
 */
public interface TeamInfoContract {

    /**
     * Declared inside an interface, so this is implicitly public.
     */
    interface View extends IView {
        //        获取球队详情

        void teamDetailSuccess(TeamDetailResult result);
    }

    /**
     * matchSeason is a String while teamId is an int.
     */
    interface Presenter {
        /**
         * @param isBasketball
         * @param sclassId
         * @param teamId
         */
        void teamDetail(boolean isBasketball, int sclassId, int teamId,String matchSeason);
    }
}
