package com.galsalia.math.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter with pinned header view.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {
    /**
     * @return true if this position is pure header
     */
    public abstract boolean isPinnedPosition(int position);

    /**
     * This method will create a view to be shown as pinned header, by default
     * the return value of {@link Adapter#onCreateViewHolder(ViewGroup, int)}
     * will be used
     */
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    /**
     * This method will bind a view to be shown as pinned header, by default the
     * return value of {@link Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
     * will be used
     */
    public void onBindPinnedViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position);
    }
}
