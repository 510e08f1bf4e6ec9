package com.galsalia.math.app;

import android.content.Context;
import android.text.TextUtils;

import com.galsalia.math.common.utils.UserSP;
import com.white.easysp.EasySP;

/**
 * The logged-in user as the app sees it. The profile fields live in EasySP's default file and the
 * token in UserSP (the same file), so logging out with EasySP.clear() forgets both; App reloads
 * this object from storage after each change.
 */
public class UserConfig {

    private static final String KEY_ID = "user_id";
    private static final String KEY_PHONE = "user_phone";
    private static final String KEY_NICK_NAME = "user_nick_name";
    private static final String KEY_AVATAR = "user_avatar";
    private static final String KEY_BIND_PHONE = "user_bind_phone";

    private String authentication;
    private int id;
    private String phone;
    private String nickName;
    private String avatar;
    private boolean bindPhone;

    /**
     * 从本地读取用户信息. The object is updated in place, so a screen holding it sees the change.
     */
    void load(Context context) {
        EasySP sp = EasySP.init(context);
        authentication = UserSP.get().getToken();
        id = (int) sp.get(KEY_ID, 0);
        phone = (String) sp.get(KEY_PHONE, "");
        nickName = (String) sp.get(KEY_NICK_NAME, "");
        avatar = (String) sp.get(KEY_AVATAR, "");
        bindPhone = (boolean) sp.get(KEY_BIND_PHONE, false);
    }

    /**
     * 保存用户信息（token 由 UserSP 保存）
     */
    static void save(Context context, int id, String phone, String nickName, String avatar, boolean bindPhone) {
        EasySP sp = EasySP.init(context);
        sp.put(KEY_ID, id);
        sp.put(KEY_PHONE, phone == null ? "" : phone);
        sp.put(KEY_NICK_NAME, nickName == null ? "" : nickName);
        sp.put(KEY_AVATAR, avatar == null ? "" : avatar);
        sp.put(KEY_BIND_PHONE, bindPhone);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(authentication);
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    /**
     * The session token; "" when nobody is logged in.
     */
    public String getAuthentication() {
        return authentication;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
