/*
 * Holds a set of selection values: sport flag, sclassId, season, team, player, kind and
 * subscription state. They travel between Android components as a Parcel. Until changed, an
 * instance means football, season "2019", ids 0 and empty names. The five-argument constructor
 * sets everything except the team and player fields, which keep those defaults. writeToParcel and
 * the protected Parcel constructor must list the nine fields in the same order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.galsalia.math.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DataContentModel implements Parcelable {
    private boolean isBasketball = false;//初始为足球
    private int sclassId = 0;//赛事id
    private String matchSeason = "2019";//年份
    private int teamId = 0;//球队id
    private String teamName = "";//球队名字
    private int playerId = 0;//球员id
    private String playerName = "";//球员名字
    /**
     * No initializer, so kind is 0 until a constructor or setter assigns it; subsClassState below
     * likewise starts at 0.
     */
    private int kind;
    private int subsClassState;//订阅状态

    public DataContentModel() {
    }

    /**
     * teamId, teamName, playerId and playerName keep their field defaults of 0 and "" here, so
     * only setters or a parcel change them.
     */
    public DataContentModel(boolean isBasketball, int sclassId, String matchSeason, int kind, int subsClassState) {
        this.isBasketball = isBasketball;
        this.sclassId = sclassId;
        this.matchSeason = matchSeason;
        this.kind = kind;
        this.subsClassState = subsClassState;
    }

    protected DataContentModel(Parcel in) {
        // The boolean travels as one byte, written as 1 or 0 by writeToParcel; any nonzero byte
        // reads back as true.
        isBasketball = in.readByte() != 0;
        sclassId = in.readInt();
        // A string that was null when written comes back as null, not as the "" or "2019"
        // defaults, because this constructor replaces the initialized values.
        matchSeason = in.readString();
        teamId = in.readInt();
        teamName = in.readString();
        playerId = in.readInt();
        playerName = in.readString();
        kind = in.readInt();
        // The read order must mirror writeToParcel exactly: a byte, then int, string, int, string,
        // int, string, int, int; a mismatch shifts every later field.
        subsClassState = in.readInt();
    }

    public static final Creator<DataContentModel> CREATOR = new Creator<DataContentModel>() {
        @Override
        public DataContentModel createFromParcel(Parcel in) {
            return new DataContentModel(in);
        }

        @Override
        public DataContentModel[] newArray(int size) {
            return new DataContentModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isBasketball ? 1 : 0));
        parcel.writeInt(sclassId);
        parcel.writeString(matchSeason);
        parcel.writeInt(teamId);
        parcel.writeString(teamName);
        parcel.writeInt(playerId);
        parcel.writeString(playerName);
        parcel.writeInt(kind);
        parcel.writeInt(subsClassState);
    }

    public boolean isBasketball() {
        return isBasketball;
    }

    public void setBasketball(boolean basketball) {
        isBasketball = basketball;
    }

    public int getSclassId() {
        return sclassId;
    }

    public void setSclassId(int sclassId) {
        this.sclassId = sclassId;
    }

    public String getMatchSeason() {
        return matchSeason;
    }

    public void setMatchSeason(String matchSeason) {
        this.matchSeason = matchSeason;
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

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getSubsClassState() {
        return subsClassState;
    }

    public void setSubsClassState(int subsClassState) {
        this.subsClassState = subsClassState;
    }
}
