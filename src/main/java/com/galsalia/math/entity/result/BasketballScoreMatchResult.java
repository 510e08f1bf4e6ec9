/*
 * Describes a competition season header with a list of its matches, each a MatchListBean holding
 * the two team names, their ids and their scores. The outer fields and the nested list are set
 * separately through plain setters; nothing computes or checks one from the other.
 */
package com.galsalia.math.entity.result;

import java.util.List;

public class BasketballScoreMatchResult {

    /**
     * cupqualifyid and isgroup are ints stored as given and default to 0; no constant or method
     * here says what their values mean.
     */
    private int cupqualifyid;
    private int isgroup;
    /**
     * matchseason and sclassid appear both here and on each MatchListBean. Nothing keeps the
     * copies equal, so filtering by season or class has to read whichever one the data fills.
     */
    private String matchseason;
    private String nameE;
    private String nameF;
    private String nameJ;
    private int sclassid;
    /**
     * Null until set; getMatchList returns this same list, so edits made through the getter change
     * the object's contents.
     */
    private List<MatchListBean> matchList;

    public int getCupqualifyid() {
        return cupqualifyid;
    }

    public void setCupqualifyid(int cupqualifyid) {
        this.cupqualifyid = cupqualifyid;
    }

    public int getIsgroup() {
        return isgroup;
    }

    public void setIsgroup(int isgroup) {
        this.isgroup = isgroup;
    }

    public String getMatchseason() {
        return matchseason;
    }

    public void setMatchseason(String matchseason) {
        this.matchseason = matchseason;
    }

    public String getNameE() {
        return nameE;
    }

    public void setNameE(String nameE) {
        this.nameE = nameE;
    }

    public String getNameF() {
        return nameF;
    }

    public void setNameF(String nameF) {
        this.nameF = nameF;
    }

    public String getNameJ() {
        return nameJ;
    }

    public void setNameJ(String nameJ) {
        this.nameJ = nameJ;
    }

    public int getSclassid() {
        return sclassid;
    }

    public void setSclassid(int sclassid) {
        this.sclassid = sclassid;
    }

    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchListBean> matchList) {
        this.matchList = matchList;
    }

    /**
     * Declared static, so matches can be created and filled on their own without an outer
     * BasketballScoreMatchResult instance.
     */
    public static class MatchListBean {

        /**
         * Scores are ints and default to 0, so a match with no score set reads as 0 to 0.
         */
        private int guestscore;
        private String guestteam;
        private int guestteamid;
        private int homescore;
        private String hometeam;
        private int hometeamid;
        private int id;
        private String matchseason;
        /**
         * matchtime is kept as text; no parsing or ordering by time happens here.
         */
        private String matchtime;
        private int sclassid;

        public int getGuestscore() {
            return guestscore;
        }

        public void setGuestscore(int guestscore) {
            this.guestscore = guestscore;
        }

        public String getGuestteam() {
            return guestteam;
        }

        public void setGuestteam(String guestteam) {
            this.guestteam = guestteam;
        }

        public int getGuestteamid() {
            return guestteamid;
        }

        public void setGuestteamid(int guestteamid) {
            this.guestteamid = guestteamid;
        }

        public int getHomescore() {
            return homescore;
        }

        public void setHomescore(int homescore) {
            this.homescore = homescore;
        }

        public String getHometeam() {
            return hometeam;
        }

        public void setHometeam(String hometeam) {
            this.hometeam = hometeam;
        }

        public int getHometeamid() {
            return hometeamid;
        }

        public void setHometeamid(int hometeamid) {
            this.hometeamid = hometeamid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMatchseason() {
            return matchseason;
        }

        public void setMatchseason(String matchseason) {
            this.matchseason = matchseason;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public void setMatchtime(String matchtime) {
            this.matchtime = matchtime;
        }

        public int getSclassid() {
            return sclassid;
        }

        public void setSclassid(int sclassid) {
            this.sclassid = sclassid;
        }
    }
}
