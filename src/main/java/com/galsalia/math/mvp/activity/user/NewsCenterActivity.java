/*
 * Shows the message center in two modes chosen by isAllList. First it shows a one-row summary of
 * the latest system message. After that row is tapped, it shows a paged list of all system
 * messages, where tapping a row opens its detail page. initData picks the presenter call from the
 * mode and pageNumber, and answers come back through getNewSystem or getSystemNewtList, followed
 * by complete() or failure(). Pull-to-refresh resets pageNumber to 1, load-more increments it, and
 * a failed later page steps it back.
 */
package com.galsalia.math.mvp.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.adapter.NewsAdapter;
import com.galsalia.math.common.adapter.callback.OnItemClickListener;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.entity.result.NewSystemResult;
import com.galsalia.math.entity.result.NewsListResult;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.activity.WebViewActivity;
import com.galsalia.math.mvp.contract.user.NewsCenterContract;
import com.galsalia.math.mvp.presenter.user.NewsCenterPresenter;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能:消息中心
 */
public class NewsCenterActivity extends SimpleMvpActivity<NewsCenterPresenter> implements NewsCenterContract.View {
    TitleBar titleBar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    MultiStatusView msvStatusView;

    private NewsAdapter newsAdapter;
    /**
     * false means the summary row is shown; the first tap on that row switches to true for good.
     */
    private boolean isAllList = false;//是不是查看所有新闻
    /**
     * One-based page of the full list; only meaningful while isAllList is true.
     */
    private int pageNumber = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_center;
    }

    @Override
    public NewsCenterPresenter createPresenter() {
        return new NewsCenterPresenter();
    }

    @Override
    public void failure(String error) {
        // Only a failure on the first page shows the error view. A later page's failure steps back,
        // so the next load-more asks for that page again, and complete() ends the refresh.
        if (pageNumber == 1) {
            msvStatusView.showError();
        } else {
            pageNumber--;
        }
    }

    @Override
    public void complete() {
        dismissLoading();
        // Ends both refresh and load-more, so whichever gesture started the request stops its
        // indicator.
        closeSmartRefresh();
    }

    public void closeSmartRefresh() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        recyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        newsAdapter = new NewsAdapter(mAty, new ArrayList<NewsListResult>(), R.layout.item_news);
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // In summary mode, any tap reloads as the full list from page 1 instead of opening
                // a page; data is cast to NewsListResult only in list mode.
                if (!isAllList) {
                    pageNumber = 1;
                    isAllList = true;
                    initData();
                } else {
                    NewsListResult newsListResult = (NewsListResult) data;
                    WebViewActivity.toThisActivity(mAty, newsListResult.getTitle(), newsListResult.getDetailUrl());
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        if (isAllList) {
            // List mode asks for the current page; summary mode asks only for the latest system
            // message.
            mPresenter.getSystemNewtList(pageNumber);
        } else {
            mPresenter.getNewSystem();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setBackOnClickListener(() -> {
            userInfoChange();
            finish();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, from page 2 a load-more requests page 3; if that fails, failure() sets
            // pageNumber back to 2.
            pageNumber++;
            initData();
        });

        msvStatusView.setErrorClickListener(v -> {
            // Switches the error or empty view to loading before retrying the same request that
            // initData would make.
            msvStatusView.showLoading();
            initData();
        });
        msvStatusView.setEmptyClickListener(v -> {
            msvStatusView.showLoading();
            initData();
        });
    }

    /**
     * 获取系统消息列表（根据分页）
     * @param newsList
     */
    @Override
    public void getSystemNewtList(List<NewsListResult> newsList) {
        if (isAllList) {
            // In list mode, a null list or an empty first page shows the empty view. Page 1
            // replaces the adapter contents, a later page is appended, and an empty later page
            // only shows a toast.
            if (newsList == null || (pageNumber == 1 && newsList.size() == 0)) {
                msvStatusView.showEmpty();
                return;
            }
            msvStatusView.showContent();
            if (pageNumber > 1) {
                if (newsList.size() == 0) {
                    toast("后面没有了！");
                } else {
                    newsAdapter.addAll(newsList);
                }
            } else {
                newsAdapter.setData(newsList);
            }
        } else {
            // Summary branch, reached via getNewSystem(null). The first item becomes the summary
            // with its title moved into the subtitle; an empty list gets a placeholder. Either way
            // the title is set to "系统消息".
            NewsListResult newsItem;
            if (newsList.size() > 0) {
                newsItem = newsList.get(0);
                newsItem.setSubtitle(newsItem.getTitle());
            } else {
                newsItem = new NewsListResult();
                newsItem.setSubtitle("暂无信息");
                newsItem.setPushTimeStr("");
            }
            newsItem.setTitle("系统消息");
            msvStatusView.showContent();
            newsAdapter.setData(new ArrayList<>(Collections.singletonList(newsItem)));
        }


    }

    @Override
    public void getNewSystem(NewSystemResult t) {
        if (t == null) {
            // A null latest message falls back to fetching the list page; while isAllList is
            // false, that answer is shown through the summary branch of getSystemNewtList.
            mPresenter.getSystemNewtList(pageNumber);
        } else {
            NewsListResult newsItem = new NewsListResult();
            newsItem.setSubtitle(t.getTitle());
            newsItem.setPushTimeStr(t.getPushTimeStr());
            newsItem.setTitle("系统消息");
            msvStatusView.showContent();
            newsAdapter.setData(new ArrayList<>(Collections.singletonList(newsItem)));
        }
    }

    @Override
    public void onBackPressed() {
        // Like the title-bar back button, so the caller's user info is refreshed too.
        userInfoChange();
        finish();
    }


}
