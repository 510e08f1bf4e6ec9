/*
 * Month arithmetic on java.util.Calendar. Each call works on a fresh, cleared instance set to day
 * 1 of the month being asked about.
 */
package com.galsalia.math.utils;

import java.util.Calendar;

/**
 * 公历日历计算
 */
public class SolarUtil {

    /**
     * 某月的天数
     *
     * @param month 1-12
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the year, month and day set next affect the
        // result.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某月 1 号是星期几，0 是星期日，1-6 是星期一到星期六
     *
     * @param month 0-11，与 Calendar.MONTH 相同（调用处传 month - 1）
     */
    public static int getFirstWeekOfMonth(int year, int month) {
        // Unlike getMonthDays, month here is zero-based: 0 is January, and the result ranges from
        // 0 for Sunday to 6 for Saturday.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
