/*
 * Sign-in calendar that shows the current month as a seven-column grid and marks each day with its
 * clock-in state from the server. initView sets up the grid and immediately calls getNetData.
 * getNetData fetches the sign-in list on an IO thread and passes it to initData on the main
 * thread; on error, initData runs with an empty list so the plain month still appears. initData
 * builds the previous-month cells and the month's days with today flagged. It copies clock states
 * by day number, reports through CalendarSignInViewIf whether today is signed in, and pads the
 * grid with next-month cells.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.adapter.CalendarSignInAdapter;
import com.galsalia.math.api.Apis;
import com.galsalia.math.app.App;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.entity.model.CalendarModel;
import com.galsalia.math.entity.result.SignInResult;
import com.galsalia.math.net.RxObserver;
import com.galsalia.math.utils.SolarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自定义签到日历控件
 */
public class CalendarSignInView extends LinearLayout {

    RecyclerView recyclerView;

    private Context mContext;
    private View view;

    /**
     * Captured at construction, so every initData draws the month that was current then, even
     * after later getNetData calls.
     */
    Calendar calendar = Calendar.getInstance();

    private CalendarSignInAdapter calendarSignInAdapter;

    /**
     * Read only when a response arrives. Since the request starts in the constructor, a listener
     * set after that response misses the today report.
     */
    private CalendarSignInViewIf calendarSignInViewIf;

    public CalendarSignInView(Context context) {
        super(context);
        initView(context);
    }

    public CalendarSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarSignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CalendarSignInView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_calendar_signin, this);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        calendarSignInAdapter = new CalendarSignInAdapter(mContext, new ArrayList<>(), R.layout.item_calendar_signin);
        recyclerView.setAdapter(calendarSignInAdapter);

        // Loading starts as soon as the view is built, so each instance sends one request on
        // creation.
        getNetData();
    }

    public void getNetData() {
        // The request carries the stored user's authentication value. Results are observed on the
        // main thread because initData updates the adapter.
        Http.get().apiService(Apis.User.class)
                .userSignCalendar(App.getInstance().getUserConfig().getAuthentication())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<List<SignInResult>>() {
                    @Override
                    protected void error(String code, String msg) {
                        // A failed request still draws the month, just without clock states and
                        // without the today callback.
                        CalendarSignInView.this.initData(new ArrayList<>());
                    }

                    @Override
                    protected void success(List<SignInResult> signInResults) {
                        CalendarSignInView.this.initData(signInResults);
                    }
                });
    }

    /**
     * 1. 初始化日期
     * 2. 接口调用签到结果,数据塞到日历里
     */
    private void initData(List<SignInResult> signInResults) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");//设置日期格式
        // Prints the current timestamp to standard output. It has no effect on the grid.
        System.out.println("完整的时间和日期： " + df.format(Calendar.getInstance().getTime() ));

        //上个月
        int tmpYear, tmpMonth;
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
        // Monday-first padding: firstDay - 1 previous-month cells ending on that month's last day.
        // A month starting on Sunday (7) gets 6 cells, numbered 26..31 after a 31-day month.
        for (int i = 0; i < firstDay - 1; i++) {
            //每循环一次添加一天,上个月的日子，不可点击
            CalendarModel calendarModel = new CalendarModel(tmpYear, tmpMonth, lastMonthDays - (firstDay - 1) + 1 + i, false);
            calendars.add(calendarModel);
        }

        for (int i = 0; i < dayOfMonth; i++) {
            //当前月份,可点击
            CalendarModel calendarModel = new CalendarModel(year, month, i + 1, true);
            // year and month come from the same Calendar as day, so exactly one cell gets the
            // today flag.
            if (i + 1 == day) {
                calendarModel.setCurrentDay(true);
            }
            calendars.add(calendarModel);
        }

        /*
         * 当前月份的对应的日期打签到卡
         */
        if (signInResults != null && signInResults.size() > 0) {
            // Every cell is checked against every result. Only current-month cells take a clock
            // state, matched by getDayNum, so a day missing from the results keeps the model's
            // default. When two results share a day, the later one wins.
            for (CalendarModel calendarModel : calendars) {
                for (SignInResult signInResult : signInResults) {
                    if (calendarModel.isCurrentMonth()) {
                        if (calendarModel.getDay() == signInResult.getDayNum()) {
                            calendarModel.setClockState(signInResult.getClockState());
                        }
                    }
                    // This check sits inside the results loop, so the listener is called once per
                    // result for today's cell. Only a clock state of 1 counts as signed in, and
                    // today's state is set once the loop passes its matching result.
                    if (calendarModel.isCurrentDay()) {
                        if (calendarSignInViewIf != null) {
                            calendarSignInViewIf.todayIsSignIn (calendarModel.getClockState() == 1);
                        }
                    }
                }
            }
        }

        int nextMonthView;
        // Trailing cells complete the last week. For example, 6 leading cells plus 30 days gives
        // 36 cells; 36 % 7 = 1, so 6 next-month days are added.
        if (calendars.size() % 7 == 0) {
            nextMonthView = 0;
        } else {
            nextMonthView = 7 - calendars.size() % 7;
        }
        //下个月,不可点击
        if (month == 12) {
            // December rolls over to month 1 of the following year for the trailing cells.
            tmpYear = year + 1;
            tmpMonth = 1;
        } else {
            tmpYear = year;
            tmpMonth = month + 1;
        }
        for (int i = 0; i < nextMonthView; i++){
            calendars.add(new CalendarModel(tmpYear, tmpMonth, i + 1, false));
        }

        // Replaces the adapter's list once all cells and states are in place.
        calendarSignInAdapter.setData(calendars);
    }

    /**
     * Package-private, so only classes in this package can name and implement it, even though its
     * setter is public.
     */
    interface CalendarSignInViewIf {
        void todayIsSignIn(boolean isSignIn);
    }

    public CalendarSignInViewIf getCalendarSignInViewIf() {
        return calendarSignInViewIf;
    }

    public void setCalendarSignInViewIf(CalendarSignInViewIf calendarSignInViewIf) {
        this.calendarSignInViewIf = calendarSignInViewIf;
    }
}
