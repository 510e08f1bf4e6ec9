/*
 * Shows one text analysis for a match. onCreate reads the match id and a type from the arguments,
 * initData shows the loading state and asks the presenter for intelligence by match id, and the
 * presenter answers through basketballIntelligenceSuccess or failure. A non-empty analysis hides
 * the status view and fills tvContent. An empty analysis or a failure brings the status view back
 * in the empty or error state, and tapping either one retries through initData.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.BasketballLiveIntelligenceDetailsAdapter;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.result.BasketballIntelligenceResult;
import com.galsalia.math.mvp.contract.live.BasketballLiveIntelligenceDetailsContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.BasketballLiveIntelligenceDetailsPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;

import java.util.ArrayList;

public class BasketballLiveIntelligenceDetailsFragment extends SimpleMvpFragment<BasketballLiveIntelligenceDetailsPresenter> implements BasketballLiveIntelligenceDetailsContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private BasketballLiveIntelligenceDetailsAdapter basketballLiveIntelligenceDetailsAdapter;
    private int type;
    /**
     * Both default to 0 when no arguments are present.
     */
    private int matchId = 0;

    @Override
    protected BasketballLiveIntelligenceDetailsPresenter createPresenter() {
        return new BasketballLiveIntelligenceDetailsPresenter();
    }

    /**
     * The values go into the arguments Bundle so onCreate can read them again after the fragment
     * is recreated.
     */
    public static BasketballLiveIntelligenceDetailsFragment newInstance(int matchId, int type) {

        Bundle args = new Bundle();

        BasketballLiveIntelligenceDetailsFragment fragment = new BasketballLiveIntelligenceDetailsFragment();
        args.putInt("type", type);
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            matchId = getArguments().getInt("matchId", 0);
        }
    }

    /**
     * Switches to the error state, showing the status view again if an earlier result hid it.
     * Tapping it calls initData again.
     */
    @Override
    public void failure(String message) {
        msvStatusView.setVisibility(View.VISIBLE);
        msvStatusView.showError();
    }

    @Override
    public void initListener() {
        super.initListener();
        msvStatusView.setErrorClickListener(v -> initData());
        msvStatusView.setEmptyClickListener(v -> initData());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        // The list is set up here with an empty adapter, while results from the presenter go to
        // tvContent.
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(10));
        basketballLiveIntelligenceDetailsAdapter = new BasketballLiveIntelligenceDetailsAdapter(mAty, new ArrayList<>(), R.layout.item_football_live_intelligence_details);
        recyclerView.setAdapter(basketballLiveIntelligenceDetailsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Returns without showing loading or requesting when the presenter has no view attached.
        if (mPresenter.getView() == null) return;
        // Loading is shown on every call, including retries from the error and empty views.
        msvStatusView.showLoading();
        mPresenter.basketballIntelligence(matchId);
    }

    @Override
    public void basketballIntelligenceSuccess(BasketballIntelligenceResult basketballIntelligenceResult) {
        // TextUtils.isEmpty treats null and an empty string alike, so a missing analysis also
        // gives the empty state. The status view is made visible again here because an earlier
        // success may have set it to GONE.
        if (TextUtils.isEmpty(basketballIntelligenceResult.getAnalyseChs())) {
            msvStatusView.setVisibility(View.VISIBLE);
            msvStatusView.showEmpty();
        } else {
            // GONE removes the status view from the layout so the text beneath can show; an empty
            // result or a failure undoes this.
            msvStatusView.setVisibility(View.GONE);
            tvContent.setText(basketballIntelligenceResult.getAnalyseChs());
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloads only while the fragment is visible to the user.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_basketball_live_intelligence_details;
    }


}
