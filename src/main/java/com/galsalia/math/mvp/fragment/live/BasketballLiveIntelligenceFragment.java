/*
 * Splits one match's intelligence into two segment tabs, one per team, over a ViewPager. onCreate
 * reads the MatchListBeanModel from the arguments, and getFragments builds a
 * BasketballLiveIntelligenceDetailsFragment for each tab from the model's match id, with type 1
 * for the home-titled tab and type 2 for the away-titled tab. The base class gets the bound tab
 * layout and pager through the getters.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.model.SegmentTabModel;
import com.galsalia.math.mvp.fragment.main.SegmentTabBaseFragment;

import java.util.ArrayList;

public class BasketballLiveIntelligenceFragment extends SegmentTabBaseFragment {
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private MatchListBeanModel matchListBeanModel;

    public static BasketballLiveIntelligenceFragment newInstance(MatchListBeanModel matchListBeanModel) {
        Bundle args = new Bundle();
        // The key written here must match the one read in onCreate.
        args.putParcelable("matchListBeanModel", matchListBeanModel);
        BasketballLiveIntelligenceFragment fragment = new BasketballLiveIntelligenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("matchListBeanModel");
        }
        // Falling back to a new model keeps getFragments from dereferencing null when the
        // arguments lack the model; the tab titles and match id then come from that new model's
        // defaults.
        if (matchListBeanModel == null) {
            matchListBeanModel = new MatchListBeanModel();
        }
    }

    @Override
    public ArrayList<SegmentTabModel> getFragments() {
        ArrayList<SegmentTabModel> fragments = new ArrayList<>();
        // Tab titles are the model's team name fields; both children get the same match id and
        // differ only in type.
        fragments.add(new SegmentTabModel(matchListBeanModel.getHomeChs(), BasketballLiveIntelligenceDetailsFragment.newInstance(matchListBeanModel.getMatchId(), 1)));
        fragments.add(new SegmentTabModel(matchListBeanModel.getAwayChs(), BasketballLiveIntelligenceDetailsFragment.newInstance(matchListBeanModel.getMatchId(), 2)));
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
        // Reloads only while this fragment is visible to the user.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_footbal_llive_intelligence;
    }

}
