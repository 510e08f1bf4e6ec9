/*
 * Shows a basketball match's live page: a header with score, status and info, two logo and name
 * pairs, a statistics list and an event list. The match model comes from the arguments. initData
 * requests statistics and events, and either requests match details or fills the header from the
 * model it already holds. Each presenter callback stops any pull-to-refresh before it fills its
 * list or the header. Reloads come from pull-to-refresh, from refreshData while visible, and from
 * taps on the event status view, which reload events only.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.BasketballLiveMatchEventAdapter;
import com.galsalia.math.adapter.BasketballLiveMatchStatisticsAdapter;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.BasketballLiveResult;
import com.galsalia.math.entity.result.BasketballTechnicResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveMatchContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.BasketballLiveMatchPresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.LiveMultiStatusView;

import java.util.ArrayList;
import java.util.List;

public class BasketballLiveMatchFragment extends SimpleMvpFragment<BasketballLiveMatchPresenter> implements BasketballLiveMatchContract.View {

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
    @BindView(R.id.event_recyclerview)
    RecyclerView eventRecyclerview;
    @BindView(R.id.statistics_status_view)
    LiveMultiStatusView statisticsStatusView;
    @BindView(R.id.event_status_view)
    LiveMultiStatusView eventStatusView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvHomeName2)
    TextView tvHomeName2;
    @BindView(R.id.tvViceName2)
    TextView tvViceName2;
    private BasketballLiveMatchEventAdapter basketballLiveMatchEventAdapter;
    /**
     * Null when the arguments hold no model. initData checks for that before sending any request.
     */
    private MatchListBeanModel matchListBeanModel;
    private BasketballLiveMatchStatisticsAdapter basketballLiveMatchStatisticsAdapter;

    /**
     * Stores the model under the same key that onCreate reads, so the two strings must stay equal.
     */
    public static BasketballLiveMatchFragment newInstance(final MatchListBeanModel matchListBeanModel) {
        final BasketballLiveMatchFragment fragment = new BasketballLiveMatchFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("matchListBeanModel", matchListBeanModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("matchListBeanModel");
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (matchListBeanModel != null) {
            // Statistics and events are requested on every call, so every refresh replaces both
            // lists.
            mPresenter.basketballTechnic(matchListBeanModel.getMatchId());
            mPresenter.basketballEvent(matchListBeanModel.getMatchId());
            // When isLove is true, the header waits for basketballMatchDetailSuccess. Otherwise it
            // is filled at once from the argument model, which is the same object on each refresh.
            if (matchListBeanModel.isLove()) {
                mPresenter.basketballMatchDetail(matchListBeanModel.getType(), matchListBeanModel.getLeagueId(), matchListBeanModel.getMatchId(), null);
            } else {
                // The score reads home first, then away: for example, 88 and 79 give "88 - 79".
                // The info line joins the match time, getSolt and the short league name with
                // single spaces.
                tvResult.setText(matchListBeanModel.getHomeScore() + " - " + matchListBeanModel.getAwayScore());
                tvInfo.setText(matchListBeanModel.getMatchTimeStr() + " " + matchListBeanModel.getSolt() + " " + matchListBeanModel.getLeagueChsShort());
                tvStatus.setText(matchListBeanModel.getBasketballStateStr());
            }
        }
    }

    @Override
    public void fetchData() {

    }

    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void failure(final String msg) {
        // Stops the spinner and any loading dialog, then shows msg as a toast. Neither list's
        // status view changes.
        closeSmartRefresh();
        dismissLoading();
        toast(msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_basketball_llive_match;
    }

    @Override
    public void initView(@Nullable final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
        // The type from the model is passed to every logo load. The same home and away fields feed
        // both the first pair and the 2-suffixed pair of views.
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo);
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo2);
        GlideUtil.loadTeamLogo(mAty, matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo2);
        tvHomeName.setText(matchListBeanModel.getHomeChs());
        tvViceName.setText(matchListBeanModel.getAwayChs());
        tvHomeName2.setText(matchListBeanModel.getHomeChs());
        tvViceName2.setText(matchListBeanModel.getAwayChs());
    }

    private void initAdapter() {
        // Events and statistics each get their own adapter, layout manager, decoration and item
        // layout, and both start empty.
        eventRecyclerview.setLayoutManager(new LinearLayoutManager(mAty));
        eventRecyclerview.addItemDecoration(new LinearLayoutItemDecoration(10));
        basketballLiveMatchEventAdapter = new BasketballLiveMatchEventAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_match_event);
        eventRecyclerview.setAdapter(basketballLiveMatchEventAdapter);

        statisticsRecyclerview.setLayoutManager(new LinearLayoutManager(mAty));
        statisticsRecyclerview.addItemDecoration(new LinearLayoutItemDecoration(10));
        basketballLiveMatchStatisticsAdapter = new BasketballLiveMatchStatisticsAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_match_statistics);
        statisticsRecyclerview.setAdapter(basketballLiveMatchStatisticsAdapter);
    }

    @Override
    protected BasketballLiveMatchPresenter createPresenter() {
        return new BasketballLiveMatchPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // These taps reload only the event list: they show loading on that view and request events
        // again, but not statistics or details.
        eventStatusView.setErrorClickListener(view -> {
            eventStatusView.showLoading();
            mPresenter.basketballEvent(matchListBeanModel.getMatchId());
        });
        eventStatusView.setEmptyClickListener(view -> {
            eventStatusView.showLoading();
            mPresenter.basketballEvent(matchListBeanModel.getMatchId());
        });
        // Pull-to-refresh reruns the whole initData, so every request goes out again and each
        // reply calls closeSmartRefresh.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            initData();
        });
    }

    @Override
    public void basketballMatchDetailSuccess(final MatchListBeanModel matchListBeanModel) {
        closeSmartRefresh();
        if (matchListBeanModel != null) {
            tvResult.setText(matchListBeanModel.getHomeScore() + " - " + matchListBeanModel.getAwayScore());
            tvInfo.setText(matchListBeanModel.getMatchTimeStr() + " " + matchListBeanModel.getSolt() + " " + matchListBeanModel.getLeagueChsShort());
            tvStatus.setText(matchListBeanModel.getBasketballStateStr());
        }
    }

    @Override
    public void basketballTechnicSuccess(final BasketballTechnicResult basketballTechnicResult) {
        closeSmartRefresh();
        if (basketballTechnicResult != null) {
            // Clearing first makes a refresh replace the rows instead of appending to them.
            // Exactly five rows follow, each pairing a label with the home and away values. A null
            // result leaves the previous rows in place.
            basketballLiveMatchStatisticsAdapter.clear();
            basketballLiveMatchStatisticsAdapter.add(new BasketballLiveResult("得分", basketballTechnicResult.getHomeScore(), basketballTechnicResult.getAwayScore()));
            basketballLiveMatchStatisticsAdapter.add(new BasketballLiveResult("快攻", basketballTechnicResult.getHomeFast(), basketballTechnicResult.getAwayFast()));
            basketballLiveMatchStatisticsAdapter.add(new BasketballLiveResult("内线", basketballTechnicResult.getHomeInside(), basketballTechnicResult.getAwayInside()));
            basketballLiveMatchStatisticsAdapter.add(new BasketballLiveResult("失误", basketballTechnicResult.getHomeTotalmis(), basketballTechnicResult.getAwayTotalmis()));
            basketballLiveMatchStatisticsAdapter.add(new BasketballLiveResult("最多领先", basketballTechnicResult.getHomeExceed(), basketballTechnicResult.getAwayExceed()));
        }
    }

    @Override
    public void basketballEventSuccess(final List<String> list) {
        closeSmartRefresh();
        // A null or empty list shows the empty state, which can be tapped to retry. Otherwise the
        // adapter receives the whole list.
        if (list == null || list.size() <= 0) {
            eventStatusView.showEmpty();
        } else {
            eventStatusView.showContent();
            basketballLiveMatchEventAdapter.setData(list);
        }
    }

    @Override
    public void basketballTechnicError() {
        closeSmartRefresh();
        // Only the statistics status view changes here. Pull-to-refresh or refreshData requests
        // the statistics again.
        statisticsStatusView.showEmpty();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloads only while visible, so a hidden page sends no requests when refreshed.
        if (isVisibleToUser) {
            initData();
        }
    }
}
