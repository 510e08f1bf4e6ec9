package com.galsalia.math.entity.model;

/**
 * Name and value of one bar of the player page's score list. Built locally, not read from JSON.
 */
public class PlayerScoreModel {
    private String name;
    private int score;

    public PlayerScoreModel(String name, int score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
