/*
 * Splits a match's intelligence into two segment tabs, one per team, each a
 * FootballLiveIntelligenceDetailsFragment for the same match id. onCreate reads the match model
 * and falls back to a new empty model. SegmentTabBaseFragment obtains the tab list, the tab layout
 * and the pager through the three overrides at the end.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.model.SegmentTabModel;
import com.galsalia.math.mvp.fragment.main.SegmentTabBaseFragment;

import java.util.ArrayList;

public class FootballLiveIntelligenceFragment extends SegmentTabBaseFragment {

    SegmentTabLayout segmentTabLayout;
    ViewPager viewPager;

    private MatchListBeanModel matchListBeanModel;

    public static FootballLiveIntelligenceFragment newInstance(MatchListBeanModel matchListBeanModel) {
        FootballLiveIntelligenceFragment fragment = new FootballLiveIntelligenceFragment();
        Bundle bundle = new Bundle();
        // Stored under "matchListBeanModel", unlike FootballLiveInfoFragment, which uses "entity";
        // onCreate must read back this same key.
        bundle.putParcelable("matchListBeanModel", matchListBeanModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("matchListBeanModel");
        }
        if (matchListBeanModel == null) {
            // The fallback keeps getFragments from dereferencing null when no model was passed.
            matchListBeanModel = new MatchListBeanModel();
        }
    }

    @Override
    public void fetchData() {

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
        return R.layout.layout_footbal_llive_intelligence;
    }

    @Override
    public ArrayList<SegmentTabModel> getFragments() {
        // Tab titles are the team names; type 1 marks the home page and type 2 the away page, in
        // that order.
        ArrayList<SegmentTabModel> fragments = new ArrayList<>();
        fragments.add(new SegmentTabModel(matchListBeanModel.getHomeChs(), FootballLiveIntelligenceDetailsFragment.newInstance(matchListBeanModel.getMatchId(), 1)));
        fragments.add(new SegmentTabModel(matchListBeanModel.getAwayChs(), FootballLiveIntelligenceDetailsFragment.newInstance(matchListBeanModel.getMatchId(), 2)));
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
}
