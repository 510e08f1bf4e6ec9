/*
 * Represents one day cell of a calendar: year, month and day, plus flags for whether it belongs to
 * the shown month, is today, is past or can be tapped, and an int clock state. The constructor
 * sets only year, month, day and currentMonth. The other flags stay false and clockState stays 0
 * until their setters are called. Two methods turn the date into text: one gives a zero-padded
 * year-month-day string, the other a Chinese month/day label followed by a weekday from
 * BaseUtils.getWeek.
 */
package com.galsalia.math.entity.model;

import com.galsalia.math.utils.BaseUtils;

public class CalendarModel {
    private int year, month, day;
    private String date;
    private boolean currentMonth = false;
    private boolean currentDay = false;
    private boolean currentOld = false;
    private int clockState;
    private boolean isCanClick = false;//是否可以点击

    public CalendarModel(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public int getClockState() {
        return clockState;
    }

    public void setClockState(int clockState) {
        this.clockState = clockState;
    }

    public boolean isCurrentOld() {
        return currentOld;
    }

    public void setCurrentOld(boolean currentOld) {
        this.currentOld = currentOld;
    }

    /**
     * Pads month and day to two digits when they are below 10, so year 2019, month 3, day 7 gives
     * "2019-03-07" and month 11, day 25 gives "2019-11-25".
     */
    public String getYearMonthDay() {
        String mMonth = month + "";
        if (month < 10) {
            mMonth = "0" + month;
        }
        String mDay = day + "";
        if (day < 10) {
            mDay = "0" + day;
        }
        return year + "-" + mMonth + "-" + mDay;
    }

    public String getDate() {
        String fM = month + "";
        if (month < 10) {
            fM = "0" + month;
        }
        String fD = day + "";
        if (day < 10) {
            fD = "0" + day;
        }
        // Builds the same padded year-month-day string as getYearMonthDay and passes it to
        // BaseUtils.getWeek. For month 3 and day 7 the result is "03月07日 " followed by whatever
        // getWeek returns for that date.
        return fM + "月" + fD + "日 " + BaseUtils.getWeek(year + "-" + fM + "-" + fD);
    }

    public boolean isCanClick() {
        return isCanClick;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }
}
