/*
 * Shows a date label and a calendar icon. Tapping the icon opens a week calendar popup, and
 * choosing an allowed day updates the label and reports the day to a listener. The popup is built
 * on the first open and then reused, so each later tap toggles it between shown and dismissed. The
 * label text comes from setDate, from setMatchListBeanModel or from a popup pick, and the most
 * recent of these wins. The context must be an Activity, because the popup and window calls cast
 * it to one.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.common.utils.Dimens;
import com.galsalia.math.common.utils.ToastUtil;
import com.galsalia.math.entity.model.CalendarModel;
import com.galsalia.math.entity.result.LiveMatchResult;

public class DateSelectView extends LinearLayout {

    private DateSelectListener dateSelectListener;

    /**
     * Set by setMatchListBeanModel. When it is present, its match date is preselected in the popup
     * each time the popup opens.
     */
    private LiveMatchResult liveMatchResult;
    private String date;
    private CalendarModel selectCalendarModel;

    /**
     * Passed to the popup only when the popup is built on the first open. Later changes still
     * switch the toast text, but they do not change a popup that was already built.
     */
    private boolean isLookHistory = false;

    private Context mContext;

    TextView ivDateInfo;
    ImageView ivLookCalendar;
    RelativeLayout dateSelectRootView;

    private WeekCalendarSelectPopupWindow popupWindow;

    public DateSelectView(Context context) {
        super(context);
        initView(context);
    }

    public DateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DateSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DateSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public DateSelectListener getDateSelectListener() {
        return dateSelectListener;
    }

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    /**
     * Inflates the layout with this view as parent, so the layout's views become children of this
     * LinearLayout, then binds the fields. Every constructor runs this.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_date_select, DateSelectView.this);
        ButterKnife.bind(this, view);
    }

    /**
     * Called by the icon's click binding, and passes 35 dp converted to pixels.
     */
    public void onViewClicked() {
        onViewClicked(Dimens.dp2px(35));
    }

    public CalendarModel getSelectCalendar() {
        return selectCalendarModel;
    }

    public void setSelectCalendar(CalendarModel selectCalendarModel) {
        this.selectCalendarModel = selectCalendarModel;
    }

    public boolean isLookHistory() {
        return isLookHistory;
    }

    public void setLookHistory(boolean lookHistory) {
        isLookHistory = lookHistory;
    }

    /**
     * The popup's item listener ignores days outside the current month and shows no message for
     * them. For a current-month day that cannot be clicked, it shows a toast whose text depends on
     * isLookHistory. Otherwise it marks the day, closes the popup, shows the day's date text and,
     * if a listener is set, sends it the day's year-month-day string.
     */
    public void onViewClicked(int yoff) {
        if (popupWindow == null) {
            popupWindow = new WeekCalendarSelectPopupWindow((Activity) mContext, isLookHistory);
            // 设置弹出窗体可点击
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

            popupWindow.setOnItemClickListener((view, obj, position) -> {

                selectCalendarModel = (CalendarModel) obj;

                if (selectCalendarModel.isCurrentMonth()) { //是否是当前月
                    if (selectCalendarModel.isCanClick()) { //是否能点击选择
                        popupWindow.setSelectDay(selectCalendarModel);
                        popupWindow.dismiss();
                        ivDateInfo.setText(selectCalendarModel.getDate());

                        if (dateSelectListener != null)
                            dateSelectListener.dateSelectResult(selectCalendarModel.getYearMonthDay());
                    } else {
                        ToastUtil.toast(isLookHistory ? "只能查看过去13天内的信息" : "只能查看未来13天内的信息");
                    }
                }
            });
        } else {
            popupWindow.setFocusable(true);
        }

        // Toggle: a tap while the popup is open closes it instead of reopening it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (liveMatchResult != null) {
                popupWindow.getSelectCalendar().setSelectDate(liveMatchResult.getMatchTimeDate());
            }
            popupWindow.showAsDropDown(dateSelectRootView);
        }
    }


    protected void setWindowAlpha(float alpha) {

        if (alpha < 0 && 1 < alpha) {
            alpha = 1.0f;
        }

        final WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    public void isShowDateSelect(boolean isShowDateSelect) {
        ivLookCalendar.setVisibility(isShowDateSelect ? VISIBLE : GONE);
    }

    /**
     * Builds the label as the match time, a space, then the week text. A null result throws.
     */
    public void setMatchListBeanModel(LiveMatchResult liveMatchResult) {
        this.liveMatchResult = liveMatchResult;
        date = this.liveMatchResult.getMatchTimeStr() + " " + this.liveMatchResult.getWeekStr();
        ivDateInfo.setText(date);
    }

    public void setDate(String date) {
        ivDateInfo.setText(date);
        this.date = date;
    }

    public interface DateSelectListener {
        void dateSelectResult(String selectDate);
    }

}
