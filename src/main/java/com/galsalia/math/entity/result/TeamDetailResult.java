/*
 * Holds the details of one team: text fields such as address, area, names, shirts, introductions,
 * picture and url strings, and int fields such as capacity, ids and kind. It also holds a list of
 * PlayersBean entries, each giving a player's id, name and photo string. All members are plain
 * fields behind getters and setters, with no validation or conversion. Ints default to 0, and
 * strings and the player list default to null until set.
 */
package com.galsalia.math.entity.result;

import java.util.List;

public class TeamDetailResult {

    private String address;
    private String area;
    /**
     * Plain int with no range check, so an unset capacity reads as 0.
     */
    private int capacity;
    private int conference;
    private String drillmaster;
    private String flag;
    /**
     * Both foundDate and modifytime are kept as raw strings, so any ordering or date arithmetic
     * must parse them first.
     */
    private String foundDate;
    private String guestpoloshirt;
    private String gymnasium;
    private String homepoloshirt;
    private String introduce;
    /**
     * An int, not a boolean, and the class gives its values no meaning.
     */
    private int isnational;
    private int kind;
    private String masterintro;
    /**
     * Held as text only; nothing here loads or checks what it refers to.
     */
    private String masterpic;
    private String modifytime;
    /**
     * nameE, nameF, nameJ and nameShort are four independent strings. Setting one never fills or
     * changes another.
     */
    private String nameE;
    private String nameF;
    private String nameJ;
    private String nameShort;
    private int sclassid;
    private int teamid;
    /**
     * Stored as given, with no URL syntax check.
     */
    private String url;
    private int venuesid;
    /**
     * Null until setPlayers runs. The getter hands back the very list object that was set, so
     * changes made through it show up here.
     */
    private List<PlayersBean> players;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getConference() {
        return conference;
    }

    public void setConference(int conference) {
        this.conference = conference;
    }

    public String getDrillmaster() {
        return drillmaster;
    }

    public void setDrillmaster(String drillmaster) {
        this.drillmaster = drillmaster;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFoundDate() {
        return foundDate;
    }

    public void setFoundDate(String foundDate) {
        this.foundDate = foundDate;
    }

    public String getGuestpoloshirt() {
        return guestpoloshirt;
    }

    public void setGuestpoloshirt(String guestpoloshirt) {
        this.guestpoloshirt = guestpoloshirt;
    }

    public String getGymnasium() {
        return gymnasium;
    }

    public void setGymnasium(String gymnasium) {
        this.gymnasium = gymnasium;
    }

    public String getHomepoloshirt() {
        return homepoloshirt;
    }

    public void setHomepoloshirt(String homepoloshirt) {
        this.homepoloshirt = homepoloshirt;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsnational() {
        return isnational;
    }

    public void setIsnational(int isnational) {
        this.isnational = isnational;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getMasterintro() {
        return masterintro;
    }

    public void setMasterintro(String masterintro) {
        this.masterintro = masterintro;
    }

    public String getMasterpic() {
        return masterpic;
    }

    public void setMasterpic(String masterpic) {
        this.masterpic = masterpic;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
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

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public int getSclassid() {
        return sclassid;
    }

    public void setSclassid(int sclassid) {
        this.sclassid = sclassid;
    }

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVenuesid() {
        return venuesid;
    }

    public void setVenuesid(int venuesid) {
        this.venuesid = venuesid;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    /**
     * Keeps the caller's list reference as it is, and passing null clears the roster.
     */
    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
    }

    /**
     * Static nested class holding one roster entry. It has no link back to the team that lists it,
     * and playerPhoto is just an unchecked string.
     */
    public static class PlayersBean {

        /**
         * Defaults to 0 until set, so an entry built without setPlayerId can't be told apart from
         * one whose id really is 0.
         */
        private int playerId;
        private String playerName;
        private String playerPhoto;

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

        public String getPlayerPhoto() {
            return playerPhoto;
        }

        public void setPlayerPhoto(String playerPhoto) {
            this.playerPhoto = playerPhoto;
        }
    }
}
