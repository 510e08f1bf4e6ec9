/*
 * Holds a football match analysis: win, flat and negative counts with a list of
 * FootballLiveAnalysisMatches for the away side's last matches, head-to-head meetings and the home
 * side's last matches. The field names and types match BasketballAnalyzeResult one for one, yet
 * the two classes share no supertype, so code handling both has to copy fields across by hand. All
 * members are plain accessors, and no count is derived from a list.
 */
package com.galsalia.math.entity.result;

import java.util.List;

public class FootballAnalyzeResult {
    /**
     * Counts start at 0 and lists at null until their setters run, so a reader can't tell an unset
     * count from a true zero.
     */
    private int awayLastMatcheFlatNum;
    private int awayLastMatcheNegativeNum;
    private int awayLastMatcheWinNum;
    private List<FootballLiveAnalysisMatches> awayLastMatches;
    private int headToHeadFlatNum;
    private int headToHeadNegativeNum;
    private int headToHeadWinNum;
    private List<FootballLiveAnalysisMatches> headToHeads;
    private int homeLastMatcheFlatNum;
    private int homeLastMatcheNegativeNum;
    private int homeLastMatcheWinNum;
    private List<FootballLiveAnalysisMatches> homeLastMatches;

    /**
     * An explicit no-argument constructor that sets nothing and leaves every field at its default.
     * It is the only constructor, so objects are filled through setters.
     */
    public FootballAnalyzeResult() {
    }

    public int getAwayLastMatcheFlatNum() {
        return this.awayLastMatcheFlatNum;
    }

    public void setAwayLastMatcheFlatNum(int awayLastMatcheFlatNum) {
        this.awayLastMatcheFlatNum = awayLastMatcheFlatNum;
    }

    public int getAwayLastMatcheNegativeNum() {
        return this.awayLastMatcheNegativeNum;
    }

    public void setAwayLastMatcheNegativeNum(int awayLastMatcheNegativeNum) {
        this.awayLastMatcheNegativeNum = awayLastMatcheNegativeNum;
    }

    public int getAwayLastMatcheWinNum() {
        return this.awayLastMatcheWinNum;
    }

    public void setAwayLastMatcheWinNum(int awayLastMatcheWinNum) {
        this.awayLastMatcheWinNum = awayLastMatcheWinNum;
    }

    public int getHeadToHeadFlatNum() {
        return this.headToHeadFlatNum;
    }

    public void setHeadToHeadFlatNum(int headToHeadFlatNum) {
        this.headToHeadFlatNum = headToHeadFlatNum;
    }

    public int getHeadToHeadNegativeNum() {
        return this.headToHeadNegativeNum;
    }

    public void setHeadToHeadNegativeNum(int headToHeadNegativeNum) {
        this.headToHeadNegativeNum = headToHeadNegativeNum;
    }

    public int getHeadToHeadWinNum() {
        return this.headToHeadWinNum;
    }

    public void setHeadToHeadWinNum(int headToHeadWinNum) {
        this.headToHeadWinNum = headToHeadWinNum;
    }

    public int getHomeLastMatcheFlatNum() {
        return this.homeLastMatcheFlatNum;
    }

    public void setHomeLastMatcheFlatNum(int homeLastMatcheFlatNum) {
        this.homeLastMatcheFlatNum = homeLastMatcheFlatNum;
    }

    public int getHomeLastMatcheNegativeNum() {
        return this.homeLastMatcheNegativeNum;
    }

    public void setHomeLastMatcheNegativeNum(int homeLastMatcheNegativeNum) {
        this.homeLastMatcheNegativeNum = homeLastMatcheNegativeNum;
    }

    public int getHomeLastMatcheWinNum() {
        return this.homeLastMatcheWinNum;
    }

    public void setHomeLastMatcheWinNum(int homeLastMatcheWinNum) {
        this.homeLastMatcheWinNum = homeLastMatcheWinNum;
    }

    /**
     * Hands back the stored list itself, not a copy, so callers share it with this object.
     */
    public List<FootballLiveAnalysisMatches> getAwayLastMatches() {
        return this.awayLastMatches;
    }

    public void setAwayLastMatches(List<FootballLiveAnalysisMatches> awayLastMatches) {
        this.awayLastMatches = awayLastMatches;
    }

    public List<FootballLiveAnalysisMatches> getHeadToHeads() {
        return this.headToHeads;
    }

    public void setHeadToHeads(List<FootballLiveAnalysisMatches> headToHeads) {
        this.headToHeads = headToHeads;
    }

    public List<FootballLiveAnalysisMatches> getHomeLastMatches() {
        return this.homeLastMatches;
    }

    public void setHomeLastMatches(List<FootballLiveAnalysisMatches> homeLastMatches) {
        this.homeLastMatches = homeLastMatches;
    }
}
