/*
 * Shows live matches grouped by day. Each outer row is one day, with a date header and an inner
 * RecyclerView that lists that day's matches through the nested LiveMatchInfoAdapter. A click on
 * an inner match is forwarded to the listener set with setAdapterChildItemClickListener, passing
 * the match cast to MatchListBeanModel and its position within the day. The isLookHistory flag is
 * handed to each date header when its row is bound, so setLookHistory only affects rows bound
 * afterwards.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.LiveMatchResult;
import com.galsalia.math.widget.DateSelectView;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.MatchInfoItemView;

import java.util.List;

public class LiveMatchListAdapter extends GoAdapter<LiveMatchResult> {
    private boolean isLookHistory = false;

    /**
     * These fields hold only the views of the row bound last; every convert call overwrites them.
     */
    private DateSelectView dateSelectView;
    private RecyclerView recyclerView;


    public LiveMatchListAdapter(Context context, List<LiveMatchResult> data, int layoutId) {
        super(context, data, layoutId);
    }

    public boolean isLookHistory() {
        return isLookHistory;
    }

    public void setLookHistory(boolean lookHistory) {
        isLookHistory = lookHistory;
    }

    @Override
    public void convert(GoViewHolder holder, LiveMatchResult bean, int position) {
        dateSelectView = holder.getView(R.id.date_select_view);
        recyclerView = holder.getView(R.id.recyclerView);
        dateSelectView.setDate(bean.getMatchTimeStr() + " " + bean.getWeekStr());
        dateSelectView.setLookHistory(isLookHistory);
        // The first day's header is hidden. Every later row sets it visible again, which a
        // recycled view needs if it was row 0 before.
        if (position == 0) {
            dateSelectView.setVisibility(View.GONE);
        } else {
            dateSelectView.setVisibility(View.VISIBLE);
        }

        // A new inner adapter is built on each bind, so the inner list always reflects this day's
        // bean.getMatchList().
        LiveMatchInfoAdapter liveMatchInfoAdapter = new LiveMatchInfoAdapter(mContext, bean.getMatchList(), R.layout.item_live_match_info);
        // The lambda reads the listener field at click time, so a listener set after binding is
        // still used; with none set, clicks are dropped.
        liveMatchInfoAdapter.setOnItemClickListener((v, o, childItemPosition) -> {
            if (adapterChildItemClickListener != null) {
                adapterChildItemClickListener.onChildItemClick(v, (MatchListBeanModel) o, childItemPosition);
            }
        });

        // A fresh layout manager is set on each bind, replacing any left on a recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled row already has its divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        }
        recyclerView.setAdapter(liveMatchInfoAdapter);
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the outer adapter; it passes
     * each match to the row's MatchInfoItemView.
     */
    public class LiveMatchInfoAdapter extends GoAdapter<MatchListBeanModel> {
        private MatchInfoItemView matchInfoItemView;

        public LiveMatchInfoAdapter(Context context, List<MatchListBeanModel> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, MatchListBeanModel bean, int position) {
            matchInfoItemView = holder.getView(R.id.matchInfoItemView);
            matchInfoItemView.setMatchListBeanModel(bean);
        }
    }

    /**
     * Null until set; the click handler built in convert checks for null before calling it.
     */
    private AdapterChildItemClickListener adapterChildItemClickListener;

    public void setAdapterChildItemClickListener(AdapterChildItemClickListener adapterChildItemClickListener) {
        this.adapterChildItemClickListener = adapterChildItemClickListener;
    }

    /**
     * ResultMatchListAdapter also takes this type for its child clicks, so one listener
     * implementation serves both list adapters.
     */
    public interface AdapterChildItemClickListener {
        void onChildItemClick(View v, MatchListBeanModel obj, int childItemPosition);
    }
}
