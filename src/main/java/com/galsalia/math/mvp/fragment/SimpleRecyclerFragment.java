/*
 * Base for list screens that share one layout, with a refreshable list, a status view, and a
 * second date-selected list for the previous day inside a nested scroll view. initView(Bundle)
 * calls the subclass's initView(), sets up the layout managers and dividers for both lists, and
 * then calls the subclass's initAdapter, so adapters can count on managers already being set.
 * Refresh, load-more and the status view's retry clicks all call initData, and pageNumber tells
 * the subclass which page to request. failure rolls back a failed load-more.
 */
package com.galsalia.math.mvp.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.widget.DateSelectView;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.MyRecyclerView;

public abstract class SimpleRecyclerFragment<T extends SimplePresenter> extends SimpleMvpFragment<T> {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    protected SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msv_status_view)
    protected MultiStatusView msvStatusView;
    /**
     * Page to request, starting at 1; refresh sets it to 1 and load-more raises it before initData
     * runs.
     */
    protected int pageNumber = 1;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.date_select_view)
    protected DateSelectView dateSelectView;
    @BindView(R.id.tv_test)
    protected TextView tvTest;
    @BindView(R.id.yesterdayRecyclerView)
    protected RecyclerView yesterdayRecyclerView;
    @BindView(R.id.yesterday_date_select_view)
    protected DateSelectView yesterdayDateSelectView;
    @BindView(R.id.yesterdayView)
    protected LinearLayout yesterdayView;
    @BindView(R.id.nestedScrollView)
    protected NestedScrollView nestedScrollView;

    /**
     * Runs after both lists have their layout managers, from initBaseAdapter.
     */
    public abstract void initAdapter();

    /**
     * Runs before the layout managers and adapters are set, so it must not expect an adapter on
     * either list.
     */
    public abstract void initView();

    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        closeSmartRefresh();
        // Only a failed first page shows the error view; a failed later page keeps the rows
        // already shown and steps pageNumber back, so the next load-more asks for it again.
        if (pageNumber == 1) {
            msvStatusView.showError();
        } else {
            pageNumber--;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initView();
        initBaseAdapter();
        msvStatusView.showLoading();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Page 1 again, so the subclass treats the response as a replacement for the list.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initData();
        });
        // Error and empty clicks keep the current pageNumber, so they retry the same page rather
        // than starting over.
        msvStatusView.setErrorClickListener(view -> {
            msvStatusView.showLoading();
            initData();
        });
        msvStatusView.setEmptyClickListener(view -> {
            msvStatusView.showLoading();
            initData();
        });
    }

    protected void initBaseAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(2));
        // The previous-day list gets a vertical manager with scrolling turned off.
        MyRecyclerView manager = new MyRecyclerView(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setScrollEnabled(false);
        yesterdayRecyclerView.setLayoutManager(manager);
        yesterdayRecyclerView.addItemDecoration(new LinearLayoutItemDecoration(2));
        initAdapter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_recycler;
    }
}
