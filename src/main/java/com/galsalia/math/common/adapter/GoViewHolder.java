/*
 * Per-row view cache for GoAdapter: getView looks an id up in itemView once and serves later calls
 * from a SparseArray. The setters return the holder so calls can be chained.
 */
package com.galsalia.math.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of GoAdapter; looks views up by id once and keeps them.
 */
public class GoViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public GoViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found in the row stores null, so it is looked up again on the next
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: a wrong target type fails with ClassCastException at the caller's
        // assignment.
        return (V) view;
    }

    public GoViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public GoViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
