package com.galsalia.math.entity.result;

/**
 * One match event (goal, card, substitution) in the live event list.
 */
public class FootballEventResult {
    /**
     * true for an event of the home team, false for the away team. The JSON key is isHome,
     * so the getter is isIsHome.
     */
    private boolean isHome;
    /**
     * Match minute of the event.
     */
    private int time;
    /**
     * Player name.
     */
    private String nameChs;
    /**
     * Event kind as text, e.g. 进球.
     */
    private String kindStr;

    public boolean isIsHome() {
        return isHome;
    }

    public void setIsHome(boolean isHome) {
        this.isHome = isHome;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getNameChs() {
        return nameChs;
    }

    public void setNameChs(String nameChs) {
        this.nameChs = nameChs;
    }

    public String getKindStr() {
        return kindStr;
    }

    public void setKindStr(String kindStr) {
        this.kindStr = kindStr;
    }
}
