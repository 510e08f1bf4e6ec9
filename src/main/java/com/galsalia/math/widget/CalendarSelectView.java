/*
 * Date-picker calendar that shows one month as a seven-column grid starting on Monday, padded with
 * days from the previous and next months. initView sets up the grid and adapter, records today's
 * year and month, and builds the current month through initData. initData can be called again for
 * another month; passing 0 means the current year or month. Each day is flagged as past relative
 * to today and marked clickable inside a 13-day window whose side depends on isLookHistory. Today
 * becomes the adapter's selection and currentDate. setSelectDate later moves the selection to the
 * loaded day that matches a 19-character timestamp.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.adapter.CalendarAdapter;
import com.galsalia.math.entity.model.CalendarModel;
import com.galsalia.math.utils.BaseUtils;
import com.galsalia.math.utils.SolarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自定义选择日期控件
 */
public class CalendarSelectView extends LinearLayout {

    RecyclerView recyclerView;

    private Context mContext;
    private View view;

    /**
     * Today's year and 1-based month, fixed at construction and compared with the month being
     * drawn to decide which days are past.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * Captured once. The past flags and default year, month and day come from this instance, while
     * the clickable window reads the system clock on every call.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Holds the yyyy-MM-dd of the cell whose diff is 0. It keeps its last value when initData
     * draws a month that doesn't contain today.
     */
    public String currentDate = "";
    /**
     * The raw string passed to setSelectDate, returned unchanged by getSelectDate.
     */
    private String selectDate;

    private CalendarAdapter calendarAdapter;
    /**
     * Picks which side of today the clickable window falls on. Only the (Context, boolean, int)
     * constructor sets it.
     */
    private boolean isLookHistory = false;
    private int index = 0;

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CalendarSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CalendarSelectView(Context context, boolean isLookHistory, int index) {
        super(context);
        this.isLookHistory = isLookHistory;
        this.index = index;
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_calendar_select, this);
        ButterKnife.bind(this, view);

        // Seven columns, one per weekday, so the leading and trailing padding in initData keeps
        // every row a full week.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        calendarAdapter = new CalendarAdapter(mContext, new ArrayList<>(), R.layout.item_calendar);
        recyclerView.setAdapter(calendarAdapter);

        currentYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based. Adding 1 gives 1..12, matching initData's month argument.
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        initData(0, 0);
    }

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    /**
     * 初始化日期
     * year,month为0时,初始化当年,当月
     */
    public void initData(int year, int month) {
        if (year == 0) {
            year = calendar.get(Calendar.YEAR);
        }
        if (month == 0) {
            month = calendar.get(Calendar.MONTH) + 1;
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //上个月
        int tmpYear, tmpMonth;
        // The previous month wraps across the year: month 1 of year Y pads from month 12 of year
        // Y-1.
        if (month == 1) {
            tmpYear = year - 1;
            tmpMonth = 12;
        } else {
            tmpYear = year;
            tmpMonth = month - 1;
        }

        List<CalendarModel> calendars = new ArrayList<>();
        int lastMonthDays = SolarUtil.getMonthDays(tmpYear, tmpMonth);
        int dayOfMonth = SolarUtil.getMonthDays(year, month);

        //获取该月第一周是周几
        int firstDay = SolarUtil.getFirstWeekOfMonth(year, month - 1);
        //把周日(0)改为7
        firstDay = (firstDay == 0) ? 7 : firstDay;
        // With Sunday mapped to 7, the grid gets firstDay - 1 leading cells. For example, a month
        // starting on Wednesday (3) gets 2 cells, numbered lastMonthDays - 1 and lastMonthDays,
        // which is 30 and 31 after a 31-day month.
        for (int i = 0; i < firstDay - 1; i++) {
            //每循环一次添加一天,上个月的日子，不可点击
            CalendarModel calendarModel = new CalendarModel(tmpYear, tmpMonth, lastMonthDays - (firstDay - 1) + 1 + i, false);
            // Padding days are flagged as past, whichever month is shown.
            calendarModel.setCurrentOld(true);
            calendars.add(calendarModel);
        }

        for (int i = 0; i < dayOfMonth; i++) {
            //当前月份,可点击
            CalendarModel calendarModel = new CalendarModel(year, month, i + 1, true);
            calendarModel.setCurrentMonth(true);
            // i is 0-based, so i < day flags day numbers 1 through day. With day 10, cells 1..10
            // are flagged, including today; today's flag is cleared again below when its diff is
            // 0.
            if (year >= currentYear) {
                // 今年早于本月，或本月中早于今天的日期，都是过去；以后的年份都不是
                if (year == currentYear && (month < currentMonth || month == currentMonth && i < day)) {
                    calendarModel.setCurrentOld(true);
                }
            } else {
                // 当前年份比控件显示的年份小，全部是过去
                calendarModel.setCurrentOld(true);
            }

            // 是否可以点击
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
            String now = sdf.format(new Date(System.currentTimeMillis()));// 当前系统日期
            // Today and the cell's date are compared as yyyy-MM-dd strings, which gives a
            // whole-day count.
            long diffDay = BaseUtils.dateDiff(now, calendarModel.getYearMonthDay(), "yyyy-MM-dd");
            // Each window holds 13 day values: -12..0 when isLookHistory is set, 0..12 otherwise.
            // Today is clickable in both modes.
            if (isLookHistory) {
                if (-13 < diffDay && diffDay < 1) {
                    calendarModel.setCanClick(true);
                }
            } else {
                if (-1 < diffDay && diffDay < 13) {
                    calendarModel.setCanClick(true);
                }
            }

            // Today overrides the past flag, becomes currentDate, and is pre-selected before
            // setData, so the selection points at a model in the list about to be set.
            if (diffDay == 0) {
                calendarModel.setCurrentOld(false);
                currentDate = calendarModel.getYearMonthDay();
                calendarModel.setCurrentDay(true);
                calendarAdapter.setSelectCalendar(calendarModel);
            }

            calendars.add(calendarModel);
        }

        int nextMonthView;
        // Trailing cells complete the last row. For example, 2 leading cells plus 31 days gives 33
        // cells; 33 % 7 = 5, so 2 next-month days are added.
        if (calendars.size() % 7 == 0) {
            nextMonthView = 0;
        } else {
            nextMonthView = 7 - calendars.size() % 7;
        }
        //下个月,不可点击
        if (month == 12) {
            tmpYear = year + 1;
            tmpMonth = 1;
        } else {
            tmpYear = year;
            tmpMonth = month + 1;
        }
        for (int i = 0; i < nextMonthView; i++){
            // Next-month cells are created with false and, unlike the leading cells, are not
            // flagged as past.
            calendars.add(new CalendarModel(tmpYear, tmpMonth, i + 1, false));
        }

        // Replaces the whole grid in one call, after every model is built.
        calendarAdapter.setData(calendars);
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
        // Only strings of exactly 19 characters, such as yyyy-MM-dd HH:mm:ss, are matched; shorter
        // dates are stored but select nothing. The first 10 characters are compared with every
        // loaded cell, padding cells included, and the first match wins.
        if(!TextUtils.isEmpty(selectDate) && selectDate.length() == 19) {
            String date = selectDate.substring(0, 10);
            for (CalendarModel calendarModel : calendarAdapter.getDataAll()) {
                if (date.equals(calendarModel.getYearMonthDay())) {
                    calendarAdapter.setSelectCalendar(calendarModel);
                    break;
                }
            }
        }
    }
}
