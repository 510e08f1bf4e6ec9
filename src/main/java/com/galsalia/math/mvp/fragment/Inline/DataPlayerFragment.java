/*
 * Shows player statistics for one league season: a left menu of statistic types and a right list
 * of player rows for the selected type. initData asks the presenter for the types.
 * techStatisticTypeSuccess then selects the first type and calls getStatisticsData, which requests
 * the player rows for that type at pageNumber. Menu clicks, refresh, load-more and retry clicks
 * change the type or the page and call getStatisticsData again. The list callback and failure end
 * the refresh animation and replace rows, append them, or show the empty or error state. Tapping a
 * row writes that player's ids and names into the model and opens PlayerInfoActivity.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.LeftMenuAdapter;
import com.galsalia.math.adapter.PlayerTechStatisticsAdapter;
import com.galsalia.math.common.adapter.callback.OnItemClickListener;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.result.PlayerTechStatisticsResult;
import com.galsalia.math.entity.result.TechStatisticTypeResult;
import com.galsalia.math.mvp.activity.team.PlayerInfoActivity;
import com.galsalia.math.mvp.contract.Inline.DataPlayerContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.Inline.DataPlayerPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DataPlayerFragment extends SimpleMvpFragment<DataPlayerPresenter> implements DataPlayerContract.View {

    private DataContentModel dataContentModel;
    private LeftMenuAdapter leftMenuAdapter;
    private PlayerTechStatisticsAdapter playerTechStatisticsAdapter;
    /**
     * The selected statistic type. It is null until a non-empty type list arrives.
     */
    private TechStatisticTypeResult techStatisticTypeResult;
    RecyclerView leftRecyclerView;
    RecyclerView rightRecyclerView;
    MultiStatusView msvStatusView;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvType;
    /**
     * Page 1 replaces the right list's rows, and later pages append to them.
     */
    private int pageNumber = 1;

    /**
     * Stores the model under the argument key that onCreate reads back.
     */
    public static DataPlayerFragment newInstance(DataContentModel dataContentModel) {
        DataPlayerFragment dataPlayerFragment = new DataPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("dataContentModel", dataContentModel);
        dataPlayerFragment.setArguments(bundle);
        return dataPlayerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
            public void onItemClick(View view, Object data, int pos) {
                // A new type starts from the top of the list and at page 1, so old rows are not
                // followed by rows of another type.
                rightRecyclerView.scrollToPosition(0);
                techStatisticTypeResult = (TechStatisticTypeResult) data;
                leftMenuAdapter.setSelectObj(techStatisticTypeResult);
                tvType.setText(techStatisticTypeResult.getName());
                pageNumber = 1;
                msvStatusView.showLoading();
                getStatisticsData();
            }
        });

        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightRecyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        playerTechStatisticsAdapter = new PlayerTechStatisticsAdapter(getActivity(), new ArrayList<>(), R.layout.item_right_data_player_techstatistics);
        rightRecyclerView.setAdapter(playerTechStatisticsAdapter);
        // The row's player and team fields are copied into this fragment's own model before it is
        // passed on, so the model carries the last tapped player.
        playerTechStatisticsAdapter.setOnItemClickListener((view, data, pos) -> {
            PlayerTechStatisticsResult playerTechStatisticsResult = (PlayerTechStatisticsResult) data;
            dataContentModel.setPlayerId(playerTechStatisticsResult.getPlayerId());
            dataContentModel.setPlayerName(playerTechStatisticsResult.getPlayerName());
            dataContentModel.setTeamId(playerTechStatisticsResult.getTeamId());
            dataContentModel.setTeamName(playerTechStatisticsResult.getTeamName());
            Log.i("dataContentModel", dataContentModel.toString());
            PlayerInfoActivity.toThisActivity(mAty, dataContentModel);
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.techStatisticType(dataContentModel.isBasketball());
    }

    /**
     * Uses techStatisticTypeResult, set from the first loaded type or from a menu click; while no
     * type has been loaded (its request failed or came back empty) the types are asked for again.
     */
    public void getStatisticsData() {
        if (techStatisticTypeResult == null) {
            initData();
            return;
        }
        mPresenter.playerTechStatisticsList(dataContentModel.isBasketball(), dataContentModel.getSclassId(),
                techStatisticTypeResult.getCode(), dataContentModel.getMatchSeason(), pageNumber);
    }

    @Override
    protected DataPlayerPresenter createPresenter() {
        return new DataPlayerPresenter();
    }

    @Override
    public void fetchData() {}

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_player;
    }

    @Override
    public void techStatisticTypeSuccess(List<TechStatisticTypeResult> techStatisticTypeResultList) {
        if (null != techStatisticTypeResultList && techStatisticTypeResultList.size() > 0) {
            techStatisticTypeResult = techStatisticTypeResultList.get(0);
            leftMenuAdapter.setData(techStatisticTypeResultList);
            leftMenuAdapter.setSelectObj(techStatisticTypeResult);
            tvType.setText(techStatisticTypeResult.getName());
            msvStatusView.showLoading();
            getStatisticsData();
        }
    }

    /**
     * Both finish calls are made because the callback cannot tell whether a refresh or a load-more
     * started the request.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initListener() {
        // The retry clicks keep the current pageNumber, so they repeat the page that was last
        // asked for.
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            getStatisticsData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber += 1;
            getStatisticsData();
        });
        msvStatusView.setErrorClickListener(v -> {
            msvStatusView.showLoading();
            getStatisticsData();
        });
        msvStatusView.setEmptyClickListener(v -> {
            msvStatusView.showLoading();
            getStatisticsData();
        });
    }

    @Override
    public void playerTechStatisticsListSuccess(List<PlayerTechStatisticsResult> playerTechStatisticsResultList) {
        closeSmartRefresh();
        // Only on page 1 is a null first element dropped before the empty check. For example,
        // [null] becomes [] and shows the empty state, and [null, a, b] shows a and b.
        if (null != playerTechStatisticsResultList && (pageNumber == 1 && playerTechStatisticsResultList.size() > 0)) {
            if (playerTechStatisticsResultList.get(0) == null)
                playerTechStatisticsResultList.remove(0);
        }

        if (playerTechStatisticsResultList == null || (pageNumber == 1 && playerTechStatisticsResultList.size() == 0)) {
            msvStatusView.showEmpty();
        } else {
            msvStatusView.showContent();
            if (pageNumber > 1) {
                // An empty later page only shows the toast, and pageNumber stays on that page.
                if (playerTechStatisticsResultList.size() == 0) {
                    toast("后面没有了！");
                } else {
                    playerTechStatisticsAdapter.addAll(playerTechStatisticsResultList);
                }
            } else {
                playerTechStatisticsAdapter.setData(playerTechStatisticsResultList);
            }
        }
    }

    @Override
    public void failure(String msg) {
        closeSmartRefresh();
        // A failed later page keeps the rows already shown and steps pageNumber back, so the next
        // load-more asks for that page again.
        if (pageNumber == 1) {
            // On page 1 there are no rows to keep, so the error view is shown, and clicking it
            // retries through getStatisticsData.
            msvStatusView.showError();
        } else {
            pageNumber--;
        }
    }
}
