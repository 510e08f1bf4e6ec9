/*
 * Declares a paged score list request and a total score request. View receives the list as
 * IntegralResult items and the total as a String, plus complete.
 */
package com.galsalia.math.mvp.contract.user;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.IntegralResult;

import java.util.List;

/**
 * 我的积分
 *
 */
public class UserIntegralContract {

    public interface View extends IView {

        void complete();

        void getScoreListSuccess(List<IntegralResult> result);

        void getUserScoreNumSuccess(String result);
    }

    public interface Presenter {

        /**
         * 积分列表
         *
         * @param page
         */
        void getScoreList(int page);

        //      查询用户总积分
        void getUserScoreNum();
    }
}
