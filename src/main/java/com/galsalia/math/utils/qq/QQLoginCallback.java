/*
 * Reports the outcome of a QQ login: success with open id and token, error, or cancel.
 */
package com.galsalia.math.utils.qq;

public interface QQLoginCallback {
    void onComplete(String openId, String accessToken);
    void onError();
    void onCancel();
}
