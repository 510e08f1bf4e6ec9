/*
 * Feeds a RecyclerView-based scroll picker. The builder collects the list, row provider, selection
 * offset, visible count and line colour, and build() pads the list and returns the adapter. Row
 * inflation, binding and selection styling all go through the IViewProvider, so
 * setItemViewProvider must be called before the adapter is attached. updateView, reached through
 * IPickerViewOperation, records the selected row, and row clicks are forwarded only when they hit
 * that row.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.math.widget.IPickerViewOperation;
import com.galsalia.math.widget.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器 ScrollPickerView 的 Adapter，由 ScrollPickerAdapterBuilder 配置生成。
 * 数据前后补空项，使第一项和最后一项都能滚到选中位置；空项以 null 交给 IViewProvider。
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerHolder>
        implements IPickerViewOperation {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private IViewProvider<T> mViewProvider;
    private OnClickListener mOnClickListener;
    /**
     * With the defaults of 1 and 3, the selected row is the middle one of three visible rows.
     */
    private int mSelectedItemOffset = 1;
    private int mVisibleItemNumber = 3;
    private int mLineColor = Color.LTGRAY;
    /**
     * The row that updateView last reported as selected; null when no row is selected.
     */
    private View mSelectedView;

    private ScrollPickerAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ScrollPickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mViewProvider.resLayout(), parent, false);
        return new ScrollPickerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScrollPickerHolder holder, int position) {
        mViewProvider.onBindView(holder.itemView, mDataList.get(position));
        // The click listener is set again on every bind, but it compares the clicked view with
        // mSelectedView at click time. A recycled row therefore counts only while it is the
        // selected one.
        holder.itemView.setOnClickListener(v -> {
            // 只响应选中项的点击
            if (mOnClickListener != null && v == mSelectedView) {
                mOnClickListener.onSelectedItemClicked(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getSelectedItemOffset() {
        return mSelectedItemOffset;
    }

    @Override
    public int getLineColor() {
        return mLineColor;
    }

    @Override
    public int getVisibleItemNumber() {
        return mVisibleItemNumber;
    }

    @Override
    public void updateView(View view, boolean isSelected) {
        mViewProvider.updateView(view, isSelected);
        if (isSelected) {
            mSelectedView = view;
        } else if (view == mSelectedView) {
            mSelectedView = null;
        }
    }

    /**
     * Adds offset nulls in front and visible - offset - 1 nulls at the back. With offset 1,
     * visible 3 and five areas, the list becomes null, the five areas, then null: seven items. The
     * first area (index 1) and the last (index 5) can each reach the middle of a three-row window.
     * A null list gives padding only, and an offset of visible - 1 or more adds no trailing
     * padding.
     */
    private void setData(List<T> list) {
        mDataList.clear();
        for (int i = 0; i < mSelectedItemOffset; i++) {
            mDataList.add(null);
        }
        if (list != null) {
            mDataList.addAll(list);
        }
        for (int i = 0; i < mVisibleItemNumber - mSelectedItemOffset - 1; i++) {
            mDataList.add(null);
        }
    }

    static class ScrollPickerHolder extends RecyclerView.ViewHolder {
        ScrollPickerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 选中项被点击
     */
    public interface OnClickListener {
        void onSelectedItemClicked(View selectView);
    }

    /**
     * 配置器：设置数据、选中位置、可见项数、分割线颜色、Item 视图和点击监听，最后 build()。
     */
    public static class ScrollPickerAdapterBuilder<T> {

        private final ScrollPickerAdapter<T> mAdapter;
        private List<T> mList;

        public ScrollPickerAdapterBuilder(Context context) {
            mAdapter = new ScrollPickerAdapter<>(context);
        }

        /**
         * 数据的类型决定了后续配置器的类型，所以 new ScrollPickerAdapterBuilder<>(ctx) 可以直接链式调用
         */
        @SuppressWarnings("unchecked")
        public <E> ScrollPickerAdapterBuilder<E> setDataList(List<E> list) {
            // Returns this same builder, retyped to the element type. The list is only stored
            // here; build() copies it into the adapter.
            ScrollPickerAdapterBuilder<E> builder = (ScrollPickerAdapterBuilder<E>) this;
            builder.mList = list;
            return builder;
        }

        /**
         * 选中项在可见项中的位置，从 0 开始
         */
        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            mAdapter.mSelectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            mAdapter.mVisibleItemNumber = number;
            return this;
        }

        /**
         * 选中项上下分割线的颜色，如 "#E5E5E5"
         */
        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            mAdapter.mLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> viewProvider) {
            mAdapter.mViewProvider = viewProvider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnClickListener(OnClickListener listener) {
            mAdapter.mOnClickListener = listener;
            return this;
        }

        /**
         * Pads using the offset and visible count set so far, so those setters belong before
         * build(). Calling build() again re-pads from the stored list.
         */
        public ScrollPickerAdapter<T> build() {
            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();
            return mAdapter;
        }
    }
}
