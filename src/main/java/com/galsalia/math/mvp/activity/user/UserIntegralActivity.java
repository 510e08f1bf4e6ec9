/*
 * Shows the points total passed in the "integral" extra and a paged list of point records loaded
 * by the presenter's getScoreList. pageNumber is shared state: refresh resets it to 1, load-more
 * raises it, a failed later page lowers it, and getScoreListSuccess uses it to choose between
 * replacing and appending. The multi-status view shows an error when the first page fails, and
 * shows an empty state when the first page is empty or any page is null.
 */
package com.galsalia.math.mvp.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.IntegralAdapter;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.result.IntegralResult;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.user.UserIntegralContract;
import com.galsalia.math.mvp.presenter.user.UserIntegralPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class UserIntegralActivity extends SimpleMvpActivity<UserIntegralPresenter> implements UserIntegralContract.View {

    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.barBack)
    LinearLayout barBack;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    /**
     * Page 1 means the list is replaced; higher pages append. initData always requests this value,
     * so listeners must set it before calling initData.
     */
    private int pageNumber = 1;
    private IntegralAdapter integralAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_integral;
    }


    @Override
    public UserIntegralPresenter createPresenter() {
        return new UserIntegralPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        // Only a failed first page switches to the error view. A failed later page keeps the items
        // already shown and steps back, so the next load-more asks for that page again.
        if (pageNumber == 1) {
            msvStatusView.showError();
        } else {
            pageNumber--;
        }
    }

    /**
     * Both calls are made whichever gesture started the load, so neither indicator is left
     * spinning.
     */
    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(); // 关闭头部刷新和尾部加载
    }

    @Override
    public void complete() {
        closeSmartRefresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_main)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // Shown as passed in. A missing extra leaves the text null.
        String integral = getIntent().getStringExtra("integral"); // 积分
        tvInvite.setText(integral);
        initAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getScoreList(pageNumber);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        integralAdapter = new IntegralAdapter(mAty, new ArrayList<>(), R.layout.item_invite);
        recyclerView.setAdapter(integralAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        barBack.setOnClickListener(view ->
                finish()
        );
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            initData();
        });

        // For example, page 2 becomes 3. If page 3 fails, failure returns it to 2, so the next
        // load-more asks for 3 again.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initData();
        });
        // Retry from the error or empty view reloads whatever page pageNumber currently holds.
        msvStatusView.setErrorClickListener(view -> {
           msvStatusView.showLoading();
           initData();
       });
        msvStatusView.setEmptyClickListener(view -> {
            msvStatusView.showLoading();
            initData();
        });
    }

    @Override
    public void getScoreListSuccess(List<IntegralResult> scoreList) {
        closeSmartRefresh();
        // && binds tighter than ||, so a null list always shows the empty state, while an empty
        // list does so only on page 1.
        if (scoreList == null
                || pageNumber == 1
                && scoreList.size() == 0) {
            msvStatusView.showEmpty();
        } else {
            msvStatusView.showContent();
            if (pageNumber > 1) {
                // An empty later page only shows a toast and leaves pageNumber raised.
                if (scoreList.size() == 0) {
                    toast("后面没有了！");
                } else {
                    integralAdapter.addAll(scoreList);
                }
            } else {
                integralAdapter.setData(scoreList);
            }
        }
    }

    @Override
    public void getUserScoreNumSuccess(String scoreNum) {

    }
}
