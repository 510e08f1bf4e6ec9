/*
 * Adapter that shows a flat list of MatchListBeanModel entries, where entries flagged as head
 * become title rows with a date selector and every other entry becomes a match info row. The
 * isHead flag drives getItemViewType, which picks the holder in onCreateViewHolder, the binding in
 * onBindViewHolder and the pinned positions reported to PinnedHeaderAdapter. setData swaps the
 * whole list and redraws every row, while addAll appends to the held list and announces only the
 * new range. Binding a title row stores its DateSelectView in a field that getDateSelectView
 * returns.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.math.R;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.widget.DateSelectView;
import com.galsalia.math.widget.MatchInfoItemView;

import java.util.List;

public class StickyLiveListRecyclerAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Type for head entries, which get a title row; entries without the flag use type 1.
     */
    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;
    private List<MatchListBeanModel> mDataList;
    /**
     * Selector of the most recently bound title row, replaced on each such bind or by
     * setDateSelectView; null before either.
     */
    private DateSelectView dateSelectView;
    public Context mContext;
    private OnItemClickListener mOnItemClickListener = null;



    /**
     * The list is kept by reference, so addAll grows the caller's list; a null list shows zero
     * rows.
     */
    public StickyLiveListRecyclerAdapter(Context context, List<MatchListBeanModel> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
    }

    /**
     * Replaces the held list and rebinds every visible row, since no finer change set is known.
     */
    public void setData(List<MatchListBeanModel> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_match, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_match_info, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type comes from the entry's isHead flag, so the cast below matches the holder that
        // onCreateViewHolder built for it.
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_ITEM_TIME) {
            dateSelectView = ((TitleHolder) holder).dateSelectView;
            // The head row at the top of the list hides its date selector; the other head rows,
            // which may reuse its holder, show it.
            if (position == 0) {
                dateSelectView.setVisibility(View.GONE);
            } else {
                dateSelectView.setVisibility(View.VISIBLE);
            }
        } else {
            ((ContentHolder) holder).matchInfoItemView.setMatchListBeanModel(mDataList.get(position));
            // 设置点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after binding still
                    // receives it; the reported entry is the one at the position captured at bind
                    // time.
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(holder.itemView,
                                mDataList.get(position), position);
                    }
                }
            });
        }

    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {

        void onItemClick(View view, MatchListBeanModel dataBean, int position);

    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public DateSelectView getDateSelectView() {
        return dateSelectView;
    }

    public void setDateSelectView(DateSelectView dateSelectView) {
        this.dateSelectView = dateSelectView;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this assumes a non-null list and a position inside it.
        if (mDataList.get(position).isHead()) {
            return VIEW_TYPE_ITEM_TIME;
        } else {
            return VIEW_TYPE_ITEM_CONTENT;
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Exactly the head entries are pinned, the same rows that bind as title rows.
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    public void addAll(List<MatchListBeanModel> matchListBeanModels) {
        // Nothing happens when either list is missing or the new list is empty.
        if (mDataList == null || matchListBeanModels == null || matchListBeanModels.size() <= 0) {
            return;
        }
        // With 5 held entries and 3 new ones, start is 5 and rows 5 to 7 are reported as inserted.
        int start = mDataList.size();
        mDataList.addAll(matchListBeanModels);
        notifyItemRangeInserted(start, matchListBeanModels.size());
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        DateSelectView dateSelectView;

        TitleHolder(View itemView) {
            super(itemView);
            // Title rows must contain a view with id date_select_view, which the bind step casts
            // and uses.
            dateSelectView = itemView.findViewById(R.id.date_select_view);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        MatchInfoItemView matchInfoItemView;

        ContentHolder(View itemView) {
            super(itemView);
            matchInfoItemView = itemView.findViewById(R.id.matchInfoItemView);
        }

    }
}
