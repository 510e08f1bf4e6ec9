/*
 * Turns HttpResult emissions and stream errors into two callbacks: success, which receives the
 * unwrapped object, and error, which receives a code and a message. start runs on subscription and
 * complete on either terminal event. A result code of "10001" is handled here and never passed on:
 * the stored token and user info are cleared, every tracked activity is finished and the login
 * screen is opened. Codes and messages for stream failures come from ErrorStatus, picked by
 * exception type.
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
import com.galsalia.math.common.utils.logs.Logger;
import com.galsalia.math.mvp.activity.user.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxObserver<T> implements Observer<HttpResult<T>> {

    private IView view;

    protected RxObserver(IView view) {
        this.view = view;
    }

    public RxObserver() {

    }

    @Override
    public void onSubscribe(Disposable d) {

        start();
    }

    @Override
    public void onNext(HttpResult<T> t) {
        try {
            // A null result or a null code throws inside this try and is reported through error
            // with the data-analysis code. An exception thrown by success lands there too, so
            // error can follow a partly run success.
            switch (t.getCode()) {
                case "1":
                    success(t.getObject());
                    break;
                // Neither success nor error runs for this code. The session is dropped and the
                // user is sent to login.
                case "10001":

                    UserSP.get().setToken("");
                    AppManager.get().finishAll();
                    App.getInstance().emptyUserInfo();
                    Intent intent = new Intent(App.getContext(), LoginActivity.class);
                    // The activity is started from the application context rather than from an
                    // activity, and Android allows that only with FLAG_ACTIVITY_NEW_TASK.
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
            // Only HttpException triggers the networkFailed hook, and it fires before this error
            // call.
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
            // Only unclassified errors are logged, through the project's Logger, before the
            // generic error code is sent.
            Logger.get().d(e.getMessage());
            // 未知错误
            error(ErrorStatus.UNKNOWN_ERROR.getCode(), ErrorStatus.UNKNOWN_ERROR.getMsg());
        }

        // complete follows error on every branch. Since RxJava ends a stream with onError or
        // onComplete but not both, complete is reached once however the stream ends, provided
        // error returns normally.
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

    protected abstract void success(T object);

    protected abstract void error(String code, String message);


}
