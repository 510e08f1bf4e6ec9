/*
 * Carries a sign-in status as four int fields and one date string, each behind a plain getter and
 * setter with no checks or conversion.
 */
package com.galsalia.math.entity.result;

public class SignInResult {

    private int clockState;
    private int dayNum;
    /**
     * Raw text with no date parsing. Like the int fields, it reads as its default (null here, 0
     * for the ints) until it is set.
     */
    private String nowDate;
    private int todayState;
    private int weekNum;

    public int getClockState() {
        return clockState;
    }

    public void setClockState(int clockState) {
        this.clockState = clockState;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public int getTodayState() {
        return todayState;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }
}
