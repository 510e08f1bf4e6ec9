package com.galsalia.math.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extras of a match start reminder push, passed to ReserveStartActivity through a Parcel. All
 * values arrive as text: type "2" is basketball and any other type football, leagueId and matchId
 * are numeric strings.
 */
public class PushInfo implements Parcelable {
    private String type;
    private String leagueId;
    private String matchId;
    private String matchTime;

    public PushInfo() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PushInfo(Parcel in) {
        type = in.readString();
        leagueId = in.readString();
        matchId = in.readString();
        matchTime = in.readString();
    }

    public static final Creator<PushInfo> CREATOR = new Creator<PushInfo>() {
        @Override
        public PushInfo createFromParcel(Parcel in) {
            return new PushInfo(in);
        }

        @Override
        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(leagueId);
        parcel.writeString(matchId);
        parcel.writeString(matchTime);
    }
}
