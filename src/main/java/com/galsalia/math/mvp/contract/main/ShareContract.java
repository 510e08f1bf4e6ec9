/*
 * Pairs a user info request that takes no arguments with a View callback receiving one
 * UserMeInfoResult.
 */
package com.galsalia.math.mvp.contract.main;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.UserMeInfoResult;

/**
 * 分享
 *
 */
public class ShareContract {

    public interface View extends IView {

        void getUserMeInfo(UserMeInfoResult result);
    }

    public interface Presenter {

        /**
         * 获取用户基本信息
         */
        void getUserMeInfo();
    }
}
