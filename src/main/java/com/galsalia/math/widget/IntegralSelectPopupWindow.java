/*
 * A full-width drop-down that offers three choices in the tvScore, tvGroupIntegralList and
 * tvIntegralList views, highlights the chosen one and reports its index to a listener. A choice
 * travels from a clicked view's tag through onViewClicked to setSelect, which restyles all three
 * views, calls the listener and closes the popup. For basketball the group option is hidden, but
 * the indices stay fixed, so the third option still reports 2.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galsalia.math.R;

public class IntegralSelectPopupWindow extends PopupWindow {

    private Activity mContext;
    private IntegralSelectListener integralSelectListener;
    private boolean isBasketball = false;
    /**
     * Kept across clicks. A view whose id matches none of the three cases leaves it unchanged, so
     * setSelect re-applies the last choice.
     */
    private int selectPosition = 0;

    public IntegralSelectPopupWindow(Activity context, boolean isBasketball) {
        super(context);
        this.isBasketball = isBasketball;
        initView(context);
    }

    TextView tvScore;
    TextView tvGroupIntegralList;
    TextView tvIntegralList;

    private TextView[] textViews;

    private void initView(Activity context) {
        mContext = context;

        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_integral_select_popup, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Also sets the host window's alpha to 1, which is fully opaque.
        this.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mContext.getWindow().setAttributes(lp);

        // The array order sets the index reported to the listener: 0 is tvScore, 1 is
        // tvGroupIntegralList and 2 is tvIntegralList.
        textViews = new TextView[]{tvScore, tvGroupIntegralList, tvIntegralList};

        if (isBasketball) {
            tvGroupIntegralList.setVisibility(View.GONE);
        }

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_score:
            case R.id.tv_group_integral_list:
            case R.id.tv_integral_list:
                // The tag must hold an integer, or parseInt throws NumberFormatException.
                selectPosition = Integer.parseInt("" + view.getTag());
                break;
        }

        setSelect(selectPosition);
    }

    public void setSelect(int select) {
        // An out-of-range value such as -1 or 3 does nothing at all, and the popup stays open.
        if (select > -1 && select < textViews.length) {

            for (TextView item : textViews) {
                item.setBackgroundColor(Color.WHITE);
                item.setTextColor(Color.parseColor("#333333"));
            }

            textViews[select].setBackgroundColor(ActivityCompat.getColor(mContext, R.color.app_main_tab_txt_s));
            textViews[select].setTextColor(Color.WHITE);

            if (integralSelectListener != null) integralSelectListener.onItemClick(select);

            IntegralSelectPopupWindow.this.dismiss();
        }
    }

    public IntegralSelectListener getIntegralSelectListener() {
        return integralSelectListener;
    }

    public void setIntegralSelectListener(IntegralSelectListener integralSelectListener) {
        this.integralSelectListener = integralSelectListener;
    }

    public interface IntegralSelectListener {
        void onItemClick(int select);
    }
}
