/*
 * Drives the phone binding screen with three requests: sending an SMS code, checking a phone and
 * code pair, and binding the phone. Each one is fetched from getModel(), passed through
 * RxUtil.translate(getView()) and subscribed with RxObserver1. None of them reads the HttpResult
 * body, so success is reported as a bare callback. The presenter holds no state, so the order of
 * the calls, such as code, then check, then bind, is left to the view.
 */
package com.galsalia.math.mvp.presenter.user;

import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.mvp.activity.user.UserBindPhoneActivity;
import com.galsalia.math.mvp.contract.user.UserBindPhoneContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver1;

/**
 * 功能描述：用户绑定手机
 */
public class UserBindPhonePresenter extends SimplePresenter<UserBindPhoneActivity> implements UserBindPhoneContract.Presenter {

    @Override
    public void bindPhone(String phone, String code) {
        // phone and code go to the model unchanged, with no local checks for empty or null values.
        getModel().bindPhone(phone, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().bindPhoneSuccess();
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void checkPhoneCode(String phone, String code) {
        // Same shape as bindPhone, but success triggers checkPhoneCodeSuccess, so the view can
        // tell which of the two requests finished.
        getModel().checkPhoneCode(phone, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().checkPhoneCodeSuccess();
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void smsCode(String phone, int codeType) {
        // Matches LoginPresenter.smsCode line for line, including passing codeType through
        // unchanged.
        getModel().smsCode(phone, codeType)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().smsCodeSuccess();
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}
