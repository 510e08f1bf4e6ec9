/*
 * Renders a month grid of days and tracks one selected day. convert styles each cell from three
 * inputs: whether the day is today, whether it is the selected model (compared by reference), and
 * whether it can be clicked. Changing the selection redraws the whole grid. setDefaultSelect
 * selects the entry marked as today.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.model.CalendarModel;

import java.util.List;

public class CalendarAdapter extends GoAdapter<CalendarModel> {


    public CalendarAdapter(Context context, List<CalendarModel> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    /**
     * Holds the selected day, or null. It is matched against items with ==, so it must be the very
     * object held in the list, not an equal copy.
     */
    private CalendarModel calendarModel;

    @Override
    public void convert(GoViewHolder holder, CalendarModel model, int position) {

        TextView day = holder.getView(R.id.day);
        day.setText(model.getDay() + "");

        // The low-emphasis color is the default. It survives only for days that are neither today,
        // selected nor clickable.
        int color = mContext.getResources().getColor(R.color.app_txt_low);
        if (model.isCurrentDay()) {
            day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            color = mContext.getResources().getColor(R.color.app_main);
            // Today, when not selected, is bold in the main color. The plain white background also
            // drops an oval left from a recycled cell.
            day.setBackgroundColor(Color.WHITE);

            if (calendarModel == model) {
                day.setBackgroundColor(Color.WHITE);
                // The oval drawable replaces the white color set just before, and white text is
                // drawn on top of it.
                day.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_oval_day_select_bg));
                day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                color = mContext.getResources().getColor(R.color.white);
            }
        } else {
            if (calendarModel == model) {
                day.setBackgroundColor(Color.WHITE);
                day.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_oval_day_select_bg));
                day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                color = mContext.getResources().getColor(R.color.white);
            } else {
                // Clickable days are bold black; the rest keep the low-emphasis color at normal
                // weight. Neither keeps the oval of a day selected before.
                day.setBackgroundColor(Color.WHITE);
                if (model.isCanClick()) {
                    day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    color = mContext.getResources().getColor(R.color.black);
                } else {
                    day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
            }
        }
        // The color is applied once here, so each branch only has to choose it.
        day.setTextColor(color);

    }

    public CalendarModel getCalendarModel() {
        return calendarModel;
    }

    public void setSelectCalendar(CalendarModel calendarModel) {
        this.calendarModel = calendarModel;
        notifyDataSetChanged();
    }
    public void setNullSelectCalendar() {
        this.calendarModel = null;
        notifyDataSetChanged();
    }

    /**
     * Walks the whole list and selects each day marked as today; if several are marked, the last
     * one wins, and each match redraws the grid. With no such day, the current selection stays.
     */
    public void setDefaultSelect() {
        for (CalendarModel calendarModel : mData) {
            Log.i("setSelectCalendar", "setDefaultSelect");
            Log.i("setSelectCalendar", calendarModel.getYearMonthDay() + "/" + calendarModel.isCurrentDay());
            if (calendarModel.isCurrentDay()) {
                setSelectCalendar(calendarModel);
            }
        }
    }
}
