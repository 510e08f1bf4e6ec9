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
     * platform is a boxed Integer in both login methods and may be null.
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
         * @param password
         * @param platform
         */
        void userLogin(String mobile, String password, Integer platform);

        /**
         * 验证登录(第三方)
         *
         * @param mobile       绑定信息（phone/email/username 其中一种）, 申请绑定必填
         * @param bindType     绑定类型：0新申请 1 2 为绑定类型
         * @param platform
         * @param user_nick
         */
        void otherLogin(String mobile, int bindType, Integer platform, String user_nick);

        /**
         * @param code
         */
        void getWeChatLoginInfo(String code);
    }
}
