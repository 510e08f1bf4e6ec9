/*
 * Carries two pieces of text and the id of the match they belong to, with plain getters and
 * setters; the strings are null and matchId is 0 until set.
 */
package com.galsalia.math.entity.result;

public class BasketballIntelligenceResult {

    private String analyseChs;
    private String injuryChs;
    private int matchId;


    public String getAnalyseChs() {
        return analyseChs;
    }

    public void setAnalyseChs(String analyseChs) {
        this.analyseChs = analyseChs;
    }

    public String getInjuryChs() {
        return injuryChs;
    }

    public void setInjuryChs(String injuryChs) {
        this.injuryChs = injuryChs;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

}
