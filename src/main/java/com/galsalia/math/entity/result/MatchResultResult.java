package com.galsalia.math.entity.result;

/**
 * One result category tab. type is the sport (1 football, 2 basketball) and matchResultId picks the
 * finished matches the tab lists.
 */
public class MatchResultResult {
    private int type;
    private int matchResultId;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMatchResultId() {
        return matchResultId;
    }

    public void setMatchResultId(int matchResultId) {
        this.matchResultId = matchResultId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
