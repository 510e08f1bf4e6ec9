/*
 * Shows team technical statistics in two panes: a left menu of statistic types and a right, paged
 * list of teams for the chosen type. initData asks the presenter for the types.
 * techStatisticTypeSuccess fills the menu, selects the first type and calls getStatisticsData,
 * which requests one page; replies arrive in teamTechStatisticsListSuccess or failure. Menu
 * clicks, pull-to-refresh, load-more and the status view's retry taps all adjust the selected type
 * and pageNumber, then go through getStatisticsData.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.LeftMenuAdapter;
import com.galsalia.math.adapter.TeamTechStatisticsAdapter;
import com.galsalia.math.common.adapter.callback.OnItemClickListener;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.result.TeamTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;
import com.galsalia.math.mvp.activity.team.TeamInfoActivity;
import com.galsalia.math.mvp.contract.Inline.DataTeamContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.Inline.DataTeamPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DataTeamFragment extends SimpleMvpFragment<DataTeamPresenter> implements DataTeamContract.View {
    @BindView(R.id.leftRecyclerView)
    RecyclerView leftRecyclerView;
    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    private LeftMenuAdapter leftMenuAdapter;
    private TeamTechStatisticsAdapter teamTechStatisticsAdapter;
    /**
     * Read from the arguments in onCreate. It supplies the sport flag, league id and season for
     * every request, and it is passed on when a team is opened.
     */
    private DataContentModel dataContentModel;

    /**
     * Currently selected statistic type; its code is sent with each list request.
     */
    private TechStatisticTypeResult techStatisticTypeResult;
    /**
     * 1-based page that the next list request asks for. A new type or a refresh resets it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int pageNumber = 1;

    /**
     * Stores the model under the "dataContentModel" key that onCreate reads back.
     */
    public static DataTeamFragment newInstance(DataContentModel model) {
        DataTeamFragment fragment = new DataTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("dataContentModel", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_team;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataContentModel = getArguments().getParcelable("dataContentModel");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftMenuAdapter = new LeftMenuAdapter(getActivity(), new ArrayList<>(), R.layout.item_left_menu);
        leftRecyclerView.setAdapter(leftMenuAdapter);
        leftMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int index) {
                // Jumps to the top first, so the new type's first page is not shown at the old
                // scroll offset.
                rightRecyclerView.scrollToPosition(0);
                techStatisticTypeResult = (TechStatisticTypeResult) data;
                leftMenuAdapter.setSelectObj(techStatisticTypeResult);
                tvType.setText(techStatisticTypeResult.getName());
                // Back to page 1, so teamTechStatisticsListSuccess replaces the rows of the
                // previous type instead of appending to them.
                pageNumber = 1;
                msvStatusView.showLoading();
                getStatisticsData();
            }
        });

        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightRecyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        teamTechStatisticsAdapter = new TeamTechStatisticsAdapter(getActivity(), new ArrayList<>(), R.layout.item_right_data_team_techstatistics);
        rightRecyclerView.setAdapter(teamTechStatisticsAdapter);

        teamTechStatisticsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int index) {
                TeamTechStatisticsResult teamTechStatisticsResult = (TeamTechStatisticsResult) data;
                // Writes the team into this fragment's own dataContentModel. It stays set there
                // for later statistics requests and launches.
                dataContentModel.setTeamId(teamTechStatisticsResult.getTeamId());
                dataContentModel.setTeamName(teamTechStatisticsResult.getTeamName());
                TeamInfoActivity.toThisActivity(mAty, dataContentModel);
            }
        });
    }

    /**
     * Uses techStatisticTypeResult, which only techStatisticTypeSuccess or a menu click sets; while
     * no type has been loaded the types are asked for again.
     */
    public void getStatisticsData() {
        if (techStatisticTypeResult == null) {
            initData();
            return;
        }
        // Sends the sport flag, league and season from the model, plus the selected type's code
        // and the current page.
        mPresenter.teamTechStatisticsList(dataContentModel.isBasketball(), dataContentModel.getSclassId(),
                techStatisticTypeResult.getCode(), dataContentModel.getMatchSeason(), pageNumber);
    }

    /**
     * Starts the chain by requesting the statistic types for the model's sport; the team list is
     * requested only once the types arrive.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter.techStatisticType(dataContentModel.isBasketball());
    }

    @Override
    protected DataTeamPresenter createPresenter() {
        return new DataTeamPresenter();
    }

    @Override
    public void techStatisticTypeSuccess(List<TechStatisticTypeResult> modelList) {
        // A null or empty type list leaves the menu empty and the status view unchanged, and no
        // statistics request is made.
        if (modelList != null && modelList.size() > 0) {
            leftMenuAdapter.setData(modelList);
            techStatisticTypeResult = modelList.get(0);
            leftMenuAdapter.setSelectObj(techStatisticTypeResult);
            tvType.setText(techStatisticTypeResult.getName());
            msvStatusView.showLoading();
            getStatisticsData();
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        // A refresh restarts at page 1, so the reply replaces the list.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            getStatisticsData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; failure lowers it again if the request fails.
            pageNumber++;
            getStatisticsData();
        });

        // The error view and the empty view both retry the current page with the loading view
        // shown.
        msvStatusView.setErrorClickListener(v -> {
            msvStatusView.showLoading();
            getStatisticsData();
        });

        msvStatusView.setEmptyClickListener(v -> {
            msvStatusView.showLoading();
            getStatisticsData();
        });
    }

    /**
     * Ends both indicators, because either a refresh or a load-more may be the one running.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void teamTechStatisticsListSuccess(List<TeamTechStatisticsResult> modelList) {
        closeSmartRefresh();
        // Example: page 1 with 0 rows shows the empty view, and page 1 with 20 rows replaces the
        // adapter data. Page 2 with 20 rows appends them, while page 2 with 0 rows keeps the list
        // and only shows a toast. A null list shows the empty view on any page.
        if (modelList == null || (pageNumber == 1 && modelList.size() == 0)) {
            msvStatusView.showEmpty();
        } else {
            msvStatusView.showContent();
            if (pageNumber > 1) {
                if (modelList.size() == 0) {
                    toast("后面没有了！");
                } else {
                    teamTechStatisticsAdapter.addAll(modelList);
                }
            } else {
                teamTechStatisticsAdapter.setData(modelList);
            }
        }
    }

    @Override
    public void failure(String message) {
        closeSmartRefresh();
        // A failed later page leaves the loaded list visible and steps pageNumber back, so the next
        // load-more asks for it again. Only a first-page failure swaps it for the error view.
        if (pageNumber == 1) msvStatusView.showError();
        else pageNumber--;
    }
}
