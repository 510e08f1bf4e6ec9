/*
 * Shows a fixed-height popup whose ViewPager pages through one or two month calendars: the current
 * month plus, depending on today's date and the history flag, either the previous month or the
 * next. initView builds the list of CalendarSelectView pages, hands it to AdapterViewpager and
 * picks the starting page. The other methods share that list and locate the visible page with
 * viewPager.getCurrentItem(). setOnItemClickListener gives one listener to every page's adapter,
 * and setSelectDay marks a date on the current page while clearing the selection on the others.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.app.Service;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.adapter.AdapterViewpager;
import com.galsalia.math.common.adapter.callback.OnItemClickListener;
import com.galsalia.math.common.utils.Dimens;
import com.galsalia.math.entity.model.CalendarModel;
import com.galsalia.math.utils.BaseUtils;
import com.galsalia.math.utils.SolarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekCalendarSelectPopupWindow extends PopupWindow {
    private Activity mContext;
    private List<CalendarSelectView> calendarSelectViews;
    private AdapterViewpager adapterViewpager;
    /**
     * The constructor assigns this before calling initView, which reads it to decide which
     * neighbouring month to add.
     */
    private boolean isLookHistory = false;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public WeekCalendarSelectPopupWindow(Activity activity, boolean isLookHistory) {
        super(activity);
        this.isLookHistory = isLookHistory;
        initView(activity);
    }

    private void initView(Activity activity) {
        this.mContext = activity;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_week_date_select, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The height is 260dp, converted to pixels by Dimens.dp2px.
        setHeight(Dimens.dp2px(260));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        //设置遮罩背景
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // An alpha of 1 leaves the Activity window fully opaque behind the popup.
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so month runs 1 to 12 here and is passed back as month - 1
        // to SolarUtil.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        calendarSelectViews = new ArrayList<>();
        int start = SolarUtil.getFirstWeekOfMonth(year, month - 1);
        // A result of 0 becomes 7 and then 6 after the decrement, and any other result n becomes n
        // - 1; for example, 3 gives start 2.
        start = start == 0 ? 7 : start;
        start--;
        // In history mode the previous month is added when day + start < 13; for example, day 5
        // with start 6 gives 11, which adds it, while day 10 with start 6 gives 16, which does
        // not.
        if (isLookHistory && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + start < 13) {
            CalendarSelectView calendarSelectView = new CalendarSelectView(mContext, isLookHistory, -1);
            // January wraps to December of the previous year.
            calendarSelectView.initData(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
            calendarSelectViews.add(calendarSelectView);
        }
        // The current-month page is created with 0 as its third argument and without an initData
        // call here, unlike the neighbouring pages.
        CalendarSelectView calendarSelectView = new CalendarSelectView(mContext, isLookHistory, 0);
        calendarSelectViews.add(calendarSelectView);
        // Outside history mode the next month is added when fewer than 13 days remain; for
        // example, last day 31 and today 20 gives 11.
        if (!isLookHistory && (BaseUtils.getCurrentMonthLastDay() - Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) < 13) {
            CalendarSelectView calendarSelectViewNext = new CalendarSelectView(mContext, isLookHistory, 1);
            // December wraps to January of the following year.
            calendarSelectViewNext.initData(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
            calendarSelectViews.add(calendarSelectViewNext);
        }
        adapterViewpager = new AdapterViewpager(calendarSelectViews);
        viewPager.setAdapter(adapterViewpager);
        // When a previous-month page was added, index 1 is the current month, so the pager opens
        // on today's month.
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + start < 13) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Relies on the list order matching the adapter's page order.
     */
    public CalendarSelectView getSelectCalendar() {
        return calendarSelectViews.get(viewPager.getCurrentItem());
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        for (CalendarSelectView calendarSelectView : calendarSelectViews) {
            calendarSelectView.getCalendarAdapter().setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * After this call, only the visible page's adapter holds a selection.
     */
    public void setSelectDay(CalendarModel model) {
        for (int i = 0; i < calendarSelectViews.size(); i++) {
            if (i == viewPager.getCurrentItem()) {
                calendarSelectViews.get(i).getCalendarAdapter().setSelectCalendar(model);
            } else {
                calendarSelectViews.get(i).getCalendarAdapter().setNullSelectCalendar();
            }
        }
    }
}
