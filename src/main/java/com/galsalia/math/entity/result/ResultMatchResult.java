/*
 * Groups a list of MatchListBeanModel entries under one leagueId and type, with the texts
 * matchTimeDate, matchTimeStr and weekStr. Its fields and accessors match LiveMatchResult, but it
 * is a separate type that shares no code with it.
 */
package com.galsalia.math.entity.result;

import com.galsalia.math.entity.model.MatchListBeanModel;

import java.util.List;

public class ResultMatchResult {
    private int leagueId;
    /**
     * Stored and returned as the same reference and null until set, so callers must check it
     * before iterating.
     */
    private List<MatchListBeanModel> matchList ;
    /**
     * The date, the time and weekStr are three separate strings; nothing here parses them or
     * checks that they agree.
     */
    private String matchTimeDate;
    private String matchTimeStr;
    private int type;
    private String weekStr;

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
