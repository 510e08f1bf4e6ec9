/*
 * Shows the home screen's match tabs, listing either live match categories or match results,
 * filtered to all sports, football or basketball. isLive and type are the two filters. Label
 * clicks, wired by HomeFragment_ViewBinding, set them from the clicked view's tag, then
 * textViewSwitch restyles the labels and initData reloads. initData removes the previous tab
 * fragments and asks HomePresenter for categories or results. The matching success callback builds
 * one LiveMatchListFragment per entry and rebuilds the tab layout, while failure and empty replies
 * switch the status view, and retry taps, like the floating button, rerun initData.
 */
package com.galsalia.math.mvp.fragment.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.result.MatchCategoryResult;
import com.galsalia.math.entity.result.MatchResultResult;
import com.galsalia.math.mvp.contract.main.HomeContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.fragment.live.LiveMatchListFragment;
import com.galsalia.math.mvp.presenter.main.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 首页
 */

public class HomeFragment extends SimpleMvpFragment<HomePresenter> implements HomeContract.View {

    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments;
    TextView tvLive;
    TextView tvMatchResult;
    TextView tvAll;
    TextView tvFootball;
    TextView tvBasketball;
    FloatingActionButton floatingActionButton;
    MultiStatusView msvStatusView;
    /**
     * 0 means all, 1 football and 2 basketball; the value comes from label tags and is passed
     * unchanged to either presenter call.
     */
    private int type = 0;
    /**
     * Starts true, so the first load lists live categories.
     */
    private boolean isLive = true;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void failure(String str) {
        // A request error shows the error view, whose click listener from initListener retries
        // initData.
        msvStatusView.showError();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_main)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // initData needs this manager to remove old tabs, so initView must run before any load.
        fragmentManager = getFragmentManager();
        // The indicator colour is set once per view creation, and loads only rebuild the tabs.
        slidingTabLayout.setIndicatorColor(Color.parseColor("#FF1744"));
    }

    @Override
    public void initData() {
        super.initData();
        msvStatusView.showLoading();
        // Removes the previous load's tab fragments, one transaction each, before either success
        // callback replaces mFragments.
        if (mFragments != null) {
            for (Fragment fragment : mFragments) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
        }
        // The filter type is passed to both calls, so only the live/results choice decides which
        // callback answers.
        if (isLive) {
            mPresenter.matchCategoryList(type);
        } else {
            mPresenter.matchResultList(type);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLive:
            case R.id.tvMatchResult:
                // The tag is turned into a string and parsed, so both labels need a numeric tag.
                // isLive becomes true only when the tag parses to 1, and a null tag becomes
                // "null", which makes parseInt throw NumberFormatException.
                isLive = Integer.parseInt(view.getTag() + "") == 1;
                break;
            case R.id.tvAll:
            case R.id.tvFootball:
            case R.id.tvBasketball:
                // The tag value becomes type directly. For example, a tag of 2 selects basketball,
                // and textViewSwitch then bolds that label.
                type = Integer.parseInt(view.getTag() + "");
                break;
        }
        // Labels are restyled before the reload, so the choice shows even while loading or if the
        // request fails.
        textViewSwitch();
        initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The floating button reloads with the current isLive and type filters unchanged.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                initData();
            }
        });
        msvStatusView.setErrorClickListener(v -> initData());
        msvStatusView.setEmptyClickListener(v -> initData());
    }

    /**
     * The live/results label that is selected is white, bold and 16sp, and the other is
     * low-colour, normal and 14sp. The sport labels then follow type in the same way.
     */
    private void textViewSwitch() {
        if (isLive) {
            tvLive.setTextColor(getResources().getColor(R.color.white));
            tvLive.setTextSize(16);
            tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvMatchResult.setTextColor(getResources().getColor(R.color.app_home_txt_low));
            tvMatchResult.setTextSize(14);
            tvMatchResult.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvMatchResult.setTextColor(getResources().getColor(R.color.white));
            tvMatchResult.setTextSize(16);
            tvMatchResult.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLive.setTextColor(getResources().getColor(R.color.app_home_txt_low));
            tvLive.setTextSize(14);
            tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // A type outside 0 to 2 leaves the three sport labels as they were.
        switch (type) {
            case 0:
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvFootball.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvFootball.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvBasketball.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvBasketball.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                tvFootball.setTextColor(getResources().getColor(R.color.white));
                tvFootball.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvAll.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvBasketball.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvBasketball.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                tvBasketball.setTextColor(getResources().getColor(R.color.white));
                tvBasketball.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvAll.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFootball.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvFootball.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }

    @Override
    public void matchCategoryListSuccess(List<MatchCategoryResult> matchCategoryList) {
        // A null or empty list shows the empty view. The old tabs were already removed in
        // initData, so none remain.
        if (matchCategoryList == null || matchCategoryList.size() < 1) {
            msvStatusView.showEmpty();
            return;
        }
        mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList();
        LiveMatchListFragment listFragment;
        for (MatchCategoryResult categoryResult : matchCategoryList) {
            // true marks a live list, and the category's type and league id are passed on to that
            // tab's fragment.
            listFragment = LiveMatchListFragment.newInstance(true, categoryResult.getType(), categoryResult.getLeagueId());
            mFragments.add(listFragment);
            mTitles.add(categoryResult.getName());
        }

        // Titles go to the tab layout as an array in the same order as mFragments. The first tab
        // is selected, and the content view appears only after the tabs are set.
        slidingTabLayout.setViewPager(viewPager, mTitles.toArray(new String[mTitles.size()]), getActivity(), mFragments);
        slidingTabLayout.setCurrentTab(0);
        slidingTabLayout.notifyDataSetChanged();
        msvStatusView.showContent();
    }

    @Override
    public void matchResultListSuccess(List<MatchResultResult> resultResults) {
        if (resultResults == null || resultResults.size() < 1) {
            msvStatusView.showEmpty();
            return;
        }
        mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList();
        LiveMatchListFragment listFragment;
        for (MatchResultResult resultResult : resultResults) {
            // false marks a results list, and the result's own id takes the place of a league id.
            listFragment = LiveMatchListFragment.newInstance(false, resultResult.getType(), resultResult.getMatchResultId());
            mFragments.add(listFragment);
            mTitles.add(resultResult.getName());
        }

        slidingTabLayout.setViewPager(viewPager, mTitles.toArray(new String[mTitles.size()]), getActivity(), mFragments);
        slidingTabLayout.setCurrentTab(0);
        slidingTabLayout.notifyDataSetChanged();
        msvStatusView.showContent();
    }
}
