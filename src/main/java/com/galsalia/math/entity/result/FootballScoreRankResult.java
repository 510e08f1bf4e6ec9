/*
 * One row of a standings table. It names a team by teamid, teamName and teamPhoto within a
 * sclassid and matchseason, and carries int counters: matchNum, winScore, flatScore, failScore,
 * score, deduct, totalHomescore and totalGuestscore. Nothing here derives one counter from
 * another; score is stored as given and is not worked out from the other counts or from deduct.
 * Unset int fields read 0 and unset Strings read null.
 */
package com.galsalia.math.entity.result;

/**
 * 排名 实体
 */
public class FootballScoreRankResult {


    /**
     * deduct is kept beside score and never combined with it here, so whether score already has it
     * subtracted depends entirely on whoever fills the object.
     */
    private int deduct;
    private int failScore;
    private int flatScore;
    private int matchNum;
    /**
     * Kept as text, not a number, and neither parsed nor checked here.
     */
    private String matchseason;
    /**
     * Repeats the field of the same name in FootballGroupScoreRankResult, but the two are set
     * separately and nothing checks that they agree.
     */
    private int sclassid;
    private int score;
    private String teamName;
    private String teamPhoto;
    private int teamid;
    /**
     * The home and guest totals are separate counters; any combined total has to be summed by the
     * caller.
     */
    private int totalGuestscore;
    private int totalHomescore;
    private int winScore;

    public int getDeduct() {
        return deduct;
    }

    public void setDeduct(int deduct) {
        this.deduct = deduct;
    }

    public int getFailScore() {
        return failScore;
    }

    public void setFailScore(int failScore) {
        this.failScore = failScore;
    }

    public int getFlatScore() {
        return flatScore;
    }

    public void setFlatScore(int flatScore) {
        this.flatScore = flatScore;
    }

    public int getMatchNum() {
        return matchNum;
    }

    public void setMatchNum(int matchNum) {
        this.matchNum = matchNum;
    }

    public String getMatchseason() {
        return matchseason;
    }

    public void setMatchseason(String matchseason) {
        this.matchseason = matchseason;
    }

    public int getSclassid() {
        return sclassid;
    }

    public void setSclassid(int sclassid) {
        this.sclassid = sclassid;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamPhoto() {
        return teamPhoto;
    }

    public void setTeamPhoto(String teamPhoto) {
        this.teamPhoto = teamPhoto;
    }

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public int getTotalGuestscore() {
        return totalGuestscore;
    }

    public void setTotalGuestscore(int totalGuestscore) {
        this.totalGuestscore = totalGuestscore;
    }

    public int getTotalHomescore() {
        return totalHomescore;
    }

    public void setTotalHomescore(int totalHomescore) {
        this.totalHomescore = totalHomescore;
    }

    public int getWinScore() {
        return winScore;
    }

    public void setWinScore(int winScore) {
        this.winScore = winScore;
    }
}
