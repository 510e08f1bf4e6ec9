/*
 * Shows a basketball match analysis: head-to-head results and each team's recent matches, each as
 * a list with a summary line of counts. onCreate reads the match from the arguments. initView
 * writes the team names and logos and sets up three empty lists, then initData requests the
 * analysis by match id. basketballAnalyzeSuccess fills all three lists and summaries in one pass.
 * Pull-to-refresh, and refreshData while the page is visible, both repeat the same request.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballLiveAnalysisMatchesAdapter;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.BasketballAnalyzeResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveAnalysisContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.BasketballLiveAnalysisPresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.widget.LinearLayoutItemDecoration;

import java.util.ArrayList;

public class BasketballLiveAnalysisFragment extends SimpleMvpFragment<BasketballLiveAnalysisPresenter> implements BasketballLiveAnalysisContract.View {
    /**
     * Match read in onCreate. It is never null afterwards, because a blank model replaces a
     * missing one.
     */
    MatchListBeanModel matchListBeanModel;
    /**
     * Head-to-head adapter. The home and away adapters use the same class and row layout.
     */
    FootballLiveAnalysisMatchesAdapter historyAdapter;
    @BindView(R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.homeRecyclerView)
    RecyclerView homeRecyclerView;
    FootballLiveAnalysisMatchesAdapter homeAdapter;
    @BindView(R.id.awayRecyclerView)
    RecyclerView awayRecyclerView;

    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.tv_history_score)
    TextView tvHistoryScore;
    @BindView(R.id.tv_home_score)
    TextView tvHomeScore;
    @BindView(R.id.tv_away_score)
    TextView tvAwayScore;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.tv_away_name2)
    TextView tvAwayName2;

    FootballLiveAnalysisMatchesAdapter awayAdapter;
    Unbinder unbinder;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Stores the match under "matchListBeanModel", the key that onCreate reads back.
     */
    public static BasketballLiveAnalysisFragment newInstance(MatchListBeanModel matchListBeanModel) {
        BasketballLiveAnalysisFragment fragment = new BasketballLiveAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("matchListBeanModel", matchListBeanModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("matchListBeanModel");
        }
        // Without arguments a blank model is used, so initView and initData can call its getters
        // without a null check on the model.
        if (matchListBeanModel == null) matchListBeanModel = new MatchListBeanModel();
    }

    @Override
    public void initData() {
        super.initData();
        // One request fetches everything the page shows; the reply comes back through
        // basketballAnalyzeSuccess or failure.
        mPresenter.basketballAnalyze(matchListBeanModel.getMatchId());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Names and logos come from the passed match, so they show before the analysis request
        // returns.
        tvAwayName.setText(matchListBeanModel.getAwayChs());
        tvHomeName.setText(matchListBeanModel.getHomeChs());
        tvAwayName2.setText(matchListBeanModel.getAwayChs());
        GlideUtil.loadTeamLogo(mAty, 2, matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(mAty, 2, matchListBeanModel.getAwayLogo(), ivAwayLogo);

        initAdapter();
    }

    /**
     * Sets up the three lists the same way, each with empty data; only basketballAnalyzeSuccess
     * fills them. This must run before a reply arrives, because the success callback calls all
     * three adapters.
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
    protected BasketballLiveAnalysisPresenter createPresenter() {
        return new BasketballLiveAnalysisPresenter();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_footbal_llive_analysis;
    }

    /**
     * On failure only the refresh indicator and the loading state are closed. The lists and
     * summaries keep whatever they showed before.
     */
    @Override
    public void failure(String message) {
        closeSmartRefresh();
        dismissLoading();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pulling down repeats the whole analysis request; this screen handles no paging or
        // load-more.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    /**
     * Ends the refresh and load-more indicators, whichever one is running.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void basketballAnalyzeSuccess(BasketballAnalyzeResult basketballAnalyzeResult) {
        closeSmartRefresh();
        // Each summary formats three counts with %s in win, flat, negative order, so counts 3, 1
        // and 2 give "3胜1平2负".
        tvHistoryScore.setText(String.format("%s胜%s平%s负",
                basketballAnalyzeResult.getHeadToHeadWinNum(), basketballAnalyzeResult.getHeadToHeadFlatNum(), basketballAnalyzeResult.getHeadToHeadNegativeNum()));

        // Each setData replaces that list's rows with the matching list from the same result.
        historyAdapter.setData(basketballAnalyzeResult.getHeadToHeads());
        homeAdapter.setData(basketballAnalyzeResult.getHomeLastMatches());
        tvHomeScore.setText(String.format("%s胜%s平%s负",
                basketballAnalyzeResult.getHomeLastMatcheWinNum(), basketballAnalyzeResult.getHomeLastMatcheFlatNum(), basketballAnalyzeResult.getHomeLastMatcheNegativeNum()));

        awayAdapter.setData(basketballAnalyzeResult.getAwayLastMatches());
        tvAwayScore.setText(String.format("%s胜%s平%s负",
                basketballAnalyzeResult.getAwayLastMatcheWinNum(), basketballAnalyzeResult.getAwayLastMatcheFlatNum(), basketballAnalyzeResult.getAwayLastMatcheNegativeNum()));

    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloads only while the page is visible to the user, so hidden pages send no requests.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // unbinder keeps the handle from this bind, so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound view fields, so the fragment keeps
        // no views past this point.
        unbinder.unbind();
    }
}
