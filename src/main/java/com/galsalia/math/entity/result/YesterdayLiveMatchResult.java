/*
 * Holds one dated block of matches: a league id, date, time and week strings, an int type and a
 * list of MatchListBeanModel entries, all as plain fields with getters and setters.
 */
package com.galsalia.math.entity.result;

import com.galsalia.math.entity.model.MatchListBeanModel;

import java.util.List;

public class YesterdayLiveMatchResult {

    private int leagueId;
    private String matchTimeDate;
    private String matchTimeStr;
    private int type;
    private String weekStr;
    /**
     * Elements are MatchListBeanModel from the model package, not ScoreMatchResult.MatchListBean.
     * The list stays null until set, and the getter returns the same object that was set.
     */
    private List<MatchListBeanModel> matchList;

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getMatchTimeDate() {
        return matchTimeDate;
    }

    public void setMatchTimeDate(String matchTimeDate) {
        this.matchTimeDate = matchTimeDate;
    }

    public String getMatchTimeStr() {
        return matchTimeStr;
    }

    public void setMatchTimeStr(String matchTimeStr) {
        this.matchTimeStr = matchTimeStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public List<MatchListBeanModel> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchListBeanModel> matchList) {
        this.matchList = matchList;
    }
}
