/*
 * Stores the login token in EasySP under a single key, reached through a lazily created singleton.
 */
package com.galsalia.math.common.utils;

import com.galsalia.math.app.App;
import com.white.easysp.EasySP;

/**
 * 登录 token 的存储。存在 EasySP 的默认文件里，所以退出登录时 EasySP.clear() 也会清掉它。
 */
public class UserSP {

    private static final String KEY_TOKEN = "token";

    private static UserSP instance;

    private UserSP() {
    }

    public static synchronized UserSP get() {
        if (instance == null) {
            instance = new UserSP();
        }
        return instance;
    }

    public void setToken(String token) {
        // A null token is saved as "", the same value getToken returns when nothing is stored, so
        // callers test for emptiness rather than null.
        EasySP.init(App.getContext()).put(KEY_TOKEN, token == null ? "" : token);
    }

    /**
     * 没有 token 时返回 ""。
     */
    public String getToken() {
        return (String) EasySP.init(App.getContext()).get(KEY_TOKEN, "");
    }
}
