/*
 * Renders a sign-in calendar grid. Days of the shown month are bold, with today in the main color
 * and the others black. Days from neighboring months are plain low-emphasis text. A sign-in mark
 * appears on each day whose clock state is 1.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.model.CalendarModel;

import java.util.List;

public class CalendarSignInAdapter extends GoAdapter<CalendarModel> {


    public CalendarSignInAdapter(Context context, List<CalendarModel> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }


    @Override
    public void convert(GoViewHolder holder, CalendarModel model, int position) {

        TextView day = holder.getView(R.id.day);
        ImageView ivSignIn = holder.getView(R.id.ivSignIn);
        day.setText(model.getDay() + "");
        // Both branches set the typeface and color, so a recycled cell never keeps the previous
        // day's style.
        if (model.isCurrentMonth()) {
            day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (model.isCurrentDay()) {
                day.setTextColor(mContext.getResources().getColor(R.color.app_main));
            } else {
                day.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } else {
            day.setTextColor(mContext.getResources().getColor(R.color.app_txt_low));
            day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Only state 1 shows the mark. Every other value hides it, which also clears a mark left
        // on a recycled cell.
        if (model.getClockState()==1) {
            ivSignIn.setVisibility(View.VISIBLE);

        }else {
            ivSignIn.setVisibility(View.GONE);
        }

    }

}
