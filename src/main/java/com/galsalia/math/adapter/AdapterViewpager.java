/*
 * Pages a fixed list of calendar views in a ViewPager. Each page object is the view itself: it is
 * added to the container when instantiated and removed when destroyed. Because of that,
 * isViewFromObject only needs an identity check.
 */
package com.galsalia.math.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.math.widget.CalendarSelectView;

import java.util.List;

/**
 * 功能说明:viewpager 适配器
 */
public class AdapterViewpager extends PagerAdapter {

    /**
     * The list is held by reference, so changes to it show once the pager is told the data
     * changed.
     */
    private List<CalendarSelectView> mViewList;

    public AdapterViewpager(List<CalendarSelectView> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }
}
