package com.galsalia.math.mvp.contract.user;

import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.entity.result.UserInfo;
import com.galsalia.math.entity.result.WeChatLoginInfoResult;

/**
 * Covers SMS, password, third-party and WeChat login.
 */
public class LoginContract {

    /**
     * complete is separate from the success callbacks.
     */
    public interface View extends IView {

        void complete();

        void smsCodeSuccess();

        /**
         * Password login and third-party login both yield a UserInfo, through different callbacks.
         */
        void userLoginSuccess(UserInfo user);

        void otherLoginSuccess(UserInfo user);

        /**
         * Delivers WeChat login info for the code passed to getWeChatLoginInfo.
         */
        void getWeChatLoginInfoSuccess(WeChatLoginInfoResult result);
    }

    /**
     * userId is a boxed Integer in both login methods and may be null.
     */
    public interface Presenter {

        /**
         * 短信验证码
         *
         * @param mobile
         * @param type
         */
        void smsCode(String mobile, int type);

        /**
         * 账号登录
         *
         * @param mobile
         * @param code
         * @param userId
         */
        void userLogin(String mobile, String code, Integer userId);

        /**
         * 验证登录(第三方)
         *
         * @param openId
         * @param bindType     绑定类型：0新申请 1 2 为绑定类型
         * @param userId
         * @param unionId
         */
        void otherLogin(String openId, int bindType, Integer userId, String unionId);

        /**
         * @param code
         */
        void getWeChatLoginInfo(String code);
    }
}
