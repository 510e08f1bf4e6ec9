// Replacement for AlphaTabs (com.yinglan.alphatabs): the bottom tab bar holding AlphaTabView children.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Each AlphaTabView child is one tab; the first starts selected. Tapping another tab selects it
 * and reports its index to the listener.
 */
public class AlphaTabsIndicator extends LinearLayout {

    private OnTabChangedListner listener;
    private int current;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlphaTabView) {
                final int tab = index++;
                child.setOnClickListener(v -> select(tab));
            }
        }
        mark();
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }

    private void select(int tab) {
        if (tab == current) {
            return;
        }
        current = tab;
        mark();
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }

    private void mark() {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlphaTabView) {
                child.setSelected(index++ == current);
            }
        }
    }
}
