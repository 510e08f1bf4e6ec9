/*
 * Groups four player lists for one match, a lineup and a backup list for each side, keyed by
 * matchId. Each setter keeps the caller's list itself, and every list is null until set.
 */
package com.galsalia.math.entity.result;

import java.util.List;

public class BasketballLineupResult {

    private int matchId;
    /**
     * Nothing ties a player in a backup list to the lineup list or stops the same entry from
     * appearing in both.
     */
    private List<LiveLineupBean> awayBackup;
    private List<LiveLineupBean> awayLineup;
    private List<LiveLineupBean> homeBackup;
    private List<LiveLineupBean> homeLineup;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public List<LiveLineupBean> getAwayBackup() {
        return awayBackup;
    }

    public void setAwayBackup(List<LiveLineupBean> awayBackup) {
        this.awayBackup = awayBackup;
    }

    public List<LiveLineupBean> getAwayLineup() {
        return awayLineup;
    }

    public void setAwayLineup(List<LiveLineupBean> awayLineup) {
        this.awayLineup = awayLineup;
    }

    public List<LiveLineupBean> getHomeBackup() {
        return homeBackup;
    }

    public void setHomeBackup(List<LiveLineupBean> homeBackup) {
        this.homeBackup = homeBackup;
    }

    public List<LiveLineupBean> getHomeLineup() {
        return homeLineup;
    }

    public void setHomeLineup(List<LiveLineupBean> homeLineup) {
        this.homeLineup = homeLineup;
    }
}
