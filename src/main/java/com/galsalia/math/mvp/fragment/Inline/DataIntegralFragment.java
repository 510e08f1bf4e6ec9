/*
 * Shows one football league season as up to two lists: a schedule list (only when the model's kind
 * is 2) and either a group score table (subsClassState 1) or a plain score table. showType records
 * the active view (0 schedule, 1 group table, 2 plain table) and decides which presenter requests
 * initData and showData send. initAdapter sets showType from the model, and setShowType switches
 * it later. Results return through the three success callbacks and failure. Each of these ends the
 * refresh animation and uses pageNumber to choose between replacing the rows, appending them, or
 * showing the empty state. Pull-to-refresh, load-more and the status view's retry clicks change
 * pageNumber and run initData again.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballDataIntegralGroupScoreRankAdapter;
import com.galsalia.math.adapter.FootballDataIntegralGroupScoreRankItemAdapter;
import com.galsalia.math.adapter.FootballDataScoreMatchAdapter;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.result.FootballGroupScoreRankResult;
import com.galsalia.math.entity.result.FootballScoreRankResult;
import com.galsalia.math.entity.result.ScoreMatchResult;
import com.galsalia.math.mvp.contract.Inline.DataIntegralContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.Inline.DataIntegralPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DataIntegralFragment extends SimpleMvpFragment<DataIntegralPresenter> implements DataIntegralContract.View {

    /**
     * Read from the arguments in onCreate, so the fragment has to be built with newInstance.
     * initAdapter and every request read the model without a null check.
     */
    private DataContentModel dataContentModel;

    MultiStatusView multiStatusView;
    RecyclerView recyclerView;
    RecyclerView recyclerViewScoreMatch;
    private FootballDataIntegralGroupScoreRankAdapter footballDataIntegralGroupScoreRankAdapter;
    private FootballDataIntegralGroupScoreRankItemAdapter footballDataIntegralGroupScoreRankItemAdapter;
    private FootballDataScoreMatchAdapter footballDataScoreMatchAdapter;
    /**
     * Page 1 replaces a list's rows and higher pages append to them. All active requests send this
     * same value, so a load-more advances the schedule and the table together.
     */
    protected int pageNumber = 1;

    SmartRefreshLayout smartRefreshLayout;
    LinearLayout llScoreRank;
    /**
     * 当前显示的表
     * 0:赛程
     * 1:分组积分榜
     * 2:积分榜
     */
    private int showType = -1;

    /**
     * Stores the model in the arguments under the key onCreate reads back. Android keeps fragment
     * arguments when it re-creates the fragment.
     */
    public static DataIntegralFragment newInstance(DataContentModel dataContentModel) {

        DataIntegralFragment dataIntegralFragment = new DataIntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("dataContentModel", dataContentModel);
        dataIntegralFragment.setArguments(bundle);
        return dataIntegralFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataContentModel = getArguments().getParcelable("dataContentModel");
        }
    }

    @Override
    protected DataIntegralPresenter createPresenter() {
        return new DataIntegralPresenter();
    }

    /**
     * Does nothing, because loading is started from initData and the listeners.
     */
    @Override
    public void fetchData() {}

    @Override
    public void failure(String msg) {
        closeSmartRefresh();
        multiStatusView.showEmpty();
        // -1 means no table has been chosen yet, so the general no-data text is used.
        if (showType > -1) {
            switch (showType) {
                case 0: {
                    multiStatusView.setEmptyText("联赛没有对阵数据");
                }
                break;
                case 1: {
                    multiStatusView.setEmptyText("有子联赛和杯赛才有该积分数据");
                }
                break;
                case 2: {
                    multiStatusView.setEmptyText("无子联赛才有该数据");
                }
                break;
                default: {
                    multiStatusView.setEmptyText("暂无数据");
                }
            }
        } else {
            multiStatusView.setEmptyText("暂无数据");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_integral;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
        multiStatusView.showLoading();
    }

    /**
     * Worked cases: kind 2 with subsClassState 1 shows the schedule list, puts the group adapter
     * on recyclerView and leaves showType at 1. The 0 set first is overwritten. With kind 2 and
     * subsClassState 0, showType ends at 2. After this method showType is therefore always 1 or 2.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(2));
        // For any other kind the schedule list keeps its layout visibility and
        // footballDataScoreMatchAdapter stays null.
        if (dataContentModel.getKind() == 2) {
            //有赛程
            recyclerViewScoreMatch.setVisibility(View.VISIBLE);
            recyclerViewScoreMatch.setLayoutManager(new LinearLayoutManager(mAty));
            recyclerViewScoreMatch.addItemDecoration(new LinearLayoutItemDecoration(2));
            footballDataScoreMatchAdapter = new FootballDataScoreMatchAdapter(mAty, new ArrayList<>(), R.layout.item_score_match_view);
            recyclerViewScoreMatch.setAdapter(footballDataScoreMatchAdapter);
            showType = 0;
        }
        // The choice between the group adapter and the plain adapter on the same recyclerView
        // depends only on subsClassState.
        if (dataContentModel.getSubsClassState() == 1) {//子联赛 杯赛
            llScoreRank.setVisibility(View.GONE);
            footballDataIntegralGroupScoreRankAdapter = new FootballDataIntegralGroupScoreRankAdapter(mAty, new ArrayList<>(), R.layout.item_integral_gameinfo_view);
            recyclerView.setAdapter(footballDataIntegralGroupScoreRankAdapter);
            showType = 1;
        } else {//没子联赛
            llScoreRank.setVisibility(View.VISIBLE);
            footballDataIntegralGroupScoreRankItemAdapter = new FootballDataIntegralGroupScoreRankItemAdapter(mAty, new ArrayList<>(), R.layout.item_football_data_integral_group_score_rank);
            recyclerView.setAdapter(footballDataIntegralGroupScoreRankItemAdapter);
            showType = 2;
        }
    }

    /**
     * Rebuilds the adapter for the current showType with an empty list and then requests page
     * pageNumber for it. default covers 2 and any other value, including -1.
     */
    public void showData() {
        switch (showType) {
            case 1: {
                // The group table hides the llScoreRank header row, and the plain table in default
                // shows it again.
                llScoreRank.setVisibility(View.GONE);
                footballDataIntegralGroupScoreRankAdapter = new FootballDataIntegralGroupScoreRankAdapter(mAty, new ArrayList<>(), R.layout.item_integral_gameinfo_view);
                recyclerView.setAdapter(footballDataIntegralGroupScoreRankAdapter);
                mPresenter.footballGroupScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            }
            break;
            // Each call sets a fresh layout manager and adapter on the schedule list; its
            // decoration is added once.
            case 0: {
                recyclerViewScoreMatch.setVisibility(View.VISIBLE);
                recyclerViewScoreMatch.setLayoutManager(new LinearLayoutManager(mAty));
                if (recyclerViewScoreMatch.getItemDecorationCount() == 0) {
                    recyclerViewScoreMatch.addItemDecoration(new LinearLayoutItemDecoration(2));
                }
                footballDataScoreMatchAdapter = new FootballDataScoreMatchAdapter(mAty, new ArrayList<>(), R.layout.item_score_match_view);
                recyclerViewScoreMatch.setAdapter(footballDataScoreMatchAdapter);
                mPresenter.scoreMatch(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            }
            break;
            default: {
                llScoreRank.setVisibility(View.VISIBLE);
                footballDataIntegralGroupScoreRankItemAdapter = new FootballDataIntegralGroupScoreRankItemAdapter(mAty, new ArrayList<>(), R.layout.item_football_data_integral_group_score_rank);
                recyclerView.setAdapter(footballDataIntegralGroupScoreRankItemAdapter);
                mPresenter.footballScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            }
            break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (showType > -1) {
            switch (showType) {
                case 0: {
                    mPresenter.scoreMatch(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
                }
                break;
                case 1: {
                    mPresenter.footballGroupScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
                }
                break;
                default: {
                    mPresenter.footballScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
                }
            }
            // The schedule list shown for kind 2 loads beside the table.
            if (dataContentModel.getKind() == 2 && showType != 0) {
                mPresenter.scoreMatch(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            }
        } else {
            // No table chosen yet: the same model rules as initAdapter decide which requests go
            // out.
            if (dataContentModel.getKind() == 2) {
                mPresenter.scoreMatch(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            }
            if (dataContentModel.getSubsClassState() == 1) {
                mPresenter.footballGroupScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            } else {
                mPresenter.footballScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            }
        }
    }


    /**
     * Both finish calls are made because a callback cannot tell whether a refresh or a load-more
     * started its request.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void footballGroupScoreRankSuccess(List<FootballGroupScoreRankResult> footballGroupScoreRankResultList) {
        closeSmartRefresh();
        // Null, or an empty first page, gives the empty state. For example, page 3 with 0 rows
        // shows the end-of-list toast, and page 1 with 5 rows replaces the table.
        if (null != footballGroupScoreRankResultList && !(pageNumber == 1 && footballGroupScoreRankResultList.size() == 0)) {
            multiStatusView.showContent();
            if (pageNumber > 1) {
                if (footballGroupScoreRankResultList.size() == 0) {
                    toast("后面没有了！");
                } else {
                    footballDataIntegralGroupScoreRankAdapter.addAll(footballGroupScoreRankResultList);
                }
            } else {
                footballDataIntegralGroupScoreRankAdapter.setData(footballGroupScoreRankResultList);
            }
        } else {
            multiStatusView.showEmpty();
        }
    }

    @Override
    public void footballScoreRankSuccess(List<FootballScoreRankResult> footballScoreRankResultList) {
        closeSmartRefresh();
        if (null != footballScoreRankResultList && !(pageNumber == 1 && footballScoreRankResultList.size() == 0)) {
            multiStatusView.showContent();
            if (pageNumber > 1) {
                if (footballScoreRankResultList.size() == 0) {
                    toast("后面没有了！");
                } else {
                    footballDataIntegralGroupScoreRankItemAdapter.addAll(footballScoreRankResultList);
                }
            } else {
                footballDataIntegralGroupScoreRankItemAdapter.setData(footballScoreRankResultList);
            }
        } else {
            multiStatusView.showEmpty();
            multiStatusView.setEmptyText("无子联赛才有该数据");
        }
    }

    @Override
    public void scoreMatchSuccess(List<ScoreMatchResult> scoreMatchResultList) {
        closeSmartRefresh();
        // The schedule adapter exists only for kind 2, which is when initData requests this list.
        if (null != scoreMatchResultList && !(pageNumber == 1 && scoreMatchResultList.size() == 0)) {
            multiStatusView.showContent();
            if (pageNumber > 1) {
                if (scoreMatchResultList.size() == 0) {
                    // Steps back so the next load-more asks for the same page again. For example,
                    // an empty page 4 leaves pageNumber at 3, and the next load-more asks for 4
                    // once more.
                    pageNumber--;
                    toast("后面没有了！");
                } else {
                    footballDataScoreMatchAdapter.addAll(scoreMatchResultList);
                }
            } else {
                footballDataScoreMatchAdapter.setData(scoreMatchResultList);
            }
        } else {
            multiStatusView.showEmpty();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber += 1;
            initData();
        });
        multiStatusView.setErrorClickListener(v -> {
            pageNumber = 1;
            multiStatusView.showLoading();
            initData();
        });
        multiStatusView.setEmptyClickListener(v -> {
            pageNumber = 1;
            multiStatusView.showLoading();
            initData();
        });
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Needs the views to be bound, because it calls multiStatusView before reloading. The new
     * table starts again at page 1.
     */
    public void setShowType(int showType) {
        this.showType = showType;
        pageNumber = 1;
        multiStatusView.showLoading();
        showData();
    }


}
