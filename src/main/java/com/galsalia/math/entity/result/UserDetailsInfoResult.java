package com.galsalia.math.entity.result;

/**
 * Profile of the current user as shown in the edit form.
 */
public class UserDetailsInfoResult {
    private String nickName;
    private String cityName;
    private String sign;
    /**
     * 2 male, 1 female, any other value not set.
     */
    private int gender;
    private String avatar;
    /**
     * 0 while the field may still be changed.
     */
    private int genderUpdateState;
    /**
     * 0 while the name may still be changed.
     */
    private int nameUpdateState;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGenderUpdateState() {
        return genderUpdateState;
    }

    public void setGenderUpdateState(int genderUpdateState) {
        this.genderUpdateState = genderUpdateState;
    }

    public int getNameUpdateState() {
        return nameUpdateState;
    }

    public void setNameUpdateState(int nameUpdateState) {
        this.nameUpdateState = nameUpdateState;
    }
}
