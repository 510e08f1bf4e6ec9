/*
 * Shows one team's intelligence list for a match inside a pull-to-refresh list with a status view.
 * The match id and type come from the arguments in onCreate, and initView sets up the adapter.
 * initData asks the presenter for data, which answers through footballIntelligenceSuccess or
 * failure. Both answers stop the refresh animation and switch the status view to content, empty or
 * error.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballLiveIntelligenceDetailsAdapter;
import com.galsalia.math.entity.result.FootballIntelligenceResult;
import com.galsalia.math.mvp.contract.live.FootballLiveIntelligenceDetailsContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.FootballLiveIntelligenceDetailsPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.LiveMultiStatusView;

import java.util.ArrayList;
import java.util.List;

public class FootballLiveIntelligenceDetailsFragment extends SimpleMvpFragment<FootballLiveIntelligenceDetailsPresenter>
        implements FootballLiveIntelligenceDetailsContract.View {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    LiveMultiStatusView msvStatusView;

    private FootballLiveIntelligenceDetailsAdapter footballLiveIntelligenceDetailsAdapter;
    private int matchId = 0;
    /**
     * Passed unchanged to the presenter; FootballLiveIntelligenceFragment creates this fragment
     * with 1 for the home side and 2 for the away side.
     */
    private int type;
    /**
     * Set by pull-to-refresh so that the full-screen loading view is skipped; nothing here resets
     * it, so after the first pull every later load skips the loading view too.
     */
    private boolean isRefresh = false;

    @Override
    protected FootballLiveIntelligenceDetailsPresenter createPresenter() {
        return new FootballLiveIntelligenceDetailsPresenter();
    }

    public static FootballLiveIntelligenceDetailsFragment newInstance(int matchId, int type) {
        FootballLiveIntelligenceDetailsFragment fragment = new FootballLiveIntelligenceDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("matchId", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to 0.
            type = getArguments().getInt("type", 0);
            matchId = getArguments().getInt("matchId", 0);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            initData();
        });
    }

    /**
     * Ends both the refresh and load-more states; it is called on success and on failure alike, so
     * the header does not keep spinning.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(10));
        // Starts with an empty list; rows are replaced later through setData.
        footballLiveIntelligenceDetailsAdapter = new FootballLiveIntelligenceDetailsAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_intelligence_details);
        recyclerView.setAdapter(footballLiveIntelligenceDetailsAdapter);
    }

    @Override
    public void initData() {
        // Returns before showing the loading view or sending any request while the presenter has
        // no view attached.
        if (mPresenter.getView() == null) {
            return;
        }

        if (!isRefresh) {
            msvStatusView.showLoading();
        }

        mPresenter.footballIntelligence(matchId, type);
    }

    @Override
    public void footballIntelligenceSuccess(List<FootballIntelligenceResult> list) {
        closeSmartRefresh();
        // A null or empty list counts as empty; for example, zero results after a refresh replace
        // the list with the empty state.
        if (list != null && list.size() > 0) {
            msvStatusView.showContent();
            footballLiveIntelligenceDetailsAdapter.setData(list);
        } else {
            msvStatusView.showEmpty();
        }
    }

    @Override
    public void failure(String message) {
        closeSmartRefresh();
        // Any failure shows the error view, whatever the message says.
        msvStatusView.showError();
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
        return R.layout.fragment_football_live_intelligence_details;
    }

}
