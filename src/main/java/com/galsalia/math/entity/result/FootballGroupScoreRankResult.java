/*
 * Plain data holder that groups a list of FootballScoreRankResult rows under one subsclassid,
 * together with sclassid, state, subnameJs and subsclassname. Each field is read and written only
 * through its getter and setter pair, with no checks or derived values.
 */
package com.galsalia.math.entity.result;

import java.util.List;

public class FootballGroupScoreRankResult {
    private int sclassid;

    private int state;

    private String subnameJs;
    /**
     * 分级 id
     */
    private int subsclassid;

    private String subsclassname;

    /**
     * The list is kept as the very reference passed to setScoreRank and handed back unchanged by
     * getScoreRank, so later changes to that list show through this object. It stays null until
     * set.
     */
    private List<FootballScoreRankResult> scoreRank;

    public int getSclassid() {
        return sclassid;
    }

    public void setSclassid(int sclassid) {
        this.sclassid = sclassid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSubnameJs() {
        return subnameJs;
    }

    public void setSubnameJs(String subnameJs) {
        this.subnameJs = subnameJs;
    }

    public int getSubsclassid() {
        return subsclassid;
    }

    public void setSubsclassid(int subsclassid) {
        this.subsclassid = subsclassid;
    }

    public String getSubsclassname() {
        return subsclassname;
    }

    public void setSubsclassname(String subsclassname) {
        this.subsclassname = subsclassname;
    }

    public List<FootballScoreRankResult> getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(List<FootballScoreRankResult> scoreRank) {
        this.scoreRank = scoreRank;
    }
}
