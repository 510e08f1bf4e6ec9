/*
 * Despite its name, this is a LinearLayoutManager whose vertical scrolling can be turned off with
 * setScrollEnabled. Horizontal scrolling is unchanged.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class MyRecyclerView extends LinearLayoutManager {
    /**
     * Starts as true, so the manager behaves like a plain LinearLayoutManager until scrolling is
     * disabled.
     */
    private boolean isScrollEnabled = true;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        //重写该方法，通过判断当前的flag是否是true，决定是否滚动
        //从而达到想要的效果
        return isScrollEnabled && super.canScrollVertically();
    }
}
