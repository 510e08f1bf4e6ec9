/*
 * Shows a league's basketball standings tab as one list that holds either match results or score
 * rankings, chosen by showType. When no type is chosen yet, initData picks one from the model's
 * kind and fetches that page through the presenter. The presenter answers through the two success
 * callbacks or failure, which attach the matching adapter and either fill it or show the empty
 * view. DataContentFragment switches the type through setShowType and reads it back through
 * getShowType. Pull-to-refresh, load-more and the status view's click handlers all restart the
 * fetch through initData after adjusting pageNumber.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.BasketballDataScoreMatchAdapter;
import com.galsalia.math.adapter.BasketballIntegralGroupScoreRankAdapter;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.result.BasketballGroupScoreRankResult;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;
import com.galsalia.math.mvp.contract.Inline.DataBasketballContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.Inline.DataBasketballIntegralPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛 篮球 积分
 */

public class DataBasketballIntegralFragment extends SimpleMvpFragment<DataBasketballIntegralPresenter> implements DataBasketballContract.View {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string or the model
     * comes back null.
     */
    private static final String DATA_CONTENT_MODEL = "dataContentModel";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multiStatusView)
    MultiStatusView multiStatusView;
    /**
     * Page sent to the presenter, starting at 1; load-more raises it before the request, and an
     * empty or failed later page lowers it again.
     */
    protected int pageNumber = 1;
    /**
     * Read in onCreate and dereferenced in initData without a null check, so the fragment must be
     * built through newInstance.
     */
    private DataContentModel dataContentModel;
    private BasketballDataScoreMatchAdapter basketballDataScoreMatchAdapter;//赛程赛果
    private BasketballIntegralGroupScoreRankAdapter basketballIntegralGroupScoreRankAdapter;//积分排名

    //-1:未选择类型 0:对阵数据 2:积分排名
    private int showType = -1;

    /**
     * Puts the model into the arguments Bundle rather than a field, so it is read back in
     * onCreate.
     */
    public static DataBasketballIntegralFragment newInstance(DataContentModel dataContentModel) {
        DataBasketballIntegralFragment fragment = new DataBasketballIntegralFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA_CONTENT_MODEL, dataContentModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataContentModel = getArguments().getParcelable(DATA_CONTENT_MODEL);
        }
    }

    @Override
    protected DataBasketballIntegralPresenter createPresenter() {
        return new DataBasketballIntegralPresenter();
    }


    @Override
    public void fetchData() {

    }


    /**
     * Page 1 leaves the empty view up with text picked by showType; cases 1, 2 and any other
     * chosen type each get their own text, and -1 gets the default.
     */
    @Override
    public void failure(String message) {
        closeSmartRefresh();
        // A failed later page keeps the rows shown and steps pageNumber back, so the next
        // load-more asks for it again.
        if (pageNumber > 1) {
            pageNumber--;
            return;
        }
        multiStatusView.showEmpty();
        if (showType > -1) {
            switch (showType) {
                case 0:
                    multiStatusView.setEmptyText("联赛没有对阵数据");
                    break;
                case 1:
                    multiStatusView.setEmptyText("有子联赛和杯赛才有该积分数据");
                    break;
                case 2:
                    multiStatusView.setEmptyText("无子联赛才有该数据");
                    break;
                default:
                    multiStatusView.setEmptyText("暂无数据");
                    break;
            }
        } else {
            multiStatusView.setEmptyText("暂无数据");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
        multiStatusView.showLoading();
    }

    /**
     * Both adapters start empty and neither is attached here; the list gets one only in setData or
     * in a success callback.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(2));
        basketballDataScoreMatchAdapter = new BasketballDataScoreMatchAdapter(mAty, new ArrayList<>(), R.layout.item_basket_ball_score_match_view);
        basketballIntegralGroupScoreRankAdapter = new BasketballIntegralGroupScoreRankAdapter(mAty, new ArrayList<>(), R.layout.item_integral_basketball_view);
    }


    /**
     * Any showType other than 0 takes the ranking path, so 2 and 1 both use the ranking adapter. A
     * fresh adapter replaces the old one, so rows from the previous type or season are dropped
     * before the new page 1 arrives.
     */
    private void setData() {
        if (showType != 0) {
            basketballIntegralGroupScoreRankAdapter = new BasketballIntegralGroupScoreRankAdapter(mAty, new ArrayList<>(), R.layout.item_integral_basketball_view);
            recyclerView.setAdapter(basketballIntegralGroupScoreRankAdapter);
        } else {
            basketballDataScoreMatchAdapter = new BasketballDataScoreMatchAdapter(mAty, new ArrayList<>(), R.layout.item_basket_ball_score_match_view);
            recyclerView.setAdapter(basketballDataScoreMatchAdapter);
        }
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (showType == 0) {
            mPresenter.basketballScoreMatch(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
        } else if (showType == 2) {
            mPresenter.basketballScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
        } else {
            // No type chosen yet (-1): kind 2 starts on match data, any other kind on rankings,
            // and showType records the choice so later pages and refreshes keep asking for the
            // same list.
            if (dataContentModel.getKind() == 2) {
                showType = 0;
                mPresenter.basketballScoreMatch(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
            } else {
                mPresenter.basketballScoreRank(dataContentModel.getSclassId(), dataContentModel.getMatchSeason(), pageNumber);
                showType = 2;
            }
        }
    }

    /**
     * Ends both animations because either a refresh or a load-more may be the one in progress.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initListener() {
        super.initListener();
        // A refresh asks again for page 1, which the success callbacks treat as a replace rather
        // than an append.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            initData();
        });
        // Raised before the request so initData sends the next page; for example, going from page
        // 2 asks for page 3.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initData();
        });
        // Both status-view clicks restart at page 1 and show the loading state until the presenter
        // answers.
        multiStatusView.setErrorClickListener(view -> {
            pageNumber = 1;
            multiStatusView.showLoading();
            initData();
        });
        multiStatusView.setEmptyClickListener(view -> {
            pageNumber = 1;
            multiStatusView.showLoading();
            initData();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_basketball_integral;
    }

    @Override
    public void basketballScoreRankSuccess(List<BasketballGroupScoreRankResult> list) {
        closeSmartRefresh();
        recyclerView.setAdapter(basketballIntegralGroupScoreRankAdapter);
        if (list == null || (pageNumber == 1 && list.size() == 0)) {
            multiStatusView.showEmpty();
        } else {
            multiStatusView.showContent();
            if (pageNumber > 1) {
                if (list.size() == 0) {
                    pageNumber--;
                    toast("后面没有了！");
                } else {
                    basketballIntegralGroupScoreRankAdapter.addAll(list);
                }
            } else {
                basketballIntegralGroupScoreRankAdapter.setData(list);
            }
        }
    }

    @Override
    public void basketballScoreMatchSuccess(List<BasketballScoreMatchResult> list) {
        closeSmartRefresh();
        recyclerView.setAdapter(basketballDataScoreMatchAdapter);
        if (list == null || (pageNumber == 1 && list.size() == 0)) {
            multiStatusView.showEmpty();
        } else {
            multiStatusView.showContent();
            if (pageNumber > 1) {
                if (list.size() == 0) {
                    pageNumber--;
                    toast("后面没有了！");
                } else {
                    basketballDataScoreMatchAdapter.addAll(list);
                }
            } else {
                basketballDataScoreMatchAdapter.setData(list);
            }
        }
    }

    /**
     * Lets the type picker preselect the current type; it is -1 until initData or setShowType
     * chooses one.
     */
    public int getShowType() {
        return showType;
    }

    /**
     * Called from the type picker in DataContentFragment; it touches multiStatusView, so the view
     * must already be bound. The new type starts again at page 1.
     */
    public void setShowType(int showType) {
        this.showType = showType;
        pageNumber = 1;
        multiStatusView.showLoading();
        setData();
    }
}
