// Replacement for FlycoTabLayout (com.flyco.tablayout): a row of segment tabs, one of them selected.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Equal-width segments inside a rounded outline; the selected one is filled. A tap selects its
 * segment and tells the listener (select, or reselect for the current one).
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int ACCENT = Color.parseColor("#FF1744");

    private OnTabSelectListener listener;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The tl_* attributes FlycoTabLayout reads from XML (such as tl_indicator_color and
     * tl_bar_color) are ignored here; the colours are fixed to ACCENT and the text is 13sp.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable outline = new GradientDrawable();
        outline.setStroke(dp(1), ACCENT);
        outline.setCornerRadius(dp(4));
        setBackground(outline);
        setClipToOutline(true);
        int inset = dp(1);
        setPadding(inset, inset, inset, inset);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateSelection();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            // The selected segment is filled at once, whereas the library draws an indicator
            // behind the segments that can slide to the new one.
            tab.setBackgroundColor(selected ? ACCENT : Color.TRANSPARENT);
            tab.setTextColor(selected ? Color.WHITE : ACCENT);
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
