/*
 * Builds the sliding tab set for one basketball match from a MatchListBeanModel passed in the
 * arguments. initView creates the child fragments and a matching array of titles, then hands both
 * to the SlidingTabLayout together with the ViewPager. The model's basketball state decides
 * whether the first tab, the match tab, appears, and the same test picks the title array so that
 * tabs and titles line up.
 */
package com.galsalia.math.mvp.fragment.live;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.mvp.view.frg.BaseFragment;
import com.galsalia.math.entity.model.MatchListBeanModel;

import java.util.ArrayList;
import java.util.Objects;

public class BasketballLiveInfoFragment extends BaseFragment {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> mFragments;
    /**
     * Null when the arguments lack the model; initView then builds no tabs at all.
     */
    private MatchListBeanModel matchListBeanModel;

    public static BasketballLiveInfoFragment newInstance(MatchListBeanModel matchListBeanModel) {
        Bundle args = new Bundle();
        args.putParcelable("entity", matchListBeanModel);
        BasketballLiveInfoFragment fragment = new BasketballLiveInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("entity");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (matchListBeanModel != null) {
            mFragments = new ArrayList<>();
            // The match tab is included for a state above 0 or exactly -1. For example, state 2 or
            // -1 gives five tabs, while state 0 or -2 gives four tabs starting with the lineup
            // tab.
            if (matchListBeanModel.getBasketballState() > 0 || matchListBeanModel.getBasketballState() == -1) {
                mFragments.add(BasketballLiveMatchFragment.newInstance(matchListBeanModel));
            }
            mFragments.add(BasketballLiveLineUpFragment.newInstance(matchListBeanModel));
            mFragments.add(BasketballLiveIntelligenceFragment.newInstance(matchListBeanModel));
            mFragments.add(BasketballLiveAnalysisFragment.newInstance(matchListBeanModel));
            // The index tab receives only the match id, while the other tabs get the whole model.
            mFragments.add(BasketballLiveIndexFragment.newInstance(matchListBeanModel.getMatchId()));
            String titles[];
            // This test must match the one above; otherwise titles and fragments would differ in
            // count and be shifted against each other.
            if (matchListBeanModel.getBasketballState() > 0 || matchListBeanModel.getBasketballState() == -1) {
                titles = new String[]{"赛况", "阵容", "情报", "分析", "指数"};
            } else {
                titles = new String[]{"阵容", "情报", "分析", "指数"};
            }

            slidingTabLayout.setIndicatorColor(Color.parseColor("#FF1744"));
            // requireNonNull throws if the fragment is no longer attached to an activity when
            // initView runs.
            slidingTabLayout.setViewPager(viewPager, titles, Objects.requireNonNull(getActivity()), mFragments);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_football_live_info;
    }


}
