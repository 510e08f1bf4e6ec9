/*
 * Shows one table of football odds for a match, with the kind of odds chosen by type 1, 2 or 3.
 * onCreate reads matchId and type from the arguments that newInstance stores. initView sets up the
 * list and the six column titles for that type. initData shows a loading view and asks the
 * presenter for the rows. The presenter answers through footballIndexSuccess, which shows either
 * the content or an empty state, or through failure, which shows an error. Tapping the error or
 * empty view, pulling to refresh, and refreshData while visible all lead back through initData.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballLiveIndexDetailsAdapter;
import com.galsalia.math.entity.result.FootballIndexResult;
import com.galsalia.math.mvp.contract.live.FootballLiveIndexDetailsContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.FootballLiveIndexDetailsPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.LiveMultiStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球直播 指数
 */
public class FootballLiveIndexDetailsFragment extends SimpleMvpFragment
        <FootballLiveIndexDetailsPresenter> implements FootballLiveIndexDetailsContract.View {

    /**
     * The odds kind from the arguments; it is 0 when none were given, which leaves the layout's
     * own titles in place.
     */
    private int type;
    /**
     * The match to load; it stays 0 unless onCreate finds the argument.
     */
    private int matchId = 0;
    /**
     * Set when a pull-to-refresh starts and cleared by initData, so only the pull's own load
     * skips the full-page loading view.
     */
    private boolean isRefresh = false;
    private FootballLiveIndexDetailsAdapter footballLiveIndexDetailsAdapter;

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    LiveMultiStatusView msvStatusView;
    TextView tvTitle1;
    TextView tvTitle2;
    TextView tvTitle3;
    TextView tvTitle4;
    TextView tvTitle5;
    TextView tvTitle6;

    public static FootballLiveIndexDetailsFragment newInstance(int matchId, int type) {
        FootballLiveIndexDetailsFragment fragment = new FootballLiveIndexDetailsFragment();
        Bundle args = new Bundle();
        // These keys must match the ones that onCreate reads.
        args.putInt("type", type);
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            matchId = getArguments().getInt("matchId", 0);
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        footballLiveIndexDetailsAdapter = new FootballLiveIndexDetailsAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_index_details);
        recyclerView.setAdapter(footballLiveIndexDetailsAdapter);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
        // Type 1 shows opening-line and later-line columns, each with home and away. Type 2 shows
        // home win, draw and away win twice. Type 3 shows a line with over and under. Any other
        // value leaves the titles unchanged.
        switch (type) {
            case 1:
                tvTitle1.setText("初盘口");
                tvTitle2.setText("主队");
                tvTitle3.setText("客队");
                tvTitle4.setText("临时盘口");
                tvTitle5.setText("主队");
                tvTitle6.setText("客队");
                break;
            case 2:
                tvTitle1.setText("主胜");
                tvTitle2.setText("和局");
                tvTitle3.setText("客胜");
                tvTitle4.setText("主胜");
                tvTitle5.setText("和局");
                tvTitle6.setText("客胜");
                break;
            case 3:
                tvTitle1.setText("初盘口");
                tvTitle2.setText("大球");
                tvTitle3.setText("小球");
                tvTitle4.setText("临时盘口");
                tvTitle5.setText("大球");
                tvTitle6.setText("小球");
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // No request is made while the presenter has no view attached, so a call before attach or
        // after detach does nothing.
        if (null != mPresenter.getView()) {
            // For example, a pull sets isRefresh to true, so the loading view stays hidden behind
            // the refresh header; the flag is reset before the request. A tap on the error view
            // leaves the flag false, so loading is shown.
            if (!isRefresh) {
                msvStatusView.showLoading();
            }
            isRefresh = false;
            mPresenter.footballIndex(matchId, type);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // These retries go through with the full loading view, because isRefresh stays false on
        // this path.
        msvStatusView.setErrorClickListener(v -> initData());
        msvStatusView.setEmptyClickListener(v -> initData());
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            initData();
        });
    }

    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected FootballLiveIndexDetailsPresenter createPresenter() {
        return new FootballLiveIndexDetailsPresenter();
    }

    @Override
    public void failure(String message) {
        // The error view replaces whatever was shown before, including an earlier list.
        closeSmartRefresh();
        msvStatusView.showError();
    }

    @Override
    public void footballIndexSuccess(List<FootballIndexResult> list) {
        // The refresh stops on every reply, whether the list is empty or not.
        closeSmartRefresh();
        // A null or empty list counts as empty; the adapter then keeps its previous rows hidden
        // behind the empty view.
        if (null != list && list.size() > 0) {
            msvStatusView.showContent();
            footballLiveIndexDetailsAdapter.setData(list);
        } else {
            msvStatusView.showEmpty();
        }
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
        return R.layout.fragment_football_live_index_details;
    }
}
