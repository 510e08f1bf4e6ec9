/*
 * Splits a match's odds into three segment tabs for handicap, European odds and goal count. Each
 * tab is a FootballLiveIndexDetailsFragment for the same matchId, with type 1, 2 or 3. onCreate
 * reads matchId from the arguments that newInstance stores. getFragments, getSegmentTabLayout and
 * getViewPager hand the tabs and the bound views to SegmentTabBaseFragment.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.entity.model.SegmentTabModel;
import com.galsalia.math.mvp.fragment.main.SegmentTabBaseFragment;

import java.util.ArrayList;

/**
 * 足球直播 指数分栏
 */
public class FootballLiveIndexFragment extends SegmentTabBaseFragment {

    SegmentTabLayout segmentTabLayout;
    ViewPager viewPager;

    /**
     * The match id shared by all three child tabs; it is 0 when the arguments lack it.
     */
    int matchId = 0;

    public static FootballLiveIndexFragment newInstance(int matchId) {
        FootballLiveIndexFragment fragment = new FootballLiveIndexFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchId = getArguments().getInt("matchId", 0);
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public ArrayList<SegmentTabModel> getFragments() {
        // Each type number picks the column titles in FootballLiveIndexDetailsFragment.initView,
        // so it must stay paired with its label. The children are built with the matchId read in
        // onCreate.
        ArrayList<SegmentTabModel> list = new ArrayList<>();
        list.add(new SegmentTabModel("让球", FootballLiveIndexDetailsFragment.newInstance(matchId,1)));
        list.add(new SegmentTabModel("欧指", FootballLiveIndexDetailsFragment.newInstance(matchId,2)));
        list.add(new SegmentTabModel("进球数", FootballLiveIndexDetailsFragment.newInstance(matchId,3)));
        return list;
    }


    @Override
    public SegmentTabLayout getSegmentTabLayout() {
        // This is the bound view, so it is null before binding and after unbind.
        return segmentTabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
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
        return R.layout.layout_footbal_llive_index;
    }
}
