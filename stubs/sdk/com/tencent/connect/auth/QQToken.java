// Stand-in for the QQ SDK (com.tencent.connect): the openid and access token of a session.
package com.tencent.connect.auth;

public class QQToken {

    private String openId;
    private String accessToken;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
