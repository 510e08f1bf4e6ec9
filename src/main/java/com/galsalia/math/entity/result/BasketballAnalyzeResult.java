/*
 * Holds a match analysis in three groups, each made of a win, flat and negative count plus a list
 * of FootballLiveAnalysisMatches: the away side's last matches, head-to-head meetings and the home
 * side's last matches. Every member is a plain getter or setter with no checks or derivation. The
 * counts and the lists are set separately, and nothing here computes a count from its list.
 * Whoever fills the object has to keep each group's numbers in step with its list.
 */
package com.galsalia.math.entity.result;

import java.util.List;

public class BasketballAnalyzeResult {

    /**
     * The three away counts default to 0 until set, so a missing value reads the same as a real
     * zero, and no method adds them up.
     */
    private int awayLastMatcheFlatNum;
    private int awayLastMatcheNegativeNum;
    private int awayLastMatcheWinNum;
    /**
     * The lists use the football match type even in this basketball result; each list is null
     * until its setter runs, so callers must check for null before iterating.
     */
    private List<FootballLiveAnalysisMatches> awayLastMatches;
    private int headToHeadFlatNum;
    private int headToHeadNegativeNum;
    private int headToHeadWinNum;
    private List<FootballLiveAnalysisMatches> headToHeads;
    private int homeLastMatcheFlatNum;
    private int homeLastMatcheNegativeNum;
    private int homeLastMatcheWinNum;
    private List<FootballLiveAnalysisMatches> homeLastMatches;

    public int getAwayLastMatcheFlatNum() {
        return awayLastMatcheFlatNum;
    }

    public void setAwayLastMatcheFlatNum(int awayLastMatcheFlatNum) {
        this.awayLastMatcheFlatNum = awayLastMatcheFlatNum;
    }

    public int getAwayLastMatcheNegativeNum() {
        return awayLastMatcheNegativeNum;
    }

    public void setAwayLastMatcheNegativeNum(int awayLastMatcheNegativeNum) {
        this.awayLastMatcheNegativeNum = awayLastMatcheNegativeNum;
    }

    public int getAwayLastMatcheWinNum() {
        return awayLastMatcheWinNum;
    }

    public void setAwayLastMatcheWinNum(int awayLastMatcheWinNum) {
        this.awayLastMatcheWinNum = awayLastMatcheWinNum;
    }

    public int getHeadToHeadFlatNum() {
        return headToHeadFlatNum;
    }

    public void setHeadToHeadFlatNum(int headToHeadFlatNum) {
        this.headToHeadFlatNum = headToHeadFlatNum;
    }

    public int getHeadToHeadNegativeNum() {
        return headToHeadNegativeNum;
    }

    public void setHeadToHeadNegativeNum(int headToHeadNegativeNum) {
        this.headToHeadNegativeNum = headToHeadNegativeNum;
    }

    public int getHeadToHeadWinNum() {
        return headToHeadWinNum;
    }

    public void setHeadToHeadWinNum(int headToHeadWinNum) {
        this.headToHeadWinNum = headToHeadWinNum;
    }

    public int getHomeLastMatcheFlatNum() {
        return homeLastMatcheFlatNum;
    }

    public void setHomeLastMatcheFlatNum(int homeLastMatcheFlatNum) {
        this.homeLastMatcheFlatNum = homeLastMatcheFlatNum;
    }

    public int getHomeLastMatcheNegativeNum() {
        return homeLastMatcheNegativeNum;
    }

    public void setHomeLastMatcheNegativeNum(int homeLastMatcheNegativeNum) {
        this.homeLastMatcheNegativeNum = homeLastMatcheNegativeNum;
    }

    public int getHomeLastMatcheWinNum() {
        return homeLastMatcheWinNum;
    }

    public void setHomeLastMatcheWinNum(int homeLastMatcheWinNum) {
        this.homeLastMatcheWinNum = homeLastMatcheWinNum;
    }

    /**
     * Returns the very list held in the field, so changes a caller makes to it show up in this
     * object too.
     */
    public List<FootballLiveAnalysisMatches> getAwayLastMatches() {
        return awayLastMatches;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list by the caller also
     * change this result.
     */
    public void setAwayLastMatches(List<FootballLiveAnalysisMatches> awayLastMatches) {
        this.awayLastMatches = awayLastMatches;
    }

    public List<FootballLiveAnalysisMatches> getHeadToHeads() {
        return headToHeads;
    }

    public void setHeadToHeads(List<FootballLiveAnalysisMatches> headToHeads) {
        this.headToHeads = headToHeads;
    }

    public List<FootballLiveAnalysisMatches> getHomeLastMatches() {
        return homeLastMatches;
    }

    public void setHomeLastMatches(List<FootballLiveAnalysisMatches> homeLastMatches) {
        this.homeLastMatches = homeLastMatches;
    }
}
