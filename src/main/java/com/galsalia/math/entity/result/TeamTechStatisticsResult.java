package com.galsalia.math.entity.result;

/**
 * One team row of a statistics ranking. num is the value of the chosen statistic, kept as text.
 */
public class TeamTechStatisticsResult {
    private int teamId;
    private String teamPhoto;
    private String teamName;
    private String num;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamPhoto() {
        return teamPhoto;
    }

    public void setTeamPhoto(String teamPhoto) {
        this.teamPhoto = teamPhoto;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
