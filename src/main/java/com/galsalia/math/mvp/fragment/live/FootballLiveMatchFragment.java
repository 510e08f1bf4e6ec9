/*
 * Shows one football match's live details: a score header, team logos and names, a
 * technical-statistics list and a match-events list. onCreate reads the match model from the
 * fragment arguments. initView fills the team widgets and empty adapters from that model. initData
 * then asks the presenter for statistics and events, plus fresh match detail when the match is
 * flagged with isLove. The presenter answers through the success and error callbacks, which fill
 * the adapters or switch each list's status view to empty and end the pull-to-refresh spinner.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballLiveMatchEventAdapter;
import com.galsalia.math.adapter.FootballLiveMatchStatisticsAdapter;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.FootballEventResult;
import com.galsalia.math.entity.result.FootballTechnicResult;
import com.galsalia.math.mvp.contract.live.FootballLiveMatchContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.FootballLiveMatchPresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.LiveMultiStatusView;

import java.util.ArrayList;
import java.util.List;

public class FootballLiveMatchFragment extends SimpleMvpFragment<FootballLiveMatchPresenter> implements FootballLiveMatchContract.View {
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.ivHomeLogo)
    ImageView ivHomeLogo;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.ivViceLogo)
    ImageView ivViceLogo;
    @BindView(R.id.tvViceName)
    TextView tvViceName;

    @BindView(R.id.ivHomeLogo2)
    ImageView ivHomeLogo2;
    @BindView(R.id.ivViceLogo2)
    ImageView ivViceLogo2;
    @BindView(R.id.statistics_recyclerview)
    RecyclerView statisticsRecyclerview;
    @BindView(R.id.tvHomeName2)
    TextView tvHomeName2;
    @BindView(R.id.tvViceName2)
    TextView tvViceName2;
    @BindView(R.id.event_recyclerview)
    RecyclerView eventRecyclerview;
    @BindView(R.id.statistics_status_view)
    LiveMultiStatusView statisticsStatusView;
    @BindView(R.id.event_status_view)
    LiveMultiStatusView eventStatusView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private FootballLiveMatchStatisticsAdapter footballLiveMatchStatisticsAdapter;
    private FootballLiveMatchEventAdapter footballLiveMatchEventAdapter;

    /**
     * Match passed in through newInstance. It stays null when the fragment has no arguments, and
     * initData then requests nothing.
     */
    private MatchListBeanModel matchListBeanModel;

    public static FootballLiveMatchFragment newInstance(MatchListBeanModel entity) {
        FootballLiveMatchFragment fragment = new FootballLiveMatchFragment();
        Bundle bundle = new Bundle();
        // The "entity" key must match the one read in onCreate.
        bundle.putParcelable("entity", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_footbal_llive_match;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("entity");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pulling down reloads everything through initData. The callbacks that call
        // closeSmartRefresh stop the spinner.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    /**
     * Ends both the refresh and the load-more animations, so it works whichever one is running.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        if (matchListBeanModel != null) {
            // Statistics and events are requested separately by match id. Each has its own success
            // callback, error callback and status view.
            mPresenter.footballTechnic(matchListBeanModel.getMatchId());
            mPresenter.footballEvent(matchListBeanModel.getMatchId());

            // isLove picks where the score comes from. When true, the presenter fetches the
            // current detail and footballMatchDetailSuccess fills the header. When false, the
            // header shows the scores carried by the passed model, e.g. home 2 and away 1 give "2
            // - 1".
            if (matchListBeanModel.isLove()) {
                mPresenter.footballMatchDetail(matchListBeanModel.getType(), matchListBeanModel.getLeagueId(), matchListBeanModel.getMatchId(), null);
            } else {
                tvResult.setText(matchListBeanModel.getHomeScore() + " - " + matchListBeanModel.getAwayScore());
                tvInfo.setText(matchListBeanModel.getMatchTimeStr() + " " + matchListBeanModel.getSolt() + " " + matchListBeanModel.getLeagueChsShort());
                tvStatus.setText(matchListBeanModel.getFootballStateStr());
            }
        }
    }

    @Override
    protected FootballLiveMatchPresenter createPresenter() {
        return new FootballLiveMatchPresenter();
    }

    /**
     * Left empty; initData drives loading instead.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void failure(String msg) {
        // Hides the loading indicator and stops refreshing before showing the message, so a failed
        // request does not leave the spinner running.
        dismissLoading();
        closeSmartRefresh();
        toast(msg);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initAdapter();

        // Reads matchListBeanModel directly, so the fragment must be created through newInstance
        // with a match model. The header row and the second row (the widgets ending in 2) show the
        // same home and away teams.
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo);
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo2);
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo2);

        tvHomeName.setText(matchListBeanModel.getHomeChs());
        tvViceName.setText(matchListBeanModel.getAwayChs());
        tvHomeName2.setText(matchListBeanModel.getHomeChs());
        tvViceName2.setText(matchListBeanModel.getAwayChs());
    }

    /**
     * Both lists start with no data; the success callbacks later replace it with setData.
     */
    private void initAdapter() {
        // 技术统计
        statisticsRecyclerview.setLayoutManager(new LinearLayoutManager(mAty));
        statisticsRecyclerview.addItemDecoration(new LinearLayoutItemDecoration(10));
        footballLiveMatchStatisticsAdapter = new FootballLiveMatchStatisticsAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_match_statistics);
        statisticsRecyclerview.setAdapter(footballLiveMatchStatisticsAdapter);

        // 赛事事件
        eventRecyclerview.setLayoutManager(new LinearLayoutManager(mAty));
        eventRecyclerview.addItemDecoration(new LinearLayoutItemDecoration(10));
        footballLiveMatchEventAdapter = new FootballLiveMatchEventAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_match_event);
        eventRecyclerview.setAdapter(footballLiveMatchEventAdapter);
    }

    @Override
    public void footballMatchDetailSuccess(MatchListBeanModel dataDTO) {
        closeSmartRefresh();

        // A null detail leaves the header text from the previous load in place.
        if (null != dataDTO) {
            tvResult.setText(dataDTO.getHomeScore() + " - " + dataDTO.getAwayScore());
            tvInfo.setText(dataDTO.getMatchTimeStr() + " " + dataDTO.getSolt() + " " + dataDTO.getLeagueChsShort());
            tvStatus.setText(dataDTO.getFootballStateStr());
        }
    }

    @Override
    public void footballTechnicSuccess(List<FootballTechnicResult> list) {
        closeSmartRefresh();
        // A null or empty list switches the status view to empty and leaves the adapter data as it
        // was.
        if (null != list && list.size() > 0) {
            statisticsStatusView.showContent();
            footballLiveMatchStatisticsAdapter.setData(list);
        } else {
            statisticsStatusView.showEmpty();
        }
    }

    @Override
    public void footballTechnicError(String msg) {
        // Errors only show the empty state; the message is not displayed.
        statisticsStatusView.showEmpty();
    }

    @Override
    public void footballEventSuccess(List<FootballEventResult> list) {
        closeSmartRefresh();
        if (null != list && list.size() > 0) {
            eventStatusView.showContent();
            footballLiveMatchEventAdapter.setData(list);
        } else {
            eventStatusView.showEmpty();
        }
    }

    @Override
    public void footballEventError(String msg) {
        eventStatusView.showEmpty();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloads only while the inherited isVisibleToUser flag is set, so hidden pages issue no
        // requests.
        if (isVisibleToUser) {
            initData();
        }
    }
}
