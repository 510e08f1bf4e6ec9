/*
 * Hosts the three index tables of one match in segment tabs over a ViewPager. onCreate reads the
 * match id from the arguments, and getFragments gives the base class one
 * BasketballLiveIndexDetailsFragment per tab, each with that id and its own type, numbered 1 to 3
 * in tab order. The base class gets the bound tab layout and pager through the two getters.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.entity.model.SegmentTabModel;
import com.galsalia.math.mvp.fragment.main.SegmentTabBaseFragment;

import java.util.ArrayList;

public class BasketballLiveIndexFragment extends SegmentTabBaseFragment {
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Stays 0 when no arguments are present, and then every tab requests with match id 0.
     */
    int matchId = 0;

    public static BasketballLiveIndexFragment newInstance(int matchId) {
        Bundle args = new Bundle();
        BasketballLiveIndexFragment fragment = new BasketballLiveIndexFragment();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchId = getArguments().getInt("matchId", 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public ArrayList<SegmentTabModel> getFragments() {
        // Each call builds new child fragments. The tab order and type numbers must stay in step
        // with the header cases in BasketballLiveIndexDetailsFragment.initView.
        ArrayList<SegmentTabModel> fragments = new ArrayList<>();
        fragments.add(new SegmentTabModel("让分", BasketballLiveIndexDetailsFragment.newInstance(matchId,1)));
        fragments.add(new SegmentTabModel("欧指", BasketballLiveIndexDetailsFragment.newInstance(matchId,2)));
        fragments.add(new SegmentTabModel("进球数", BasketballLiveIndexDetailsFragment.newInstance(matchId,3)));
        return fragments;
    }

    @Override
    public SegmentTabLayout getSegmentTabLayout() {
        return segmentTabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // As in the child tables, data is reloaded only while this fragment is visible.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_footbal_llive_index;
    }
}
