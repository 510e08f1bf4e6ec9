package com.galsalia.math.entity.result;

/**
 * Answer of a login: the session token and the user it belongs to.
 */
public class UserInfo {
    /**
     * Session token, sent as authentication with later calls.
     */
    private String authentication;
    private int id;
    private String phone;
    private String nickName;
    private String avatar;
    /**
     * 1 when a phone number is bound.
     */
    private int phoneBindState;

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPhoneBindState() {
        return phoneBindState;
    }

    public void setPhoneBindState(int phoneBindState) {
        this.phoneBindState = phoneBindState;
    }
}
