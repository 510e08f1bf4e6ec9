/*
 * Shows finished-match results grouped by day. Each outer row holds a RecyclerView listing that
 * day's matches through the static nested ResultMatchAdapter, whose rows render through
 * MatchInfoItemView.setResultMatchBean. Clicks on inner matches go to a listener of
 * LiveMatchListAdapter's AdapterChildItemClickListener type, passing the match and its position
 * within the day.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.common.adapter.callback.OnItemClickListener;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.entity.result.ResultMatchResult;
import com.galsalia.math.widget.DateSelectView;
import com.galsalia.math.widget.LinearLayoutItemDecoration;
import com.galsalia.math.widget.MatchInfoItemView;

import java.util.List;

public class ResultMatchListAdapter extends GoAdapter<ResultMatchResult> {

    /**
     * Hold only the last bound row's views; each convert call overwrites them.
     */
    private DateSelectView dateSelectView;
    private RecyclerView recyclerView;


    public ResultMatchListAdapter(Context context, List<ResultMatchResult> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Static, so it keeps no reference to the outer adapter and can be built on its own.
     */
    public static class ResultMatchAdapter extends GoAdapter<MatchListBeanModel> {
        private MatchInfoItemView matchInfoItemView;

        public ResultMatchAdapter(Context context, List<MatchListBeanModel> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, MatchListBeanModel bean, int position) {
            matchInfoItemView = holder.getView(R.id.matchInfoItemView);
            // Uses setResultMatchBean instead of setMatchListBeanModel, so the same item view
            // shows result data rather than live data.
            matchInfoItemView.setResultMatchBean(bean);
        }
    }

    @Override
    public void convert(GoViewHolder holder, ResultMatchResult bean, int position) {
        dateSelectView = holder.getView(R.id.date_select_view);
        recyclerView = holder.getView(R.id.recyclerView);

        // A new inner adapter is built on each bind and reuses the live-match item layout.
        ResultMatchAdapter resultMatchAdapter = new ResultMatchAdapter(mContext, bean.getMatchList(), R.layout.item_live_match_info);
        // The click handler reads the listener field at click time; with no listener set, clicks
        // are dropped.
        resultMatchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object obj, int childItemPosition) {
                if (adapterChildItemClickListener != null) {
                    adapterChildItemClickListener.onChildItemClick(v, (MatchListBeanModel) obj, childItemPosition);
                }
            }
        });

        // A fresh layout manager is set on each bind, replacing any left on a recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled row already has its divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LinearLayoutItemDecoration(1));
        }
        recyclerView.setAdapter(resultMatchAdapter);
    }

    /**
     * Typed with LiveMatchListAdapter's interface, so callers pass one listener type to both list
     * adapters.
     */
    private LiveMatchListAdapter.AdapterChildItemClickListener adapterChildItemClickListener;

    public void setAdapterChildItemClickListener(LiveMatchListAdapter.AdapterChildItemClickListener adapterChildItemClickListener) {
        this.adapterChildItemClickListener = adapterChildItemClickListener;
    }

    public interface AdapterChildItemClickListener {
        void onChildItemClick(View v, MatchListBeanModel obj, int childItemPosition);
    }


}
