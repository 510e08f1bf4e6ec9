/*
 * Extends the third-party sliding tab bar so that titles can come from a List and pages can be
 * appended after setup. setViewPager builds a private FragmentPagerAdapter over a copy of the
 * fragment list and attaches it to the pager. addTab then grows that same list and the tab strip
 * together, so the call order is setViewPager first and addTab afterwards.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * SlidingTabLayout 加上：用 List 标题设置 ViewPager，以及分页加载时追加一个 Tab 和它的页面。
 * 页面由本类自己的 Adapter 管理，这样追加的页面能放进 ViewPager。
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    private TabPagerAdapter mPagerAdapter;

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 页面复制一份，调用方之后修改自己的列表不会影响这里
     */
    public void setViewPager(ViewPager vp, List<String> titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        // Copying the list means only add can change it later, and the adapter alone owns it.
        mPagerAdapter = new TabPagerAdapter(fa.getSupportFragmentManager(), new ArrayList<>(fragments));
        vp.setAdapter(mPagerAdapter);
        // Converts the titles for the library's array-based setViewPager. The adapter must already
        // be set at this point.
        setViewPager(vp, titles.toArray(new String[0]));
    }

    /**
     * 在最后追加一个 Tab 和它的页面，须先调用 setViewPager
     */
    public void addTab(String title, Fragment fragment) {
        // The page is added before the tab, so the new tab's index already has a fragment.
        // mPagerAdapter is null until setViewPager has run.
        mPagerAdapter.add(fragment);
        addNewTab(title);
    }

    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments;

        TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        void add(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * 按 Fragment 区分，重新设置页面后不会取回 FragmentManager 里同位置的旧页面
         */
        @Override
        public long getItemId(int position) {
            // Ids come from object identity, not from position. When a different fragment sits at
            // a position, it gets a new id, so the FragmentManager does not reuse the fragment it
            // stored for that position.
            return System.identityHashCode(mFragments.get(position));
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
