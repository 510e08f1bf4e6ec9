/*
 * Shows one basketball index table for a match. The arguments pick the match and a table type,
 * initView sets six column headers for that type and an empty list adapter, and initData asks the
 * presenter for rows. The presenter answers through basketballIndexSuccess or failure, which stop
 * any refresh indicator and switch the status view between content, empty and error.
 * Pull-to-refresh, taps on the error or empty view, and refreshData while visible all go back
 * through initData, where isRefresh decides whether the loading state is shown first.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.BasketballLiveIndexDetailsAdapter;
import com.galsalia.math.entity.result.BasketballIndexResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveIndexDetailsContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.BasketballLiveIndexDetailsPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.LiveMultiStatusView;

import java.util.ArrayList;
import java.util.List;

public class BasketballLiveIndexDetailsFragment extends SimpleMvpFragment<BasketballLiveIndexDetailsPresenter> implements BasketballLiveIndexDetailsContract.View {
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_title5)
    TextView tvTitle5;
    @BindView(R.id.tv_title6)
    TextView tvTitle6;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msv_status_view)
    LiveMultiStatusView msvStatusView;

    private BasketballLiveIndexDetailsAdapter basketballLiveIndexDetailsAdapter;

    /**
     * matchId and type default to 0 and stay 0 when no arguments were set; neither changes after
     * onCreate, so every request from this fragment sends the same pair.
     */
    private int matchId = 0;
    private int type;
    /**
     * Set only by the pull-to-refresh listener and cleared by the next initData, so it affects
     * just that one call.
     */
    private boolean isRefresh = false;

    /**
     * Both values go into the arguments Bundle, so onCreate can read them again after the system
     * recreates the fragment.
     */
    public static BasketballLiveIndexDetailsFragment newInstance(int matchId, int type) {

        Bundle args = new Bundle();

        BasketballLiveIndexDetailsFragment fragment = new BasketballLiveIndexDetailsFragment();
        args.putInt("type", type);
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            matchId = getArguments().getInt("matchId", 0);
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        // The adapter starts with an empty list and is filled later by basketballIndexSuccess
        // through setData.
        basketballLiveIndexDetailsAdapter = new BasketballLiveIndexDetailsAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_index_details);
        recyclerView.setAdapter(basketballLiveIndexDetailsAdapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();

        // Types 1 and 3 share the first and fourth labels and differ only in the paired
        // sub-columns, while type 2 repeats one set of three labels over both halves; any other
        // type leaves the layout's own header text.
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
        // Without an attached view there is nowhere to deliver the result, so the call returns
        // without showing loading or requesting.
        if (mPresenter.getView() == null) return;
        // On a pull-to-refresh the list stays visible under the refresh header instead of being
        // replaced by the loading state. For example, a swipe sets isRefresh true, this skips
        // showLoading, and the next line resets the flag, so a later error-view tap shows loading
        // again.
        if (!isRefresh) {
            msvStatusView.showLoading();
        }
        isRefresh = false;
        mPresenter.basketballIndex(matchId, type);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Error and empty taps retry through initData with isRefresh false, so they do show the
        // loading state.
        msvStatusView.setErrorClickListener(v -> initData());
        msvStatusView.setEmptyClickListener(v -> initData());
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            initData();
        });
    }

    @Override
    protected BasketballLiveIndexDetailsPresenter createPresenter() {
        return new BasketballLiveIndexDetailsPresenter();
    }

    @Override
    public void failure(String message) {
        // The refresh indicator is stopped before the error is shown so a failed pull does not
        // leave the header spinning; the message itself is not displayed.
        closeSmartRefresh();
        msvStatusView.showError();
    }

    /**
     * Finishes both refresh and load-more, so whichever indicator the current request started is
     * closed; it runs on both success and failure.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void basketballIndexSuccess(List<BasketballIndexResult> basketballIndexResults) {
        closeSmartRefresh();
        // A null list and a zero-size list both lead to the empty state and leave the adapter's
        // previous rows in place; only a non-empty list replaces the data.
        if (basketballIndexResults != null && basketballIndexResults.size() > 0) {
            msvStatusView.showContent();
            basketballLiveIndexDetailsAdapter.setData(basketballIndexResults);
        } else {
            msvStatusView.showEmpty();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloads only while the fragment is visible to the user, so hidden tabs send no request.
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Left empty; loading is driven from initData and refreshData.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_football_live_index_details;
    }


}
