/*
 * Declares a profile info request and a logout request. View gets the profile as a
 * UserMeInfoResult, while logout has no result callback of its own.
 */
package com.galsalia.math.mvp.contract.main;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.UserMeInfoResult;

/**
 * 我的
 *
 */
public class MeContract {

    public interface View extends IView {

        void complete();

        void getUserMeInfo(UserMeInfoResult result);
    }

    public interface Presenter {

        /**
         * 获取主页我的信息
         */
        void getUserMeInfo();

        /**
         * 退出登录
         */
        void userLogout();

    }
}
