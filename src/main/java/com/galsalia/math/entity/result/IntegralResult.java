package com.galsalia.math.entity.result;

/**
 * One points record of the current user. nickName and avatar are set only for records earned by
 * inviting another user; they stay null for sign-in and other points.
 */
public class IntegralResult {
    private String memo;
    private String nickName;
    private String createTime;
    private int score;
    private String avatar;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
