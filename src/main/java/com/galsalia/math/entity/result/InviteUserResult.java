/*
 * Holds one invited user as read from the server: nickname, creation time and avatar, all kept as
 * strings.
 */
package com.galsalia.math.entity.result;

/**
 * One user who registered through the current user's invitation.
 */
public class InviteUserResult {
    private String nickName;
    /**
     * Kept as the string the server sends, with no date parsing here.
     */
    private String createTime;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
