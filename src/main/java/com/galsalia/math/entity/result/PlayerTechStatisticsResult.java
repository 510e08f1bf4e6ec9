/*
 * Plain bean for one player's row in a statistics ranking. Each getter and setter only reads or
 * writes its own field and does no checking, so a row holds whatever values were last set. The
 * player and team fields identify whose row it is, and num carries the value of the statistic
 * being ranked.
 */
package com.galsalia.math.entity.result;

/**
 * One player row of a statistics ranking. num is the value of the chosen statistic and is kept as
 * text, since some statistics are averages (for example 25.3).
 */
public class PlayerTechStatisticsResult {
    /**
     * Numeric ids are ints that read 0 until they are set, so a row whose id was never filled
     * cannot be told apart from one whose id really is 0.
     */
    private int playerId;
    private String playerName;
    private int teamId;
    private String teamName;
    private String playerPhoto;
    /**
     * goal, assist and penalty are whole counts, independent of num, so a row can show them beside
     * whichever statistic num holds.
     */
    private int goal;
    private int assist;
    private int penalty;
    /**
     * Because num is text, ordering rows by it needs parsing first: as strings "9" sorts after
     * "10".
     */
    private String num;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPlayerPhoto() {
        return playerPhoto;
    }

    public void setPlayerPhoto(String playerPhoto) {
        this.playerPhoto = playerPhoto;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getAssist() {
        return assist;
    }

    public void setAssist(int assist) {
        this.assist = assist;
    }

    public int getPenalty() {
        return penalty;
    }

    public void setPenalty(int penalty) {
        this.penalty = penalty;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
