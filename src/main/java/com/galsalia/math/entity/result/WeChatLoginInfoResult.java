package com.galsalia.math.entity.result;

/**
 * WeChat's sns/oauth2/access_token answer, read as it comes (not wrapped in HttpResult), so the
 * field names are WeChat's own keys.
 */
public class WeChatLoginInfoResult {
    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
