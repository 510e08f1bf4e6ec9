/*
 * Runs the login screen's network calls: phone-and-code login, SMS code requests, third-party
 * login and a WeChat info lookup. Each call is fetched from getModel(), passed through
 * RxUtil.translate(getView()) and then subscribed. Results go back to the LoginActivity view
 * through its callbacks, and failures are reported as a message via failure. Three of the four
 * calls use the project's RxObserver or RxObserver1, whose complete hook here first runs the base
 * handling and then calls getView().complete(). getWeChatLoginInfo subscribes a plain RxJava
 * Observer instead.
 */
package com.galsalia.math.mvp.presenter.user;

import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.UserInfo;
import com.galsalia.math.entity.result.WeChatLoginInfoResult;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.contract.user.LoginContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;
import com.galsalia.math.net.RxObserver1;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能描述：登录
 */
public class LoginPresenter extends SimplePresenter<LoginActivity> implements LoginContract.Presenter {

    /**
     * Logs in with phone, code and userId, all passed to the model unchanged. On success the view
     * gets the UserInfo. On failure it gets only msg, and errorCode is dropped.
     */
    @Override
    public void userLogin(String phone, String code, Integer userId) {
        // The presenter keeps no fields, so each call builds its own chain and nothing is shared
        // between calls.
        getModel().userLogin(phone, code, userId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserInfo>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(UserInfo result) {
                        getView().userLoginSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        // super.complete() runs before the view hook, so the base observer's
                        // completion work is kept and the view hears of completion last.
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void smsCode(String phone, int codeType) {
        // codeType goes to the model unchanged; the HttpResult body is not read, so success is
        // only signalled to smsCodeSuccess with no arguments.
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

    /**
     * Same flow as userLogin, but keyed by openId, type and unionId. Both paths end in
     * userLoginSuccess, so the view handles either login the same way.
     */
    @Override
    public void otherLogin(String openId, int type, Integer userId, String unionId) {
        // userId is an Integer that this method only forwards and never unboxes, so a null value
        // passes through it unchanged.
        getModel().otherLogin(openId, type, userId, unionId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserInfo>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(UserInfo result) {
                        getView().userLoginSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void getWeChatLoginInfo(String code) {
        // A plain Observer has no error/success split: each emitted WeChatLoginInfoResult goes
        // straight to the view, and any Throwable is turned into text for failure.
        getModel().getWeChatLoginInfo(code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new Observer<WeChatLoginInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeChatLoginInfoResult result) {
                        getView().getWeChatLoginInfoSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.toString() gives the exception class name followed by its message,
                        // e.g. an IOException with message "timeout" becomes "java.io.IOException:
                        // timeout".
                        getView().failure(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
