/*
 * Holds one row of a match list: home and away names, ids, logos and scores, league, date and time
 * text, round, and separate state codes and texts for football and basketball. The type field
 * decides which pair getState and getStateStr return: 1 selects football, and any other value
 * selects basketball. Instances travel between Android components as a Parcel. writeToParcel and
 * the protected Parcel constructor handle the same 26 fields in the same order, and CREATOR
 * rebuilds instances through that constructor. isHead is not parcelled, so a rebuilt copy always
 * has it false; isLove is parcelled and starts as true.
 */
package com.galsalia.math.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchListBeanModel implements Parcelable {

    private String awayChs;
    private int awayId;
    private String awayLogo;
    /**
     * The explicit 0 equals Java's int default; homeScore below is the same, so both scores read 0
     * until a setter or a parcel sets them.
     */
    private int awayScore = 0;
    private int basketballState;
    private String basketballStateStr;
    private int footballState;
    private String footballStateStr;
    private String grouping;
    private int hasLineup;
    private String homeChs;
    private int homeId;
    private String homeLogo;
    private int homeScore = 0;
    private String leagueChsShort;
    private int leagueId;
    private String matchDate;
    private int matchId;
    private String matchTime;
    private String matchTimeStr;
    private String roundCn;
    private String solt;
    private int subscribeState;
    private int type;//1 足球，否则篮球
    private String weekStr;

    /**
     * Not written by writeToParcel and not read by the parcel constructor, so it is lost across a
     * parcel and any copy made by CREATOR has it false.
     */
    private boolean isHead = false;
    /**
     * Starts true for objects built with the no-argument constructor; through a parcel it takes
     * whatever byte was written.
     */
    private boolean isLove = true;

    public String getAwayChs() {
        return awayChs;
    }

    public void setAwayChs(String awayChs) {
        this.awayChs = awayChs;
    }

    public int getAwayId() {
        return awayId;
    }

    public void setAwayId(int awayId) {
        this.awayId = awayId;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public int getBasketballState() {
        return basketballState;
    }

    public void setBasketballState(int basketballState) {
        this.basketballState = basketballState;
    }

    public String getBasketballStateStr() {
        return basketballStateStr;
    }

    public void setBasketballStateStr(String basketballStateStr) {
        this.basketballStateStr = basketballStateStr;
    }

    public int getFootballState() {
        return footballState;
    }

    public void setFootballState(int footballState) {
        this.footballState = footballState;
    }

    public String getFootballStateStr() {
        return footballStateStr;
    }

    public void setFootballStateStr(String footballStateStr) {
        this.footballStateStr = footballStateStr;
    }

    public String getGrouping() {
        return grouping;
    }

    public void setGrouping(String grouping) {
        this.grouping = grouping;
    }

    public int getHasLineup() {
        return hasLineup;
    }

    public void setHasLineup(int hasLineup) {
        this.hasLineup = hasLineup;
    }

    public String getHomeChs() {
        return homeChs;
    }

    public void setHomeChs(String homeChs) {
        this.homeChs = homeChs;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public String getLeagueChsShort() {
        return leagueChsShort;
    }

    public void setLeagueChsShort(String leagueChsShort) {
        this.leagueChsShort = leagueChsShort;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchTimeStr() {
        return matchTimeStr;
    }

    public void setMatchTimeStr(String matchTimeStr) {
        this.matchTimeStr = matchTimeStr;
    }

    public String getRoundCn() {
        return roundCn;
    }

    public void setRoundCn(String roundCn) {
        this.roundCn = roundCn;
    }

    public String getSolt() {
        return solt;
    }

    public void setSolt(String solt) {
        this.solt = solt;
    }

    public int getSubscribeState() {
        return subscribeState;
    }

    public void setSubscribeState(int subscribeState) {
        this.subscribeState = subscribeState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public boolean isLove() {
        return isLove;
    }

    public void setLove(boolean love) {
        isLove = love;
    }

    /**
     * Returns footballStateStr only when type is exactly 1. Any other type, including the default
     * 0, returns basketballStateStr, and the other sport's field is ignored even if it is set.
     */
    public String getStateStr() {
        return type == 1 ? footballStateStr : basketballStateStr;
    }

    /**
     * Applies the same rule to the int code. With type 1, footballState 3 and basketballState 5,
     * it returns 3; with type 2 it returns 5.
     */
    public int getState() {
        return type == 1 ? footballState : basketballState;
    }

    /**
     * Leaves every string null, every int 0, isHead false and isLove true; callers fill the fields
     * through setters.
     */
    public MatchListBeanModel() {
    }

    /**
     * Reads the 26 parcelled fields in the order writeToParcel writes them. Each read must use the
     * same type written at that position (int, string or the final byte); otherwise this and every
     * later field get the wrong bytes. isHead is not read and keeps its false initializer.
     */
    protected MatchListBeanModel(Parcel in) {
        awayChs = in.readString();
        awayId = in.readInt();
        awayLogo = in.readString();
        awayScore = in.readInt();
        basketballState = in.readInt();
        basketballStateStr = in.readString();
        footballState = in.readInt();
        footballStateStr = in.readString();
        grouping = in.readString();
        hasLineup = in.readInt();
        homeChs = in.readString();
        homeId = in.readInt();
        homeLogo = in.readString();
        homeScore = in.readInt();
        leagueChsShort = in.readString();
        leagueId = in.readInt();
        matchDate = in.readString();
        matchId = in.readInt();
        matchTime = in.readString();
        matchTimeStr = in.readString();
        roundCn = in.readString();
        solt = in.readString();
        subscribeState = in.readInt();
        type = in.readInt();
        weekStr = in.readString();
        // writeToParcel writes 1 or 0 here; any nonzero byte reads as true.
        isLove = in.readByte() != 0;
    }

    /**
     * Parcel uses this to rebuild a MatchListBeanModel from a parcel; newArray only allocates an
     * empty array of the given size for typed array reads.
     */
    public static final Creator<MatchListBeanModel> CREATOR = new Creator<MatchListBeanModel>() {
        @Override
        public MatchListBeanModel createFromParcel(Parcel in) {
            return new MatchListBeanModel(in);
        }

        @Override
        public MatchListBeanModel[] newArray(int size) {
            return new MatchListBeanModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the order the parcel constructor reads, so a field added, removed or moved
        // here must change there in the same place.
        parcel.writeString(awayChs);
        parcel.writeInt(awayId);
        parcel.writeString(awayLogo);
        parcel.writeInt(awayScore);
        parcel.writeInt(basketballState);
        parcel.writeString(basketballStateStr);
        parcel.writeInt(footballState);
        parcel.writeString(footballStateStr);
        parcel.writeString(grouping);
        parcel.writeInt(hasLineup);
        parcel.writeString(homeChs);
        parcel.writeInt(homeId);
        parcel.writeString(homeLogo);
        parcel.writeInt(homeScore);
        parcel.writeString(leagueChsShort);
        parcel.writeInt(leagueId);
        parcel.writeString(matchDate);
        parcel.writeInt(matchId);
        parcel.writeString(matchTime);
        parcel.writeString(matchTimeStr);
        parcel.writeString(roundCn);
        parcel.writeString(solt);
        parcel.writeInt(subscribeState);
        parcel.writeInt(type);
        parcel.writeString(weekStr);
        // isLove is the last parcelled value; isHead is deliberately absent from both this method
        // and the reading constructor.
        parcel.writeByte((byte) (isLove ? 1 : 0));
    }


    @Override
    public String toString() {
        // Prints every field except isHead. String values are wrapped in single quotes, and a null
        // string prints as null inside the quotes.
        return "MatchListBeanModel{" +
                "awayChs='" + awayChs + '\'' +
                ", awayId=" + awayId +
                ", awayLogo='" + awayLogo + '\'' +
                ", awayScore=" + awayScore +
                ", basketballState=" + basketballState +
                ", basketballStateStr='" + basketballStateStr + '\'' +
                ", footballState=" + footballState +
                ", footballStateStr='" + footballStateStr + '\'' +
                ", grouping='" + grouping + '\'' +
                ", hasLineup=" + hasLineup +
                ", homeChs='" + homeChs + '\'' +
                ", homeId=" + homeId +
                ", homeLogo='" + homeLogo + '\'' +
                ", homeScore=" + homeScore +
                ", leagueChsShort='" + leagueChsShort + '\'' +
                ", leagueId=" + leagueId +
                ", matchDate='" + matchDate + '\'' +
                ", matchId=" + matchId +
                ", matchTime='" + matchTime + '\'' +
                ", matchTimeStr='" + matchTimeStr + '\'' +
                ", roundCn='" + roundCn + '\'' +
                ", solt='" + solt + '\'' +
                ", subscribeState=" + subscribeState +
                ", type=" + type +
                ", weekStr='" + weekStr + '\'' +
                ", isLove=" + isLove +
                '}';
    }

    /**
     * Only setHead changes this flag, and no other method reads it, so its meaning depends
     * entirely on callers.
     */
    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }
}
