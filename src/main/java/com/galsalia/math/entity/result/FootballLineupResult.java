/*
 * Holds the starting lineup of one matchId as twelve lists of LiveLineupBean, one for each side
 * (home, away) and role, plus a homeArray and an awayArray text. The twelve no-argument accessors,
 * such as homeMidfield(), return only the first element of the matching list, or null when that
 * list is null or empty, so a caller that shows one player per role needs no checks of its own.
 * The get/set pairs expose whole lists, storing and returning the same references they receive.
 */
package com.galsalia.math.entity.result;

import java.util.List;

/**
 * 首发阵容 实体
 */
public class FootballLineupResult {


    /**
     * Kept as one String per side, apart from the role lists; nothing here splits it or checks it
     * against them.
     */
    private String awayArray;

    /**
     * Each role list may be null, empty or hold several players; the single-player accessors read
     * only index 0 and ignore the rest.
     */
    private List<LiveLineupBean> awayBackWaists;
    private List<LiveLineupBean> awayForwards;
    private List<LiveLineupBean> awayFrontWaists;
    private List<LiveLineupBean> awayGoalkeepers;
    private List<LiveLineupBean> awayGuards;
    private List<LiveLineupBean> awayMidfields;

    private String homeArray;
    private int matchId;

    private List<LiveLineupBean> homeBackWaists;
    private List<LiveLineupBean> homeForwards;
    private List<LiveLineupBean> homeFrontWaists;

    private List<LiveLineupBean> homeGoalkeepers;
    private List<LiveLineupBean> homeGuards;
    private List<LiveLineupBean> homeMidfields;


    /**
     * Worked cases: if homeMidfields is null the result is null, an empty list also gives null,
     * and a list of two beans gives the first of them. Checking the size before get(0) keeps an
     * empty list from throwing IndexOutOfBoundsException. These accessors are not named getX, so
     * under the JavaBeans pattern they form no bean property.
     */
    public LiveLineupBean homeMidfield() {
        LiveLineupBean homeMidfield = null;
        if (this.homeMidfields != null && this.homeMidfields.size()>0) {
            homeMidfield = this.homeMidfields.get(0);
        }
        return homeMidfield;
    }

    /**
     * Same first-or-null rule, applied to homeGuards.
     */
    public LiveLineupBean homeGuard() {
        LiveLineupBean homeGuard = null;
        if (this.homeGuards != null && this.homeGuards.size()>0) {
            homeGuard = this.homeGuards.get(0);
        }
        return homeGuard;
    }

    /**
     * Same first-or-null rule, applied to homeGoalkeepers.
     */
    public LiveLineupBean homeGoalkeeper() {
        LiveLineupBean homeGoalkeeper = null;
        if (this.homeGoalkeepers != null && this.homeGoalkeepers.size()>0) {
            homeGoalkeeper = this.homeGoalkeepers.get(0);
        }
        return homeGoalkeeper;
    }

    /**
     * Same first-or-null rule, applied to homeFrontWaists.
     */
    public LiveLineupBean homeFrontWaist() {
        LiveLineupBean homeFrontWaist = null;
        if (this.homeFrontWaists != null && this.homeFrontWaists.size()>0) {
            homeFrontWaist = this.homeFrontWaists.get(0);
        }
        return homeFrontWaist;
    }

    /**
     * Same first-or-null rule, applied to homeForwards.
     */
    public LiveLineupBean homeForward() {
        LiveLineupBean homeForward = null;
        if (this.homeForwards != null && this.homeForwards.size()>0) {
            homeForward = this.homeForwards.get(0);
        }
        return homeForward;
    }

    /**
     * Same first-or-null rule, applied to homeBackWaists.
     */
    public LiveLineupBean homeBackWaist() {
        LiveLineupBean homeBackWaist = null;
        if (this.homeBackWaists != null && this.homeBackWaists.size()>0) {
            homeBackWaist = this.homeBackWaists.get(0);
        }
        return homeBackWaist;
    }


    /**
     * The away-side accessors follow the same rule, and each reads only its own away list, so
     * filling a home list has no effect on what these return.
     */
    public LiveLineupBean awayBackWaist() {
        LiveLineupBean awayBackWaist = null;
        if (this.awayBackWaists != null && this.awayBackWaists.size()>0) {
            awayBackWaist = this.awayBackWaists.get(0);
        }
        return awayBackWaist;
    }


    public LiveLineupBean awayForward() {
        LiveLineupBean awayForward = null;
        if (this.awayForwards != null && this.awayForwards.size()>0) {
            awayForward = this.awayForwards.get(0);
        }
        return awayForward;
    }
    public LiveLineupBean awayFrontWaist() {
        LiveLineupBean awayFrontWaist = null;
        if (this.awayFrontWaists != null && this.awayFrontWaists.size()>0) {
            awayFrontWaist = this.awayFrontWaists.get(0);
        }
        return awayFrontWaist;
    }

    public LiveLineupBean awayGuard() {
        LiveLineupBean awayGuard = null;
        if (this.awayGuards != null && this.awayGuards.size()>0) {
            awayGuard = this.awayGuards.get(0);
        }
        return awayGuard;
    }

    public LiveLineupBean awayGoalkeeper() {
        LiveLineupBean awayGoalkeeper = null;
        if (this.awayGoalkeepers != null && this.awayGoalkeepers.size()>0) {
            awayGoalkeeper = this.awayGoalkeepers.get(0);
        }
        return awayGoalkeeper;
    }

    /**
     * Last of the first-or-null accessors; as with the others, it returns the stored bean itself,
     * so changes made to it show inside the list.
     */
    public LiveLineupBean awayMidfield() {
        LiveLineupBean awayMidfield = null;
        if (this.awayMidfields != null && this.awayMidfields.size()>0) {
            awayMidfield = this.awayMidfields.get(0);
        }
        return awayMidfield;
    }


    /**
     * The get/set pairs below pass list references through unchanged, so a list replaced through a
     * setter is what the matching first-element accessor reads next.
     */
    public String getAwayArray() {
        return awayArray;
    }

    public void setAwayArray(String awayArray) {
        this.awayArray = awayArray;
    }

    public String getHomeArray() {
        return homeArray;
    }

    public void setHomeArray(String homeArray) {
        this.homeArray = homeArray;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    /**
     * No copy is made, so adding to or clearing the returned list changes the lineup this object
     * holds.
     */
    public List<LiveLineupBean> getAwayBackWaists() {
        return awayBackWaists;
    }

    public void setAwayBackWaists(List<LiveLineupBean> awayBackWaists) {
        this.awayBackWaists = awayBackWaists;
    }

    public List<LiveLineupBean> getAwayForwards() {
        return awayForwards;
    }

    public void setAwayForwards(List<LiveLineupBean> awayForwards) {
        this.awayForwards = awayForwards;
    }

    public List<LiveLineupBean> getAwayFrontWaists() {
        return awayFrontWaists;
    }

    public void setAwayFrontWaists(List<LiveLineupBean> awayFrontWaists) {
        this.awayFrontWaists = awayFrontWaists;
    }

    public List<LiveLineupBean> getAwayGoalkeepers() {
        return awayGoalkeepers;
    }

    public void setAwayGoalkeepers(List<LiveLineupBean> awayGoalkeepers) {
        this.awayGoalkeepers = awayGoalkeepers;
    }

    public List<LiveLineupBean> getAwayGuards() {
        return awayGuards;
    }

    public void setAwayGuards(List<LiveLineupBean> awayGuards) {
        this.awayGuards = awayGuards;
    }

    public List<LiveLineupBean> getAwayMidfields() {
        return awayMidfields;
    }

    public void setAwayMidfields(List<LiveLineupBean> awayMidfields) {
        this.awayMidfields = awayMidfields;
    }

    public List<LiveLineupBean> getHomeBackWaists() {
        return homeBackWaists;
    }

    public void setHomeBackWaists(List<LiveLineupBean> homeBackWaists) {
        this.homeBackWaists = homeBackWaists;
    }

    public List<LiveLineupBean> getHomeForwards() {
        return homeForwards;
    }

    public void setHomeForwards(List<LiveLineupBean> homeForwards) {
        this.homeForwards = homeForwards;
    }

    public List<LiveLineupBean> getHomeFrontWaists() {
        return homeFrontWaists;
    }

    public void setHomeFrontWaists(List<LiveLineupBean> homeFrontWaists) {
        this.homeFrontWaists = homeFrontWaists;
    }

    public List<LiveLineupBean> getHomeGoalkeepers() {
        return homeGoalkeepers;
    }

    public void setHomeGoalkeepers(List<LiveLineupBean> homeGoalkeepers) {
        this.homeGoalkeepers = homeGoalkeepers;
    }

    public List<LiveLineupBean> getHomeGuards() {
        return homeGuards;
    }

    public void setHomeGuards(List<LiveLineupBean> homeGuards) {
        this.homeGuards = homeGuards;
    }

    public List<LiveLineupBean> getHomeMidfields() {
        return homeMidfields;
    }

    public void setHomeMidfields(List<LiveLineupBean> homeMidfields) {
        this.homeMidfields = homeMidfields;
    }
}
