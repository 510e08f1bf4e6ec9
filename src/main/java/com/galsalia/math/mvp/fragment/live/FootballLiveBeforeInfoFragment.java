/*
 * Hosts the pre-match tabs (lineup, intelligence, analysis and index) as four child fragments in a
 * ViewPager driven by a SlidingTabLayout. initData builds the fragment list and wires it to the
 * tabs, and refreshData repeats that while the page is visible.
 */
package com.galsalia.math.mvp.fragment.live;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.mvp.view.frg.BaseFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 足球直播前信息
 * 阵容、情报、分析、指数
 */
public class FootballLiveBeforeInfoFragment extends BaseFragment {

    private ArrayList<Fragment> mFragments;


    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;

    @Override
    public void fetchData() {

    }

    @Override
    public void initData() {
        super.initData();

        // The order of fragments must match the order of titles passed below, because the tab at
        // position i shows the fragment at position i.
        mFragments = new ArrayList<>();
        mFragments.add(new FootballLiveLineUpFragment());
        mFragments.add(new FootballLiveIntelligenceFragment());
        mFragments.add(new FootballLiveAnalysisFragment());
        mFragments.add(FootballLiveIndexFragment.newInstance(0));

        slidingTabLayout.setIndicatorColor(Color.parseColor("#FF1744"));
        // requireNonNull throws if the fragment is not attached to an activity when the tabs are
        // wired.
        slidingTabLayout.setViewPager(viewPager, new String[]{"阵容", "情报", "分析", "指数"},
                Objects.requireNonNull(getActivity()), mFragments);
    }


    @Override
    public void refreshData() {
        super.refreshData();
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_football_live_info;
    }
}
