/*
 * Stores odds-style numbers for one match as Double and hands them out only as text: every numeric
 * getter passes its field through get2Decimal, while matchId stays an int. Each of these getters
 * returns String while its setter takes Double, so a value read from one object can't be passed
 * straight into another's setter.
 */
package com.galsalia.math.entity.result;

/**
 * 篮球指数bean
 */
public class BasketballIndexResult {
    /**
     * These fields stay null until set, which get2Decimal turns into an empty string rather than
     * "0.00".
     */
    private Double awayTeamInitialClaim;
    private Double awayTeamOnsiteOdds;
    private Double homeTeamInitialClaim;
    private Double homeTeamOnsiteOdds;
    private int matchId;
    private Double onSitePankou;
    private Double ostium;

    /**
     * Rounded to two places: for example, 1.846 gives "1.85" and 2.0 gives "2.00".
     */
    public String getAwayTeamInitialClaim() {
        return get2Decimal(awayTeamInitialClaim);
    }

    public void setAwayTeamInitialClaim(Double awayTeamInitialClaim) {
        this.awayTeamInitialClaim = awayTeamInitialClaim;
    }

    public String getAwayTeamOnsiteOdds() {
        return get2Decimal(awayTeamOnsiteOdds);
    }

    public void setAwayTeamOnsiteOdds(Double awayTeamOnsiteOdds) {
        this.awayTeamOnsiteOdds = awayTeamOnsiteOdds;
    }

    public String getHomeTeamInitialClaim() {
        return get2Decimal(homeTeamInitialClaim);
    }

    public void setHomeTeamInitialClaim(Double homeTeamInitialClaim) {
        this.homeTeamInitialClaim = homeTeamInitialClaim;
    }

    public String getHomeTeamOnsiteOdds() {
        return get2Decimal(homeTeamOnsiteOdds);
    }

    public void setHomeTeamOnsiteOdds(Double homeTeamOnsiteOdds) {
        this.homeTeamOnsiteOdds = homeTeamOnsiteOdds;
    }

    /**
     * The only plain numeric accessor here; it is returned as an int and is never formatted.
     */
    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getOnSitePankou() {
        return get2Decimal(onSitePankou);
    }

    public void setOnSitePankou(Double onSitePankou) {
        this.onSitePankou = onSitePankou;
    }

    public String getOstium() {
        return get2Decimal(ostium);
    }

    public void setOstium(Double ostium) {
        this.ostium = ostium;
    }

    /**
     * A field the server left out (null) gives an empty text. String.format uses the default
     * locale, so some locales print a comma as the decimal separator.
     */
    private String get2Decimal(Double d) {
        return d == null ? "" : String.format("%.2f", d);
    }
}
