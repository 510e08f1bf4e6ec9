/*
 * Generic single-layout RecyclerView adapter: subclasses fill each row in convert, and an optional
 * listener receives row clicks with the row's item and position. The constructor, add, addAll and
 * clear all work on the list held in mData, while setData swaps in a copy.
 */
package com.galsalia.math.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.math.common.adapter.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T, each row inflated from one item layout and filled by
 * convert.
 */
public abstract class GoAdapter<T> extends RecyclerView.Adapter<GoViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public GoAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        // The passed list is kept, not copied, so changes the caller later makes to it show here
        // after a notify; null becomes an empty list.
        this.mData = data == null ? new ArrayList<>() : data;
        this.layoutId = layoutId;
    }

    /**
     * 填充一行
     */
    public abstract void convert(GoViewHolder holder, T model, int position);

    @NonNull
    @Override
    public GoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        GoViewHolder holder = new GoViewHolder(itemView);
        // Each holder gets one listener, created here. It reads the position at click time, so it
        // stays right after items move. Clicks on a row being removed, whose position is
        // NO_POSITION, are ignored.
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the rows with a copy of data (which may be this adapter's own list, or null).
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        // Notifies even when data is null, which redraws the unchanged rows.
        notifyDataSetChanged();
    }

    public void add(T item) {
        mData.add(item);
        // The new item is always last: with three items already present, the insert is reported at
        // index 3.
        notifyItemInserted(mData.size() - 1);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list: changes to it show after the next notify.
     */
    public List<T> getDataAll() {
        return mData;
    }
}
