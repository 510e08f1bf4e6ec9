/*
 * Declares a share info request that takes an authentication string and a user info request. View
 * has a callback for each result plus a no-argument complete.
 */
package com.galsalia.math.mvp.contract.share;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.ShareResult;
import com.galsalia.math.entity.result.UserMeInfoResult;

public class ShareContract {

    public interface View extends IView {

        void complete();

        void getShareSuccess(ShareResult result);

        void getUserMeInfo(UserMeInfoResult result);
    }

    public interface Presenter {

        /**
         * 获取分享地址
         *
         * @param authentication
         */
        void getShareInfo(String authentication);

        void getUserMeInfo();
    }
}
