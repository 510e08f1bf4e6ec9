/*
 * Wraps one static Tencent SDK instance for sharing to QQ, sharing to Qzone, and logging in.
 * create must run first, with an Application, to fill the static field. Until then, every other
 * static method finds the field null: the share methods and shareResult do nothing, getTencent
 * returns null, and login only logs. login ends any valid session and requests the get_user_info
 * scope. On success it stores the returned openid and token on the instance, reports them to the
 * QQLoginCallback, and then fetches the user profile only to log it. shareResult passes Activity
 * results to the SDK together with the caller's listener.
 */
package com.galsalia.math.utils.qq;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galsalia.math.common.utils.logs.Logger;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QQUtil {
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Shared by every method here, and null until create runs.
     */
    private static Tencent tencent;
    private static final String TAG = "QQUtil";

    /**
     * QQ SDK 初始化
     */
    public static Tencent create(Application application) {
        // Each call overwrites the instance that all the other methods read.
        tencent = Tencent.createInstance(APP_ID, application);
        return tencent;
    }

    /**
     * 分享到 QQ
     */
    public static void shareQQ(Activity activity, String title, String summary, String targetUrl, String imageUrl, IUiListener iUiListener) {
        // The keys are the SDK's share parameter names. Only the req_type value and the type of
        // the imageUrl value differ from the Qzone variant.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title); //分享的标题
        bundle.putString("summary", summary); //分享的摘要
        bundle.putString("targetUrl", targetUrl); //分享后点击的地址
        bundle.putString("imageUrl", imageUrl);//分享的图片
        // If create never ran, the share is dropped and this code never calls the listener.
        if (tencent != null) {
            tencent.shareToQQ(activity, bundle, iUiListener);
        }
    }

    /**
     * 分享到 Qzone
     */
    public static void qqQzoneShare(Activity activity, String title, String summary, String targetUrl, String imageUrl, IUiListener iUiListener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 0);
        bundle.putString("title", title);//分享的标题
        bundle.putString("summary", summary); //分享的摘要
        bundle.putString("targetUrl", targetUrl); //分享后点击的地址
        // Qzone takes a list of images, so the single URL is wrapped in a one-element list. A null
        // imageUrl still becomes a list that holds null.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        bundle.putStringArrayList("imageUrl", imageUrls);
        if (tencent != null) {
            tencent.shareToQzone(activity, bundle, iUiListener);
        }
    }

    /**
     * 获取腾讯 SDK 实例
     */
    public static Tencent getTencent(Activity activity) {
        // Returns null when an instance exists but the device can't do SSO login. Otherwise it
        // returns the instance, or null if create never ran. As a side effect, a still-valid
        // session is logged out first.
        if (tencent != null) {
            if (tencent.isSupportSSOLogin(activity)) {
                if (tencent.isSessionValid()) {
                    tencent.logout(activity);
                }

            } else {
                return null;
            }

        }
        return tencent;
    }

    /**
     * Unlike the other methods this one is not static, so it needs a QQUtil object. It ends the
     * session only if an instance exists.
     */
    public void logout(Context context) {
        if (tencent != null) {
            tencent.logout(context);
        }
    }

    /**
     * 登录
     */
    public static void login(Activity activity, QQLoginCallback loginCallback) {

        // Login proceeds only when create has run and SSO is supported. In the else branch an
        // error is logged and the callback receives nothing.
        if (tencent != null && tencent.isSupportSSOLogin(activity)) {
            if (tencent.isSessionValid()) {
                tencent.logout(activity);
            }
            tencent.login(activity, "get_user_info", new IUiListener() {

                @Override
                public void onComplete(Object object) {
                    try {
                        // The SDK result is cast straight to JSONObject. A ret of 0 is the only
                        // success value; any other ret leads to onError.
                        JSONObject jsonObject = (JSONObject) object;
                        int ret = jsonObject.getInt("ret");
                        if (ret == 0) {
                            String openID = jsonObject.getString("openid");
                            String accessToken = jsonObject.getString("access_token");
                            String expires = jsonObject.getString("expires_in");
                            // Stored on the shared instance so that getQQToken below carries this
                            // login's credentials. expires_in is passed on as the raw string from
                            // the response.
                            tencent.setOpenId(openID);
                            tencent.setAccessToken(accessToken, expires);
                            if (loginCallback != null) {
                                // The caller is notified before the profile request starts, so it
                                // never waits on that request.
                                loginCallback.onComplete(openID, accessToken);
                            }
                            //获取用户资料
                            UserInfo info = new UserInfo(activity, tencent.getQQToken());
                            info.getUserInfo(new IUiListener() {
                                @Override
                                public void onComplete(Object o) {
                                    JSONObject object = (JSONObject) o;
                                    Logger.get().d(TAG, object.toString());
                                }

                                @Override
                                public void onError(UiError uiError) {
                                    Logger.get().e(uiError.errorDetail);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            Logger.get().e("授权失败");
                            if (loginCallback != null) {
                                loginCallback.onError();
                            }
                        }
                    } catch (JSONException e) {
                        // A missing key or a non-numeric ret lands here. Every key is read before
                        // any callback fires, so in this case the caller gets neither onComplete
                        // nor onError.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                    Logger.get().e("授权失败：" + uiError.errorDetail);
                }

                @Override
                public void onCancel() {
                    if (loginCallback != null) {
                        loginCallback.onCancel();
                    }
                }
            });
        } else {
            Logger.get().e("授权失败：");
        }
    }

    /**
     * Forwards an Activity result to the SDK's static handler with the given listener. The call is
     * skipped while create has not run, even though the handler itself is static.
     */
    public static void shareResult(int requestCode, int resultCode, Intent data, IUiListener iUiListener) {
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        }
    }

}
