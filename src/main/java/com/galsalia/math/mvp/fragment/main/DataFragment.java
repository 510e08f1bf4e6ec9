/*
 * Shows data tabs for football or basketball, with one tab per race type that the presenter
 * returns; data loads only for a logged-in user. initView picks the logged-in or logged-out layout
 * and wires the login link. initData shows loading, removes the tab fragments from the last load
 * and asks DataPresenter.raceTypeList for the current sport and page. The presenter answers
 * through raceTypeListSuccess, which builds a DataContentFragment per entry and hands them to the
 * tab layout, or through failure. Clicks on the sport labels, wired by DataFragment_ViewBinding,
 * change type, reset paging, restyle the labels and reload, so type, pageNumber and mFragments are
 * the state these methods share.
 */
package com.galsalia.math.mvp.fragment.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.galsalia.math.R;
import com.galsalia.math.api.BaseModel;
import com.galsalia.math.app.App;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.result.RaceTypeResult;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.contract.main.DataContract;
import com.galsalia.math.mvp.fragment.Inline.DataContentFragment;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.main.DataPresenter;
import com.galsalia.math.widget.MySlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 数据
 */

public class DataFragment extends SimpleMvpFragment<DataPresenter> implements DataContract.View {


    MySlidingTabLayout slidingTabLayout;
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments;
    TextView tvFootball;
    TextView tvBasketball;
    LinearLayout llUser;
    LinearLayout llNotUser;
    TextView tvGoLogin;
    MultiStatusView msvStatusView;
    // 1 = football, 2 = basketball
    private int type = 1;
    /**
     * Page of race types to request. Each sport switch resets it to 1, and only page 1 rebuilds
     * the whole tab set in raceTypeListSuccess.
     */
    protected int pageNumber = 1;
    /**
     * Each sport switch sets this true. After a later page it stays true only when that page came
     * back full, with BaseModel.pageSize items.
     */
    private boolean isHave = true;

    /**
     * Taken from getFragmentManager in initView. initData uses it to remove old tabs, so initView
     * must run first.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    public static DataFragment newInstance() {
        DataFragment fragment = new DataFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected DataPresenter createPresenter() {
        return new DataPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void failure(String str) {
        // Any request error shows the error view, and its click listener from initListener retries
        // through initData.
        msvStatusView.showError();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        fragmentManager = getFragmentManager();

        ImmersionBar.with(this)
                .statusBarColor(R.color.app_main)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // A null user config counts as logged out, so logged-in users see the data area and
        // everyone else sees the login prompt.
        if (App.getInstance().getUserConfig() != null && App.getInstance().getUserConfig().isLogin()) {
            llUser.setVisibility(View.VISIBLE);
            llNotUser.setVisibility(View.GONE);
        } else {
            llUser.setVisibility(View.GONE);
            llNotUser.setVisibility(View.VISIBLE);
        }
        tvGoLogin.setOnClickListener(v -> startActivity(LoginActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        // Loading is shown before the login check, so for a logged-out user the status view stays
        // in loading because no request follows.
        msvStatusView.showLoading();
        if (App.getInstance().getUserConfig() != null && App.getInstance().getUserConfig().isLogin()) {
            // Removes the previous load's tab fragments, one transaction each, before a page-1
            // reply replaces mFragments with a new list.
            if (mFragments != null) {
                for (Fragment fragment : mFragments) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commit();
                }
            }
            // type == 2 asks for basketball, and any other type, including the default 1, asks for
            // football.
            mPresenter.raceTypeList(type == 2, pageNumber);
        }
    }

    /****
     * 获取更多数据
     */
    private void getMoreData() {
        // Requests the current pageNumber for the current sport. The reply takes the append branch
        // of raceTypeListSuccess only when pageNumber is above 1.
        mPresenter.raceTypeList(type == 2, pageNumber);
    }

    /***
     * 选中字体加粗
     */
    private void textViewSwitch() {
        // A type other than 1 or 2 leaves both labels as they are.
        switch (type) {
            case 1:
                tvFootball.setTextColor(getResources().getColor(R.color.white));
                tvFootball.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvBasketball.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvBasketball.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                tvBasketball.setTextColor(getResources().getColor(R.color.white));
                tvBasketball.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvFootball.setTextColor(getResources().getColor(R.color.app_home_txt_low));
                tvFootball.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }

    /**
     * An id other than the two labels keeps the old type but still resets paging and reloads.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFootball:
                type = 1;
                break;
            case R.id.tvBasketball:
                type = 2;
                break;
        }
        isHave = true;
        pageNumber = 1;
        textViewSwitch();
        initData();
    }

    @Override
    public void raceTypeListSuccess(List<RaceTypeResult> raceTypeList) {
        // A null list always shows empty. An empty list counts as empty only on page 1, so a later
        // empty page falls through, adds no tabs and clears isHave.
        if (raceTypeList == null || (pageNumber == 1 && raceTypeList.size() == 0)) {
            msvStatusView.showEmpty();
            return;
        }
        msvStatusView.showContent();
        // Page 1 replaces the tab set and selects the first tab. Later pages append to the
        // existing mFragments, which must already exist from a page-1 load.
        if (pageNumber == 1) {
            mFragments = new ArrayList<>();
            List<String> mTitles = new ArrayList();
            DataContentModel model;
            for (RaceTypeResult raceTypeResult : raceTypeList) {
                // The first argument flags basketball. The race's class id, current season, kind
                // and subclass state are passed to the tab's fragment.
                model = new DataContentModel(type == 2,
                        raceTypeResult.getSclassid(),
                        raceTypeResult.getCurrMatchseason(),
                        raceTypeResult.getKind(),
                        raceTypeResult.getSubsClassState());
                mFragments.add(DataContentFragment.newInstance(model));
                mTitles.add(raceTypeResult.getNameJs());
            }
            slidingTabLayout.setIndicatorColor(Color.parseColor("#FF1744"));
            slidingTabLayout.setViewPager(viewPager, mTitles, getActivity(), mFragments);
            slidingTabLayout.setCurrentTab(0);
            slidingTabLayout.notifyDataSetChanged();
        } else {
            for (RaceTypeResult raceTypeResult : raceTypeList) {
                DataContentModel model = new DataContentModel(type == 2,
                        raceTypeResult.getSclassid(),
                        raceTypeResult.getCurrMatchseason(),
                        raceTypeResult.getKind(),
                        raceTypeResult.getSubsClassState());
                DataContentFragment fragment = DataContentFragment.newInstance(model);
                mFragments.add(fragment);
                slidingTabLayout.addTab(raceTypeResult.getNameJs(), fragment);

            }
            // For example, if pageSize were 20, a later page of 20 keeps isHave true and a page of
            // 7 sets it false.
            isHave = raceTypeList.size() == BaseModel.pageSize;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping either the error view or the empty view reruns the full load, including the
        // login check.
        msvStatusView.setErrorClickListener(v -> initData());
        msvStatusView.setEmptyClickListener(v -> initData());
    }
}
