/*
 * Holds the odds values for one matchId as nullable Double fields and hands each of them out as
 * text. Every Double getter passes its field through get2Decimal, so a reader gets either a
 * two-place string or an empty one, while the setters accept the raw Double. Each such property
 * therefore reads as String but is written as Double.
 */
package com.galsalia.math.entity.result;

/**
 * 足球指数
 */
public class FootballIndexResult {


    /**
     * A Double rather than a double, so a value missing from the data stays null instead of
     * turning into 0.0; get2Decimal later shows that null as an empty string.
     */
    private Double awayTeamInitialClaim;

    private Double awayTeamOnsiteOdds;

    private Double homeTeamInitialClaim;

    private Double homeTeamOnsiteOdds;

    /**
     * Plain int, so an object whose matchId was never set reports 0.
     */
    private int matchId;

    private Double onSitePankou;

    private Double ostium;

    public String getAwayTeamInitialClaim() {
        return get2Decimal(this.awayTeamInitialClaim);
    }

    public void setAwayTeamInitialClaim(Double awayTeamInitialClaim) {
        this.awayTeamInitialClaim = awayTeamInitialClaim;
    }

    public String getAwayTeamOnsiteOdds() {
        return get2Decimal(this.awayTeamOnsiteOdds);
    }

    public void setAwayTeamOnsiteOdds(Double awayTeamOnsiteOdds) {
        this.awayTeamOnsiteOdds = awayTeamOnsiteOdds;
    }

    public String getHomeTeamInitialClaim() {
        return get2Decimal(this.homeTeamInitialClaim);
    }

    public void setHomeTeamInitialClaim(Double homeTeamInitialClaim) {
        this.homeTeamInitialClaim = homeTeamInitialClaim;
    }

    public String getHomeTeamOnsiteOdds() {
        return get2Decimal(this.homeTeamOnsiteOdds);
    }

    public void setHomeTeamOnsiteOdds(Double homeTeamOnsiteOdds) {
        this.homeTeamOnsiteOdds = homeTeamOnsiteOdds;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getOnSitePankou() {
        return get2Decimal(this.onSitePankou);
    }

    public void setOnSitePankou(Double onSitePankou) {
        this.onSitePankou = onSitePankou;
    }

    public String getOstium() {
        return get2Decimal(this.ostium);
    }

    public void setOstium(Double ostium) {
        this.ostium = ostium;
    }

    /**
     * A field the server left out (null) gives an empty text. Formatting uses the default locale:
     * 1.5 gives "1.50" and 2.0 gives "2.00", with the decimal mark following that locale.
     */
    private String get2Decimal(Double data) {

        // %.2f rounds to two places rather than cutting off, so 1.256 gives "1.26" and 3.0 gives
        // "3.00".
        return data == null ? "" : String.format("%.2f", data);
    }
}
