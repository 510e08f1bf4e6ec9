/*
 * Shows four lists for one basketball match: each team's lineup and each team's backup list, under
 * a header with both teams' logos and names. The match model comes from the fragment arguments.
 * initData asks the presenter for the lineup. The presenter answers through
 * basketballLineupSuccess or failure, and both of these stop any pull-to-refresh and switch the
 * status view between loading, empty and content. Reloads come from pull-to-refresh, from taps on
 * the status view's error or empty state, and from refreshData while the fragment is visible.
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
import com.galsalia.math.adapter.LiveIntelligenceAdapter;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.BasketballLineupResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveLineUpContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.BasketballLiveLineUpsPresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.LiveMultiStatusView;

import java.util.ArrayList;

public class BasketballLiveLineUpFragment extends SimpleMvpFragment<BasketballLiveLineUpsPresenter> implements BasketballLiveLineUpContract.View {

    @BindView(R.id.ivHomeLogo)
    ImageView ivHomeLogo;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.ivViceLogo)
    ImageView ivViceLogo;
    @BindView(R.id.tvViceName)
    TextView tvViceName;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.rv_vice)
    RecyclerView rvVice;
    @BindView(R.id.msv_status_view)
    LiveMultiStatusView msvStatusView;
    @BindView(R.id.rv_patch_home)
    RecyclerView rvPatchHome;
    @BindView(R.id.rv_patch_vice)
    RecyclerView rvPatchVice;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Not null once onCreate has run, because a missing argument is replaced by an empty model.
     * initData relies on this when it calls getMatchId and getState without a check.
     */
    private MatchListBeanModel matchListBeanModel;
    /**
     * Each of the four adapters feeds one RecyclerView: home lineup, away lineup, home backup and
     * away backup. Each starts on an empty list and is filled only by basketballLineupSuccess.
     */
    private LiveIntelligenceAdapter homeLiveIntelligenceAdapter;
    private LiveIntelligenceAdapter awayLiveIntelligenceAdapter;
    private LiveIntelligenceAdapter homePatchLiveIntelligenceAdapter;
    private LiveIntelligenceAdapter awayPatchLiveIntelligenceAdapter;
    /**
     * Only pull-to-refresh sets this, and initData clears it, so only the pull's own load skips
     * the full-screen loading view.
     */
    private boolean isRefresh = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("matchListBeanModel");
        }
        // Covers both an absent arguments bundle and a bundle without the key.
        if (matchListBeanModel == null) {
            matchListBeanModel = new MatchListBeanModel();
        }

    }

    /**
     * Stores the model as a Parcelable under the same key that onCreate reads back, so the two
     * strings must stay equal.
     */
    public static BasketballLiveLineUpFragment newInstance(final MatchListBeanModel matchListBeanModel) {
        final BasketballLiveLineUpFragment fragment = new BasketballLiveLineUpFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("matchListBeanModel", matchListBeanModel);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.layout_basketnall_line_up;
    }

    @Override
    public void initView(@Nullable final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
        if (matchListBeanModel != null) {
            // The home team fills the left logo and name, and the away team fills the ivVice and
            // tvVice views.
            GlideUtil.loadTeamLogo(mAty, 2, matchListBeanModel.getHomeLogo(), ivHomeLogo);
            GlideUtil.loadTeamLogo(mAty, 2, matchListBeanModel.getAwayLogo(), ivViceLogo);
            tvHomeName.setText(matchListBeanModel.getHomeChs());
            tvViceName.setText(matchListBeanModel.getAwayChs());
        }
    }

    private void initAdapter() {
        // Each list gets its own layout manager and decoration. Home-side lists use the left item
        // layout and away-side lists use the right one.
        rvHome.setLayoutManager(new LinearLayoutManager(mAty));
        rvHome.addItemDecoration(new LinearLayoutItemDecoration(10));
        homeLiveIntelligenceAdapter = new LiveIntelligenceAdapter(mAty, new ArrayList<>(), R.layout.item_live_lineup_left);
        rvHome.setAdapter(homeLiveIntelligenceAdapter);

        rvVice.setLayoutManager(new LinearLayoutManager(mAty));
        rvVice.addItemDecoration(new LinearLayoutItemDecoration(10));
        awayLiveIntelligenceAdapter = new LiveIntelligenceAdapter(mAty, new ArrayList<>(), R.layout.item_live_lineup_right);
        rvVice.setAdapter(awayLiveIntelligenceAdapter);

        rvPatchHome.setLayoutManager(new LinearLayoutManager(mAty));
        rvPatchHome.addItemDecoration(new LinearLayoutItemDecoration(10));
        homePatchLiveIntelligenceAdapter = new LiveIntelligenceAdapter(mAty, new ArrayList<>(), R.layout.item_live_lineup_left);
        rvPatchHome.setAdapter(homePatchLiveIntelligenceAdapter);

        rvPatchVice.setLayoutManager(new LinearLayoutManager(mAty));
        rvPatchVice.addItemDecoration(new LinearLayoutItemDecoration(10));
        awayPatchLiveIntelligenceAdapter = new LiveIntelligenceAdapter(mAty, new ArrayList<>(), R.layout.item_live_lineup_right);
        rvPatchVice.setAdapter(awayPatchLiveIntelligenceAdapter);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initData() {
        super.initData();
        // This is the only place the flag is read. Error taps, empty taps and refreshData reach
        // here with it false, so they show the loading view.
        if (!isRefresh) {
            msvStatusView.showLoading();
        }
        // Cleared before the request, so only the load started by the pull skips the loading view.
        isRefresh = false;
        // The second argument depends on the match state: a positive state sends 2, while zero or
        // a negative state sends 1. For example, state 3 sends 2 and state 0 sends 1.
        mPresenter.basketballLineup(matchListBeanModel.getMatchId(), matchListBeanModel.getState() > 0 ? 2 : 1);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloads only while the page is visible to the user, so a refresh of a hidden page sends
        // no request.
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Ends both the refresh and the load-more animations. Both presenter callbacks call this
     * first, so the spinner stops whatever the result.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected BasketballLiveLineUpsPresenter createPresenter() {
        return new BasketballLiveLineUpsPresenter();
    }

    @Override
    public void failure(final String msg) {
        closeSmartRefresh();
        // A failure shows the empty state rather than an error state, and msg is not shown.
        // Tapping the empty view reloads through initData.
        msvStatusView.showEmpty();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both taps reload through initData with isRefresh false, so the full-screen loading view
        // appears.
        msvStatusView.setErrorClickListener(view -> {
            initData();
        });
        msvStatusView.setEmptyClickListener(view -> {
            initData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Set before initData, so this one load keeps the pull-down spinner instead of the
            // loading view.
            isRefresh = true;
            initData();
        });
    }

    @Override
    public void basketballLineupSuccess(final BasketballLineupResult basketballLineupResult) {
        closeSmartRefresh();
        // The empty state is shown when the result is null or when both lineup lists are null.
        if (basketballLineupResult == null || (basketballLineupResult.getHomeLineup() == null && basketballLineupResult.getAwayLineup() == null)) {
            msvStatusView.showEmpty();
        } else if ((basketballLineupResult.getHomeLineup() != null && basketballLineupResult.getHomeLineup().size() == 0) && (basketballLineupResult.getAwayLineup() != null && basketballLineupResult.getAwayLineup().size() == 0)) {
            msvStatusView.showEmpty();
        } else {
            // The backup lists take no part in the empty tests. Each adapter is replaced only when
            // its own list is non-null, so a null list leaves that adapter's previous rows in
            // place.
            msvStatusView.showContent();
            if (basketballLineupResult.getHomeLineup() != null) {
                homeLiveIntelligenceAdapter.setData(basketballLineupResult.getHomeLineup());
            }
            if (basketballLineupResult.getAwayLineup() != null) {
                awayLiveIntelligenceAdapter.setData(basketballLineupResult.getAwayLineup());
            }
            if (basketballLineupResult.getHomeBackup() != null) {
                homePatchLiveIntelligenceAdapter.setData(basketballLineupResult.getHomeBackup());
            }
            if (basketballLineupResult.getAwayBackup() != null) {
                awayPatchLiveIntelligenceAdapter.setData(basketballLineupResult.getAwayBackup());
            }
        }
    }
}
