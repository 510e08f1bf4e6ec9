package com.galsalia.math.mvp.contract.team;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.BasketballPlayerDetailResult;
import com.galsalia.math.entity.result.PlayerDetailResult;

/**
 * 球员详情
 *
 */
public class PlayerInfoContract {

    /**
     * One view with a result type for each sport.
     */
    public interface View extends IView {

        void footballDetailSuccess(PlayerDetailResult result);

        void basketballDetailSuccess(BasketballPlayerDetailResult result);
    }

    public interface Presenter {
        /**
         * isBasketball picks the sport. matchSeason is a String while playerId is an int.
         */
        void playerDetail(boolean isBasketball, int sclassId, int playerId,String matchSeason);
    }
}
