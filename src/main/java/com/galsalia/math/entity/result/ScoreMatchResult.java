/*
 * Holds one group of match results: a season string, several int fields and a list of
 * MatchListBean rows. Each row carries home and guest team names, ids and scores, along with
 * schedule, season and time fields. Every member is a plain field behind a getter and setter, so
 * nothing is computed, checked or converted, and values read back exactly as they were set. Unset
 * int fields read as 0, and unset strings and the list read as null.
 */
package com.galsalia.math.entity.result;

import java.util.List;

public class ScoreMatchResult {

    private int groupid;
    private String groupname;
    private int groupnum;
    /**
     * Kept as an int rather than a boolean, so any value can be stored, and this class gives it no
     * meaning.
     */
    private int isgroup;
    private String matchseason;
    private int sclassid;
    private int taxis;
    /**
     * Null until setMatchList runs. The getter returns this same list object, so edits made
     * through it change this result.
     */
    private List<MatchListBean> matchList;

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public int getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(int groupnum) {
        this.groupnum = groupnum;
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

    public int getSclassid() {
        return sclassid;
    }

    public void setSclassid(int sclassid) {
        this.sclassid = sclassid;
    }

    public int getTaxis() {
        return taxis;
    }

    public void setTaxis(int taxis) {
        this.taxis = taxis;
    }

    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchListBean> matchList) {
        this.matchList = matchList;
    }

    /**
     * Static nested class, so a row keeps no link to the outer group. Its matchseason and sclassid
     * are separate from the group's own fields, and nothing keeps them equal.
     */
    public static class MatchListBean {

        private String grouping01;
        /**
         * Scores are plain ints that default to 0, so a score that was never set reads the same as
         * a real score of 0.
         */
        private int guestscore;
        private String guestteam;
        private int guestteamid;
        private int homescore;
        private String hometeam;
        private int hometeamid;
        private String matchseason;
        /**
         * Held as raw text, with no date parsing or format check here.
         */
        private String matchtime;
        private int scheduleid;
        private int sclassid;

        public String getGrouping01() {
            return grouping01;
        }

        public void setGrouping01(String grouping01) {
            this.grouping01 = grouping01;
        }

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

        public int getScheduleid() {
            return scheduleid;
        }

        public void setScheduleid(int scheduleid) {
            this.scheduleid = scheduleid;
        }

        public int getSclassid() {
            return sclassid;
        }

        public void setSclassid(int sclassid) {
            this.sclassid = sclassid;
        }
    }
}
