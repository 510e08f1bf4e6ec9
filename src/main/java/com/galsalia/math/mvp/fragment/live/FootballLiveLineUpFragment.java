/*
 * Draws a match's lineup on a pitch-shaped area split into a home half and an away half. onCreate
 * reads the match model and derives the pitch size from the screen width. initView fills both sets
 * of team headers and sizes the pitch and its halves, and initData asks the presenter for the
 * lineup. footballLineupSuccess stores the result, then adds a FootballLineUpView to each half
 * whose formation array is non-empty; failure shows the empty state. Pull-to-refresh and taps on
 * the error or empty view all rerun initData.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.LiveIntelligenceAdapter;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.FootballLineupResult;
import com.galsalia.math.entity.result.LiveLineupBean;
import com.galsalia.math.mvp.contract.live.FootballLiveLineUpContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.live.FootballLiveLineUpsPresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.widget.LiveMultiStatusView;
import com.galsalia.math.widget.football.FootballLineUpView;

public class FootballLiveLineUpFragment extends SimpleMvpFragment<FootballLiveLineUpsPresenter> implements FootballLiveLineUpContract.View {

    /**
     * Its height is set to heightPixels in initView, and it must sit in a FrameLayout because its
     * layout params are cast to that type.
     */
    RelativeLayout rlAthletePosition;
    //空阵容
    LinearLayout llEmpty;
    /**
     * Home half of the pitch; it receives its FootballLineUpView in showHomeView.
     */
    LinearLayout llHome;
    /**
     * Away half, filled by showViceView.
     */
    LinearLayout llVice;
    LinearLayout llAthletePosition;

    ImageView ivHomeLogo;
    TextView tvHomeName;
    ImageView ivViceLogo;
    TextView tvViceName;
    NestedScrollView nestedScrollView;
    SmartRefreshLayout smartRefreshLayout;
    LiveMultiStatusView msvStatusView;

    /**
     * A second set of team header views, given the same logos and names as the first set.
     */
    ImageView ivHomeLogo2;
    TextView tvHomeName2;
    ImageView ivViceLogo2;
    TextView tvViceName2;

    private LiveIntelligenceAdapter awayLiveIntelligenceAdapter;
    private LiveIntelligenceAdapter homeLiveIntelligenceAdapter;
    /**
     * Latest lineup; it is stored before showHomeView and showViceView run because both pass it to
     * FootballLineUpView.
     */
    private FootballLineupResult footballLineupResult;
    private MatchListBeanModel matchListBeanModel;

    private int widthPixels = 0;
    private int heightPixels = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchListBeanModel = getArguments().getParcelable("matchListBeanModel");
        }
        if (matchListBeanModel == null) {
            matchListBeanModel = new MatchListBeanModel();
        }

        widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        // Pitch height at a 9:16 ratio; multiplying before the integer division keeps precision,
        // so a width of 1080 gives 1080*16/9 = 1920.
        heightPixels = widthPixels * 16 / 9;
    }

    public static FootballLiveLineUpFragment newInstance(MatchListBeanModel matchListBeanModel) {
        FootballLiveLineUpFragment fragment = new FootballLiveLineUpFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("matchListBeanModel", matchListBeanModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ends the refresh and load-more states; both presenter callbacks call it first.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
        if (matchListBeanModel != null) {
            GlideUtil.loadTeamLogo(mAty, 1, matchListBeanModel.getHomeLogo(), ivHomeLogo);
            GlideUtil.loadTeamLogo(mAty, 1, matchListBeanModel.getAwayLogo(), ivViceLogo);
            tvHomeName.setText(matchListBeanModel.getHomeChs());
            tvViceName.setText(matchListBeanModel.getAwayChs());

            GlideUtil.loadTeamLogo(mAty, 1, matchListBeanModel.getHomeLogo(), ivHomeLogo2);
            GlideUtil.loadTeamLogo(mAty, 1, matchListBeanModel.getAwayLogo(), ivViceLogo2);
            tvHomeName2.setText(matchListBeanModel.getHomeChs());
            tvViceName2.setText(matchListBeanModel.getAwayChs());
        } else {
            GlideUtil.loadTeamLogo(mAty, 1, null, ivHomeLogo);
            GlideUtil.loadTeamLogo(mAty, 1, null, ivViceLogo);

            GlideUtil.loadTeamLogo(mAty, 1, null, ivHomeLogo2);
            GlideUtil.loadTeamLogo(mAty, 1, null, ivViceLogo2);
        }

        // This cast assumes a FrameLayout parent, while both halves below assume a LinearLayout
        // parent; each half gets heightPixels / 2, for example 960 of 1920.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlAthletePosition.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = heightPixels;
        rlAthletePosition.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams homeLayoutParams = (LinearLayout.LayoutParams) llHome.getLayoutParams();
        homeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        homeLayoutParams.height = heightPixels / 2;
        llHome.setLayoutParams(homeLayoutParams);

        LinearLayout.LayoutParams viceLayoutParams = (LinearLayout.LayoutParams) llVice.getLayoutParams();
        viceLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viceLayoutParams.height = heightPixels / 2;
        llVice.setLayoutParams(viceLayoutParams);
    }

    private void initAdapter() {
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view is shown on every call, including pull-to-refresh.
        msvStatusView.showLoading();
        // Type 2 is requested once the state is above 0 and type 1 otherwise; for example, state 0
        // asks for 1 and state 3 asks for 2.
        mPresenter.footballLineup(matchListBeanModel.getMatchId(), matchListBeanModel.getState() > 0 ? 2 : 1);
    }

    @Override
    protected FootballLiveLineUpsPresenter createPresenter() {
        return new FootballLiveLineUpsPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Error and empty taps both retry; since failure shows the empty view, the empty tap is
        // the retry path after a failed request.
        msvStatusView.setErrorClickListener(view -> {
            initData();
        });
        msvStatusView.setEmptyClickListener(view -> {
            initData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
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
    public void footballLineupSuccess(FootballLineupResult footballLineupResult) {
        closeSmartRefresh();
        // Content is shown before the arrays are checked; the no-lineup case is handled by
        // toggling llEmpty and the scroll view instead.
        msvStatusView.showContent();
        this.footballLineupResult = footballLineupResult;

        // The empty view shows only when both arrays are empty. Each half is drawn only when its
        // side has a formation.
        if (TextUtils.isEmpty(footballLineupResult.getAwayArray()) && TextUtils.isEmpty(footballLineupResult.getHomeArray())) {
            llEmpty.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(footballLineupResult.getHomeArray())) {
                showHomeView();
            }
            if (!TextUtils.isEmpty(footballLineupResult.getAwayArray())) {
                showViceView();
            }
        }

    }

    @Override
    public void failure(String message) {
        closeSmartRefresh();
        // Failures show the empty state, not the error view, whatever the message.
        msvStatusView.showEmpty();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_football_line_up;
    }

    private void showAthletePosition(LiveLineupBean liveLineupBean, boolean isHome) {

    }

    private void showHomeView() {
        // Clearing first keeps repeated refreshes from stacking lineup views.
        llHome.removeAllViews();
        // true draws the home side; showViceView passes false.
        FootballLineUpView footballLineUpView = new FootballLineUpView(mAty, footballLineupResult, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Side margins are 8% of the width and the top margin is 12% of the pitch height,
        // truncated to int: a 1080 x 1920 pitch gives 86 and 230.
        params.setMargins(
                (int) (0.08 * widthPixels),
                (int) (0.12 * heightPixels),
                (int) (0.08 * widthPixels),
                0);

        llHome.addView(footballLineUpView, params);
    }


    private void showViceView() {
        llVice.removeAllViews();
        FootballLineUpView footballLineUpView = new FootballLineUpView(mAty, footballLineupResult, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Mirrors the home half with the same side margins, but the 12% gap is at the bottom
        // instead of the top.
        params.setMargins((int) (0.08 * widthPixels),
                0,
                (int) (0.08 * widthPixels),
                (int) (0.12 * heightPixels));
        llVice.addView(footballLineUpView, params);
    }

}
