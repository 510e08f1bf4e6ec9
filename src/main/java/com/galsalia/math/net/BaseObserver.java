/*
 * Turns an RxJava stream of HttpResult responses into simpler callbacks. Subscribing triggers
 * onStart. Each emitted result goes to onSuccess when its code is "1" and it carries an object,
 * and to onFailure otherwise. A stream error is reduced by requestHandle to a fixed message chosen
 * by exception type and passed to onError(String). Both terminal events end in onFinish, so a
 * subclass can pair work begun in onStart with cleanup in onFinish.
 */
package com.galsalia.math.net;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.galsalia.math.common.net.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 请求开始
     */
    protected void onStart() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(HttpResult<T> t) {
        if (t != null) {
            try {

                // Success needs both the code string "1" and a non-null object, so a "1" response
                // with a null object goes to onFailure. A null code throws here and is caught
                // below, so neither callback runs.
                if (t.getCode().equals("1") && t.getObject() != null) {
                    onSuccess(t.getObject());
                } else {
                    onFailure(t.getCode(), t.getMessage());
                }
            } catch (Exception e) {
                // Exceptions thrown by onSuccess or onFailure are caught and printed here, so
                // onComplete still runs onFinish.
                e.printStackTrace();
            }
        } else {
            // A null result is reported only through onError(String), and onFinish is not called
            // from this branch.
            onError("操作失败！");
        }
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is turned into a message before onFinish runs. RxJava sends onError or
        // onComplete but not both, so onFinish runs only once per stream.
        onError(requestHandle(e));
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * 请求成功
     */
    protected abstract void onSuccess(T object);

    /**
     * 请求失败
     */
    protected abstract void onFailure(String code, String message);

    /**
     * 请求失败
     */
    protected void onError(String msg) {

        Log.i("onError", msg);
    }

    /**
     * 请求结束
     */
    protected void onFinish() {

    }

    /**
     * The exception's class is tested group by group in this order. Any HttpException gives the
     * same server-error text whatever its status. A null or unmatched throwable fails every
     * instanceof test and falls to the generic request-failed text.
     */
    private String requestHandle(Throwable e) {
        String errorMsg = "";
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            httpException.code();
            errorMsg = "服务器错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg = "解析错误";
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            errorMsg = "连接失败，请检查网络";
        } else if (e instanceof NumberFormatException) {
            errorMsg = "数字格式化异常";
        } else {
            errorMsg = "请求失败";
        }
        return errorMsg;
    }
}
