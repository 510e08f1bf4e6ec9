/*
 * Shows a football match's analysis page: the head-to-head record and each team's recent matches.
 * onCreate reads the match model from the arguments that newInstance stores. initView fills in the
 * team names and logos from that model and builds three empty list adapters. initData then asks
 * the presenter for the analysis by match id. The presenter answers through
 * footballAnalyzeSuccess, which fills the three lists and their win/draw/loss summaries, or
 * through failure; both stop the pull-to-refresh animation. A pull-to-refresh, or refreshData
 * while the page is visible, runs initData again.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballLiveAnalysisMatchesAdapter;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.FootballAnalyzeResult;
import com.galsalia.math.mvp.contract.live.FootballLiveAnalysisContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.FootballLiveAnalysisPresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.widget.LinearLayoutItemDecoration;

import java.util.ArrayList;

/**
 * 足球直播 分析
 */
public class FootballLiveAnalysisFragment extends SimpleMvpFragment<FootballLiveAnalysisPresenter> implements FootballLiveAnalysisContract.View {

    /**
     * These view fields are written by FootballLiveAnalysisFragment_ViewBinding from the inflated
     * layout, so they are null before binding and after unbind.
     */
    RecyclerView historyRecyclerView;
    RecyclerView homeRecyclerView;
    RecyclerView awayRecyclerView;
    TextView tvAwayName;
    TextView tvHistoryScore;
    TextView tvHomeScore;
    TextView tvAwayScore;
    ImageView ivHomeLogo;
    TextView tvHomeName;
    ImageView ivAwayLogo;
    TextView tvAwayName2;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The match being analysed; it is never null after onCreate, because a missing argument is
     * replaced by an empty model.
     */
    MatchListBeanModel matchListBeanModel;

    FootballLiveAnalysisMatchesAdapter historyAdapter;
    FootballLiveAnalysisMatchesAdapter homeAdapter;
    FootballLiveAnalysisMatchesAdapter awayAdapter;

    /**
     * Stores the model under the same key that onCreate reads back.
     */
    public static FootballLiveAnalysisFragment newInstance(MatchListBeanModel model) {
        FootballLiveAnalysisFragment fragment = new FootballLiveAnalysisFragment();
        Bundle args = new Bundle();
        args.putParcelable("matchListBeanModel", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("matchListBeanModel");
        }
        // This fallback keeps initView and initData from dereferencing null when the fragment has
        // no arguments or the key is absent.
        if (null == matchListBeanModel) {
            matchListBeanModel = new MatchListBeanModel();
        }
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.footballAnalyze(matchListBeanModel.getMatchId());
    }

    @Override
    public void initListener() {
        super.initListener();
        // A pull reloads through initData; the spinner stops later in footballAnalyzeSuccess or
        // failure, not here.
        smartRefreshLayout.setOnRefreshListener(refreshLayout ->  initData());
    }

    /**
     * Stops both the refresh and the load-more animation, so neither keeps spinning whichever one
     * was started.
     */
    public void closeSmartRefresh(){
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The away team's name appears in two views of the layout, and both take it from the same
        // model field.
        tvAwayName.setText(matchListBeanModel.getAwayChs());
        tvHomeName.setText(matchListBeanModel.getHomeChs());
        tvAwayName2.setText(matchListBeanModel.getAwayChs());
        GlideUtil.loadTeamLogo(mAty, 1, matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(mAty, 1, matchListBeanModel.getAwayLogo(), ivAwayLogo);
        initAdapter();

    }


    /**
     * Sets up three identical lists, one per section; each starts empty, so rows arrive only
     * through setData in footballAnalyzeSuccess.
     */
    private void initAdapter() {
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        historyRecyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        historyAdapter = new FootballLiveAnalysisMatchesAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_analysis);
        historyRecyclerView.setAdapter(historyAdapter);

        homeRecyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        homeRecyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        homeAdapter = new FootballLiveAnalysisMatchesAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_analysis);
        homeRecyclerView.setAdapter(homeAdapter);

        awayRecyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        awayRecyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        awayAdapter = new FootballLiveAnalysisMatchesAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_analysis);
        awayRecyclerView.setAdapter(awayAdapter);
    }

    @Override
    public void footballAnalyzeSuccess(FootballAnalyzeResult data) {
        closeSmartRefresh();
        // Builds the summary line: counts 3, 1 and 2 give "3胜1平2负". Because %s prints any value, a
        // null count shows as the text "null".
        tvHistoryScore.setText(String.format("%s胜%s平%s负", data.getHeadToHeadWinNum(),
                data.getHeadToHeadFlatNum(), data.getHeadToHeadNegativeNum()));
        historyAdapter.setData(data.getHeadToHeads());

        homeAdapter.setData(data.getHomeLastMatches());
        tvHomeScore.setText(String.format("%s胜%s平%s负", data.getHomeLastMatcheWinNum(),
                data.getHomeLastMatcheFlatNum(), data.getHomeLastMatcheNegativeNum()));

        awayAdapter.setData(data.getAwayLastMatches());
        tvAwayScore.setText(String.format("%s胜%s平%s负", data.getAwayLastMatcheWinNum(),
                data.getAwayLastMatcheFlatNum(), data.getAwayLastMatcheNegativeNum()));
    }

    @Override
    protected FootballLiveAnalysisPresenter createPresenter() {
        return new FootballLiveAnalysisPresenter();
    }

    @Override
    public void failure(String message) {
        // Clearing both the loading state and the refresh state lets the user retry with another
        // pull; the lists keep their earlier content.
        dismissLoading();
        closeSmartRefresh();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloads only while the page is shown, so a hidden tab sends no request.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_footbal_llive_analysis;
    }
}
