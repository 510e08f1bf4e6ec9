package com.galsalia.math.mvp.contract.user;

import com.galsalia.math.common.mvp.view.IView;

/**
 * 绑定手机
 *
 */
public class UserBindPhoneContract {

    /**
     * Each step of phone binding has its own success callback, plus complete.
     */
    public interface View extends IView {

        void complete();

        void smsCodeSuccess();

        void checkPhoneCodeSuccess();

        void bindPhoneSuccess();
    }

    /**
     * smsCode has the same signature as in LoginContract.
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
         * 验证验证码
         *
         * @param mobile
         * @param smsCode
         */
        void checkPhoneCode(String mobile, String smsCode);

        /**
         * 绑定手机号
         *
         * @param mobile
         * @param smsCode
         */
        void bindPhone(String mobile, String smsCode);
    }
}
