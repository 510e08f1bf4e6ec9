/*
 * Lists live or finished matches for one classify and leagueId, under a date picker header. The
 * live tab also has a second list headed by yesterdayDateSelectView. On the live tab, initData
 * first asks the presenter for that second list, and yesterdayLiveMatchListComplete then requests
 * the paged main list. liveMatchListSuccess pages the returned matches into the main adapter. On
 * the results tab, initData requests a page of the result list instead. Picking a date or calling
 * refreshData reruns initData, and tapping a match opens LivePlayActivity for logged-in users.
 */
package com.galsalia.math.mvp.fragment.live;

import android.os.Bundle;
import android.view.View;

import com.galsalia.math.R;
import com.galsalia.math.adapter.LiveMatchListAdapter2;
import com.galsalia.math.common.adapter.callback.OnItemClickListener;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.YesterdayLiveMatchResult;
import com.galsalia.math.mvp.activity.live.LivePlayActivity;
import com.galsalia.math.mvp.contract.main.LiveMatchListContract;
import com.galsalia.math.mvp.fragment.SimpleRecyclerFragment;
import com.galsalia.math.mvp.presenter.main.LiveMatchListPresenter;
import com.galsalia.math.utils.BaseUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiveMatchListFragment extends SimpleRecyclerFragment<LiveMatchListPresenter> implements LiveMatchListContract.View {
    private LiveMatchListAdapter2 liveMatchListAdapter;
    /**
     * Adapter for the second list, shown through yesterdayView only when the live tab gets a
     * non-empty answer.
     */
    private LiveMatchListAdapter2 yesterdayLiveMatchListAdapter;
    private int classify = 0;
    private int leagueId = 0;
    /**
     * Date chosen in the picker, as text. null means no day is picked, and initData then passes
     * null to the presenter.
     */
    private String dateTime = null;
    private boolean isLive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments keep the field defaults above: classify 0, leagueId 0 and the live
        // tab.
        if (getArguments() != null) {
            classify = getArguments().getInt("classify");
            leagueId = getArguments().getInt("leagueId");
            isLive = getArguments().getBoolean("isLive");
        }
    }

    public static LiveMatchListFragment newInstance(boolean isLive, int classify, int leagueId) {
        LiveMatchListFragment fragment = new LiveMatchListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classify", classify);
        bundle.putBoolean("isLive", isLive);
        bundle.putInt("leagueId", leagueId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These setters only store values; they take effect at the next initData.
     */
    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void initView() {
        dateSelectView.isShowDateSelect(true);

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. Month and day are padded to two digits, so
        // month 3 and day 7 show as "03月07日" followed by the weekday.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String dayStr = "";
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = day + "";
        }

        String monthStr = "";
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = month + "";
        }

        String weekStr = BaseUtils.getCurrentWeek();

        String dateStr = monthStr + "月" + dayStr + "日 " + weekStr;
        dateSelectView.setDate(dateStr);

        // Only the results view, not the live view, offers the look-history option in the picker.
        if (!isLive) {
            dateSelectView.setLookHistory(true);
        } else {
            dateSelectView.setLookHistory(false);
        }
    }

    @Override
    public void initAdapter() {
        liveMatchListAdapter = new LiveMatchListAdapter2(mAty, new ArrayList<>(), R.layout.item_live_match_info);
        recyclerView.setAdapter(liveMatchListAdapter);

        yesterdayLiveMatchListAdapter = new LiveMatchListAdapter2(mAty, new ArrayList<>(), R.layout.item_live_match_info);
        yesterdayRecyclerView.setAdapter(yesterdayLiveMatchListAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // The live tab starts with the yesterday request. The main list follows from
        // yesterdayLiveMatchListComplete, so both requests use the same classify, leagueId,
        // dateTime and pageNumber.
        if (isLive) {
            mPresenter.yesterdayLiveMatchList(classify, leagueId, dateTime);
        } else {
            mPresenter.resultMatchList(classify, leagueId, dateTime, pageNumber);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Taps are ignored unless isUserLogin is true. The tapped match gets isLive through
        // setLove. FootballLiveMatchFragment checks that flag with isLove to choose between
        // fetching fresh detail and showing the model's own scores.
        OnItemClickListener onItemClickListener = (view, obj, position) -> {
            if (isUserLogin()) {
                MatchListBeanModel matchListBeanModel = (MatchListBeanModel) obj;
                matchListBeanModel.setLove(isLive);
                LivePlayActivity.toThisActivity(mAty, matchListBeanModel);
            }
        };

        if (liveMatchListAdapter != null) {
            liveMatchListAdapter.setOnItemClickListener(onItemClickListener);
        }

        if (yesterdayLiveMatchListAdapter != null) {
            yesterdayLiveMatchListAdapter.setOnItemClickListener(onItemClickListener);
        }

        // A new date restarts from page 1, so the reply replaces the list instead of being
        // appended to it.
        dateSelectView.setDateSelectListener(time -> {
            dateTime = time;
            pageNumber = 1;
            msvStatusView.showLoading();
            initData();
        });
    }

    @Override
    protected LiveMatchListPresenter createPresenter() {
        return new LiveMatchListPresenter();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void liveMatchListSuccess(List<MatchListBeanModel> list) {
        closeSmartRefresh();
        // Paging cases: a null list or an empty first page shows the empty state. An empty later
        // page undoes the page step, e.g. pageNumber 3 goes back to 2, and a toast says no more
        // matches follow. A filled later page is appended. A first page replaces the data and
        // scrolls both the scroll view and the list to the top.
        if (null == list || (pageNumber == 1 && list.size() == 0)) {
            msvStatusView.showEmpty();
        } else {
            msvStatusView.showContent();
            if (pageNumber > 1) {
                if (list.size() == 0) {
                    pageNumber--;
                    toast("后面没有了！");
                } else {
                    liveMatchListAdapter.addAll(list);
                }
            } else {
                liveMatchListAdapter.setData(list);
                nestedScrollView.smoothScrollTo(0, 0);
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void yesterdayLiveMatchListSuccess(YesterdayLiveMatchResult yesterdayLiveMatchResult) {
        // Skipped unless the tab is live and the answer has matches. When skipped, yesterdayView
        // and its adapter keep their previous state.
        if (null != yesterdayLiveMatchResult && null != yesterdayLiveMatchResult.getMatchList() && yesterdayLiveMatchResult.getMatchList().size() > 0 && isLive) {
            msvStatusView.showContent();
            yesterdayView.setVisibility(View.VISIBLE);
            yesterdayLiveMatchListAdapter.setData(yesterdayLiveMatchResult.getMatchList());

            // yesterdayDateSelectView heads the picked day's list (today when none is picked) and
            // dateSelectView the eve's, as the answer names it.
            Calendar c = Calendar.getInstance();
            if (dateTime != null) {
                // java.sql.Date.valueOf needs the yyyy-[m]m-[d]d form and throws
                // IllegalArgumentException on anything else.
                c.setTime(java.sql.Date.valueOf(dateTime));
            }
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            String dayStr = "";
            if (day < 10) {
                dayStr = "0" + day;
            } else {
                dayStr = day + "";
            }

            String monthStr = "";
            if (month < 10) {
                monthStr = "0" + month;
            } else {
                monthStr = month + "";
            }
            String weekStr = dateTime == null ? BaseUtils.getCurrentWeek() : BaseUtils.getWeek(dateTime);
            String dateStr = monthStr + "月" + dayStr + "日 " + weekStr;
            yesterdayDateSelectView.setDate(dateStr);
            dateSelectView.setDate(yesterdayLiveMatchResult.getMatchTimeStr() + " " + yesterdayLiveMatchResult.getWeekStr());
        }
    }

    @Override
    public void yesterdayLiveMatchListComplete() {
        // Runs after the yesterday request, which queues the main list request behind it.
        mPresenter.liveMatchList(classify, leagueId, dateTime, pageNumber);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (isVisibleToUser) {
            initData();
        }
    }
}
