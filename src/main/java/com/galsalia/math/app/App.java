/*
 * Application class that, on start, stores itself in a static field, initialises EasySP, loads the
 * saved user, then starts the SDKs. Login, profile refresh and logout each write storage first and
 * then call refreshUserConfig. This keeps the single UserConfig object handed out by getUserConfig
 * in step with what is stored.
 */
package com.galsalia.math.app;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.fm.openinstall.OpenInstall;
import com.galsalia.math.common.utils.UserSP;
import com.galsalia.math.entity.result.UserInfo;
import com.galsalia.math.entity.result.UserMeInfoResult;
import com.galsalia.math.utils.qq.QQUtil;
import com.galsalia.math.utils.wxpay.WxPayUtil;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.tencent.bugly.Bugly;
import com.white.easysp.EasySP;

/**
 * The Application: sets up the SDKs the screens use and keeps the logged-in user.
 */
public class App extends Application {
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    private static final String LELINK_APP_ID = "YOUR_LELINK_APP_ID";
    private static final String LELINK_APP_SECRET = "YOUR_LELINK_APP_SECRET";

    private static App instance;

    /**
     * One object for the whole process; load overwrites its fields instead of replacing the
     * object.
     */
    private final UserConfig userConfig = new UserConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance and getContext return this app for the rest of onCreate
        // and afterwards; before onCreate both return null.
        instance = this;
        EasySP.init(this);
        refreshUserConfig();
        QQUtil.create(this);
        OpenInstall.init(this);
        JPushInterface.init(this);
        // Bugly with the Beta upgrade module (Beta.checkUpgrade in MeFragment)
        Bugly.init(this, BUGLY_APP_ID, false);
        WxPayUtil.registerWX(this);
        LelinkSourceSDK.getInstance().bindSdk(this, LELINK_APP_ID, LELINK_APP_SECRET, null);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    /**
     * Reloads the user from storage, e.g. after the preferences were cleared on logout.
     */
    public void refreshUserConfig() {
        userConfig.load(this);
    }

    /**
     * 登录成功：保存 token 和用户信息
     */
    public void saveUserInfo(UserInfo userInfo) {
        // The token goes to UserSP before the profile is saved, and refreshUserConfig then reloads
        // both.
        UserSP.get().setToken(userInfo.getAuthentication());
        // A phone bind state of 1 is stored as bound; any other value is stored as false.
        UserConfig.save(this, userInfo.getId(), userInfo.getPhone(), userInfo.getNickName(),
                userInfo.getAvatar(), userInfo.getPhoneBindState() == 1);
        refreshUserConfig();
    }

    /**
     * 刷新个人信息：token 不变，手机号和绑定状态以服务器为准
     */
    public void saveUserInfo(UserMeInfoResult userMeInfo) {
        // Leaves the stored token as it is, so the user stays logged in while the profile fields
        // are replaced with the server's values.
        UserConfig.save(this, userMeInfo.getId(), userMeInfo.getPhone(), userMeInfo.getNickName(),
                userMeInfo.getAvatar(), userMeInfo.getPhoneBindState() == 1);
        refreshUserConfig();
    }

    /**
     * 清空用户信息（登录失效）
     */
    public void emptyUserInfo() {
        UserSP.get().setToken("");
        // Resets the profile to id 0, blank strings and unbound, so the getters return those
        // values after the reload.
        UserConfig.save(this, 0, "", "", "", false);
        refreshUserConfig();
    }
}
