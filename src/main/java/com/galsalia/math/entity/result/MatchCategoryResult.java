package com.galsalia.math.entity.result;

/**
 * One live match category tab. type is the sport (1 football, 2 basketball) and leagueId the league
 * the tab lists; both are passed on to the match list.
 */
public class MatchCategoryResult {
    private int type;
    private int leagueId;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
