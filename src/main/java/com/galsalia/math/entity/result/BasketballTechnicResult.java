/*
 * Holds a two-sided technical stats table as ten strings, five for the away side and five for the
 * home side, paired by suffix. Unlike BasketballLiveResult, these getters neither default nor
 * parse, so a null value comes back as null and any numeric use must convert the text first.
 */
package com.galsalia.math.entity.result;

/**
 * 篮球技术统计
 */
public class BasketballTechnicResult {
    /**
     * Each away field has a home counterpart with the same suffix, such as awayScore and
     * homeScore. A new stat needs both fields plus their getters and setters to keep the table
     * symmetric.
     */
    private String awayExceed;
    private String awayFast;
    private String awayInside;
    private String awayScore;
    private String awayTotalmis;
    private String homeExceed;
    private String homeFast;
    private String homeInside;
    private String homeScore;
    private String homeTotalmis;

    public String getAwayExceed() {
        return awayExceed;
    }

    public void setAwayExceed(String awayExceed) {
        this.awayExceed = awayExceed;
    }

    public String getAwayFast() {
        return awayFast;
    }

    public void setAwayFast(String awayFast) {
        this.awayFast = awayFast;
    }

    public String getAwayInside() {
        return awayInside;
    }

    public void setAwayInside(String awayInside) {
        this.awayInside = awayInside;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getAwayTotalmis() {
        return awayTotalmis;
    }

    public void setAwayTotalmis(String awayTotalmis) {
        this.awayTotalmis = awayTotalmis;
    }

    public String getHomeExceed() {
        return homeExceed;
    }

    public void setHomeExceed(String homeExceed) {
        this.homeExceed = homeExceed;
    }

    public String getHomeFast() {
        return homeFast;
    }

    public void setHomeFast(String homeFast) {
        this.homeFast = homeFast;
    }

    public String getHomeInside() {
        return homeInside;
    }

    public void setHomeInside(String homeInside) {
        this.homeInside = homeInside;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getHomeTotalmis() {
        return homeTotalmis;
    }

    public void setHomeTotalmis(String homeTotalmis) {
        this.homeTotalmis = homeTotalmis;
    }
}
