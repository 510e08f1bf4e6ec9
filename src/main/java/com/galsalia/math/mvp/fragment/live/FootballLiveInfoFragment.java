/*
 * Hosts the per-match tab pager. onCreate reads the match model from the "entity" argument.
 * initView builds the child fragments and a title array of equal length, then hands both to the
 * sliding tab layout. The match-status tab is added only when the football state is positive or
 * -1, so the fragment list and the titles must follow the same rule and the same order. The
 * slidingTabLayout and viewPager fields are filled by FootballLiveInfoFragment_ViewBinding.
 */
package com.galsalia.math.mvp.fragment.live;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.mvp.view.frg.BaseFragment;
import com.galsalia.math.entity.model.MatchListBeanModel;

import java.util.ArrayList;
import java.util.Objects;

public class FootballLiveInfoFragment extends BaseFragment {

    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;

    private ArrayList<Fragment> mFragments;
    private MatchListBeanModel matchListBeanModel;

    /**
     * The model travels as a Parcelable under "entity", the same key onCreate reads back.
     */
    public static FootballLiveInfoFragment newInstance(MatchListBeanModel matchListBeanModel) {
        FootballLiveInfoFragment fragment = new FootballLiveInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", matchListBeanModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("entity");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without a model no tabs are built, and the pager stays empty.
        if (matchListBeanModel == null) {
            return;
        }

        mFragments = new ArrayList<>();
        if (matchListBeanModel.getFootballState() > 0 || matchListBeanModel.getFootballState() == -1) {
            mFragments.add(FootballLiveMatchFragment.newInstance(matchListBeanModel));
        }

        mFragments.add(FootballLiveLineUpFragment.newInstance(matchListBeanModel));
        mFragments.add(FootballLiveIntelligenceFragment.newInstance(matchListBeanModel));
        mFragments.add(FootballLiveAnalysisFragment.newInstance(matchListBeanModel));
        mFragments.add(FootballLiveIndexFragment.newInstance(matchListBeanModel.getMatchId()));


        String[] title;

        // This is the exact complement of the check that adds the status fragment, so the titles
        // line up with mFragments: state 0 or -3 gives four tabs, while state -1 or 2 gives five
        // with the status title first.
        if (matchListBeanModel.getFootballState() <= 0 && matchListBeanModel.getFootballState() != -1) {
            title = new String[]{"阵容", "情报", "分析", "指数"};

        } else {
            title = new String[]{"赛况", "阵容", "情报", "分析", "指数"};
        }

        slidingTabLayout.setIndicatorColor(Color.parseColor("#FF1744"));
        // requireNonNull throws if the fragment is no longer attached to an activity.
        slidingTabLayout.setViewPager(viewPager, title, Objects.requireNonNull(getActivity()), mFragments);
    }

    @Override
    public void initData() {
        super.initData();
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
        return R.layout.fragment_football_live_info;
    }
}
