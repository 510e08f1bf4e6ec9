// Replacement for FlycoTabLayout (com.flyco.tablayout): scrollable tab row with an indicator, driving a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One tab per title. A tap selects the pager's page; paging moves the indicator and keeps the
 * selected tab in view. Text colour comes from android:textColor (a colour list with a
 * state_selected entry) and size from android:textSize.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final float textSizePx;
    private ColorStateList textColor;
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private int currentTab;
    private float pageOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // FlycoTabLayout styles its text with tl_* attributes such as tl_textsize,
        // tl_textSelectColor and tl_textUnselectColor; this stub reads only android:textSize and
        // android:textColor, so tl_* settings in a layout have no effect.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        textSizePx = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        textColor = a.getColorStateList(1);
        a.recycle();
        if (textColor == null) {
            textColor = new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor("#333333"), Color.parseColor("#999999")});
        }
        indicatorHeight = dp(2);
        indicatorPaint.setColor(Color.parseColor("#FF1744"));
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Puts the fragments in the pager, one page per title, and builds the tabs.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments));
        setViewPager(vp, titles);
    }

    /**
     * Shows the given titles over a pager whose adapter is already set.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        // There are no checks here; FlycoTabLayout throws IllegalStateException when the pager or
        // its adapter is null, the titles are empty, or their count differs from the page count.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        this.titles.clear();
        this.titles.addAll(Arrays.asList(titles));
        vp.addOnPageChangeListener(this);
        currentTab = vp.getCurrentItem();
        pageOffset = 0;
        notifyDataSetChanged();
    }

    /**
     * Appends a tab; the page behind it must be in the pager's adapter.
     */
    public void addNewTab(String title) {
        titles.add(title);
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tab views from the titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int padding = dp(12);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setTextColor(textColor);
            final int position = i;
            // A tap on the tab that is already selected only selects it again; FlycoTabLayout
            // would call onTabReselect on an OnTabSelectListener, which this stub has no way to
            // take.
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                setCurrentTab(position);
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateSelection();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        pageOffset = 0;
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateSelection();
    }

    private void updateSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == currentTab);
        }
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Keeps the selected tab about in the middle of the row.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && pageOffset > 0) {
            left += (next.getLeft() - left) * pageOffset;
            right += (next.getRight() - right) * pageOffset;
        }
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - indicatorHeight, right - inset, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        pageOffset = 0;
        updateSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Pages over the caller's fragment list.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        /**
         * FlycoTabLayout's own adapter also returns each title from getPageTitle and leaves
         * destroyItem empty, so its pages keep their views; this one overrides neither, so
         * FragmentPagerAdapter's default detaching applies.
         */
        private final List<Fragment> fragments;

        InnerPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
