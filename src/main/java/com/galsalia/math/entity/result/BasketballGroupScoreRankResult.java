package com.galsalia.math.entity.result;

/**
 * One team row of a basketball league table. The rank is not stored here: the list position gives it.
 * winScale is kept as the text the server sends (for example "75.0%").
 */
public class BasketballGroupScoreRankResult {
    private String teamName;
    private int win;
    private int loss;
    private String winScale;
    private int score;
    /**
     * Null when the team has no logo; callers then skip loading it.
     */
    private String teamPhoto;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public String getWinScale() {
        return winScale;
    }

    public void setWinScale(String winScale) {
        this.winScale = winScale;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTeamPhoto() {
        return teamPhoto;
    }

    public void setTeamPhoto(String teamPhoto) {
        this.teamPhoto = teamPhoto;
    }
}
