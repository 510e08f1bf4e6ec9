/*
 * Holds a snapshot of a user's profile: avatar, nickname and phone strings, an id, a score,
 * several int state and count fields, and two more text fields, each behind a plain getter and
 * setter with no checks.
 */
package com.galsalia.math.entity.result;

public class UserMeInfoResult {

    private String avatar;
    /**
     * Kept as text, with no time parsing or format check in this class.
     */
    private String freeScreenTime;
    /**
     * Defaults to 0 until set, and nothing here tells an unset id apart from a real 0.
     */
    private int id;
    private String nickName;
    private String phone;
    private int phoneBindState;
    private int score;
    private String shareScreenStr;
    private int signState;
    /**
     * unreadNum and unreadState are set separately, and nothing here keeps them consistent; a
     * count of 3 can sit alongside a state of 0.
     */
    private int unreadNum;
    private int unreadState;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFreeScreenTime() {
        return freeScreenTime;
    }

    public void setFreeScreenTime(String freeScreenTime) {
        this.freeScreenTime = freeScreenTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPhoneBindState() {
        return phoneBindState;
    }

    public void setPhoneBindState(int phoneBindState) {
        this.phoneBindState = phoneBindState;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getShareScreenStr() {
        return shareScreenStr;
    }

    public void setShareScreenStr(String shareScreenStr) {
        this.shareScreenStr = shareScreenStr;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getUnreadState() {
        return unreadState;
    }

    public void setUnreadState(int unreadState) {
        this.unreadState = unreadState;
    }
}
