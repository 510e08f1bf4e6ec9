/*
 * Holds a home and away score as text under a type label. getAway and getHome turn a null or empty
 * score into "0", and the int getters parse that text after removing any "%" sign.
 */
package com.galsalia.math.entity.result;

import android.text.TextUtils;

/**
 * 篮球对阵比分bean
 */
public class BasketballLiveResult {

    private String away;
    private String home;
    private String typeStr;

    /**
     * Arguments come as type, home, away, which is not the order the fields are declared in.
     */
    public BasketballLiveResult(String typeStr, String home, String away) {
        this.away = away;
        this.home = home;
        this.typeStr = typeStr;
    }

    public String getAway() {
        // The default is written back into the field, so after this call away is "0" rather than
        // null.
        if (TextUtils.isEmpty(away)) away = "0";
        return away;
    }

    public int getAwayInt() {
        return getIntFraction(getAway());
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getHome() {
        if (TextUtils.isEmpty(home)) home = "0";
        return home;
    }

    public int getHomeInt() {
        return getIntFraction(getHome());
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * 获取整型比分
     */
    private int getIntFraction(String src) {
        String fraction = src;
        if (src.contains("%")) fraction = src.replace("%", "");
        int score;
        try {
            // A value such as "12.5" or "--" fails to parse, its stack trace is printed and the
            // score becomes 0; "45%" gives 45.
            score = Integer.parseInt(fraction);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            score = 0;
        }
        return score;
    }

}
