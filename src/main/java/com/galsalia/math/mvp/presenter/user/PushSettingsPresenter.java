/*
 * Reads and changes the push notification setting through getModel(), passing each call through
 * RxUtil.translate(getView()) and subscribing it with RxObserver1, which hands success the raw
 * HttpResult. Writing the setting reports only that it succeeded. Reading it unpacks an integer
 * status from the response object.
 */
package com.galsalia.math.mvp.presenter.user;

import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.mvp.activity.user.PushSettingsActivity;
import com.galsalia.math.mvp.contract.user.PushSettingsContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver1;

/**
 * 功能描述：消息推送设置
 */
public class PushSettingsPresenter extends SimplePresenter<PushSettingsActivity> implements PushSettingsContract.Presenter {

    @Override
    public void pushSettings(int status) {
        // status is sent as given, and the response body is ignored on success.
        getModel().pushSettings(status)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().pushSettingsSuccess();
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void getPushSettings() {
        getModel().getPushSettings()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        // status starts at 1 and keeps that value when the response object is null
                        // or is not an Integer, because the cast then throws ClassCastException,
                        // which is caught and printed. For example, an object of 0 gives 0, null
                        // gives 1, and the String "0" gives 1.
                        int status = 1;
                        try {
                            Integer object = (Integer) result.getObject();
                            if (object != null) {
                                status = object;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The view always receives a status here, even when reading the object
                        // failed.
                        getView().getPushSettingsSuccess(status);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}
