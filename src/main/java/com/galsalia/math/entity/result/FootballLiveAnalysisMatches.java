package com.galsalia.math.entity.result;

/**
 * One past match in the analysis lists (head to head, recent matches), used for both sports.
 */
public class FootballLiveAnalysisMatches {
    private String matchDate;
    private String leagueName;
    private String homeName;
    private String awayName;
    private int homeScore;
    private int awayScore;
    /**
     * Result for the team the list is about: 1 win, 0 draw, -1 loss, -999 no result.
     */
    private int moneyLine;

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public int getMoneyLine() {
        return moneyLine;
    }

    public void setMoneyLine(int moneyLine) {
        this.moneyLine = moneyLine;
    }
}
