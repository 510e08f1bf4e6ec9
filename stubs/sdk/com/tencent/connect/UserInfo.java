// Stand-in for the QQ SDK (com.tencent.connect): the QQ user's profile.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * The profile lives on QQ's servers, which this stand-in does not reach.
     */
    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ服务不可用", "no QQ service for openid " + token.getOpenId()));
    }
}
