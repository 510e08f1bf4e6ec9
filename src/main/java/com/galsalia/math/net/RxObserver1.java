/*
 * Has the same control flow as RxObserver, but it has no type parameter, and success receives the
 * whole HttpResult, so the code and message remain readable on success. start runs on
 * subscription, and complete runs after error or on normal completion. A "10001" code clears the
 * token and user info, finishes every tracked activity and opens login, without calling success or
 * error. Stream failures are mapped to ErrorStatus codes and messages by exception type, and
 * unclassified ones have their stack trace printed.
 */
package com.galsalia.math.net;

import android.content.Intent;

import com.google.gson.JsonParseException;
import com.galsalia.math.app.App;
import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.error.ErrorStatus;
import com.galsalia.math.common.utils.AppManager;
import com.galsalia.math.common.utils.UserSP;
import com.galsalia.math.mvp.activity.user.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxObserver1 implements Observer<HttpResult> {

    private IView view;

    protected RxObserver1(IView view) {
        this.view = view;
    }

    public RxObserver1() {

    }

    @Override
    public void onSubscribe(Disposable d) {

        start();
    }

    @Override
    public void onNext(HttpResult t) {
        try {
            // A null result or a null code throws NullPointerException here. The catch turns it
            // into an error call with the data-analysis code and the exception's message.
            switch (t.getCode()) {
                case "1":
                    // The raw result is passed on unchanged, so its object may be null even when
                    // the code is "1".
                    success(t);
                    break;
                // This branch ends the session: it calls neither success nor error, and only start
                // and complete bracket it.
                case "10001":

                    UserSP.get().setToken("");
                    AppManager.get().finishAll();
                    App.getInstance().emptyUserInfo();
                    Intent intent = new Intent(App.getContext(), LoginActivity.class);
                    // The login screen is started from the application context, which Android
                    // permits only when the intent carries FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);

                    break;
                default:
                    error(t.getCode(), t.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), e.getMessage());
        }

    }

    @Override
    public void onError(Throwable e) {
        // 请求失败
        if (e instanceof HttpException) {
            // 网络错误
            networkFailed();
            // networkFailed has already run at this point, only for HttpException, so a subclass
            // sees its hook before the error callback.
            error(ErrorStatus.NETWORK_ERROR.getCode(), ErrorStatus.NETWORK_ERROR.getMsg());
        } else if (e instanceof SocketTimeoutException) {
            // 连接超时
            error(ErrorStatus.NETWORK_CONNECT_TIMEOUT.getCode(), ErrorStatus.NETWORK_CONNECT_TIMEOUT.getMsg());
        } else if (e instanceof ConnectException) {
            // 连接错误
            error(ErrorStatus.NETWORK_CONNECT_ERROR.getCode(), ErrorStatus.NETWORK_CONNECT_ERROR.getMsg());
        } else if (e instanceof JSONException || e instanceof JsonParseException || e instanceof ParseException) {
            // 解析异常
            error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), ErrorStatus.DATA_ANALYSIS_ERROR.getMsg());
        } else if (e instanceof UnknownHostException) {
            // 主机错误
            error(ErrorStatus.UNKNOWN_HOST_ERROR.getCode(), ErrorStatus.UNKNOWN_HOST_ERROR.getMsg());
        } else if (e instanceof IllegalArgumentException) {
            // 参数错误
            error(ErrorStatus.PARAMETER_ERROR.getCode(), ErrorStatus.PARAMETER_ERROR.getMsg());
        } else {
            // Unclassified errors print a stack trace before the generic unknown-error code is
            // sent.
            e.printStackTrace();
            // 未知错误
            error(ErrorStatus.UNKNOWN_ERROR.getCode(), ErrorStatus.UNKNOWN_ERROR.getMsg());
        }

        // Runs after every branch above, so complete always follows error, as long as error does
        // not throw.
        complete();
    }

    @Override
    public void onComplete() {

        complete();
    }

    protected void start() {

    }

    protected void complete() {

    }

    protected void networkFailed() {

    }

    protected abstract void success(HttpResult result);

    protected abstract void error(String code, String message);


}
