/*
 * Turns a RecyclerView into a scrolling picker when its adapter implements IPickerViewOperation.
 * The measured height of the first child becomes the height of one row, and the view's height
 * becomes that row height times the number of visible rows. Layout and scrolling mark the row
 * closest to the selected slot, dispatchDraw outlines that slot with two lines, and an idle scroll
 * settles on a whole row. mItemHeight is shared by all of these and is reset whenever the adapter
 * changes.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 基于 RecyclerView 的竖直滚轮选择器。Adapter 实现 IPickerViewOperation 时，
 * 高度为 可见项数 x 单项高度，选中位置上下画分割线，停止滚动时对齐到整项，并通知 Adapter 哪一项被选中。
 */
public class ScrollPickerView extends RecyclerView {

    private final Paint mLinePaint = new Paint();
    private IPickerViewOperation mOperation;
    private int mItemHeight;

    public ScrollPickerView(Context context) {
        super(context);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter turns the picker features off, and the view then behaves as a plain
        // RecyclerView.
        mOperation = adapter instanceof IPickerViewOperation ? (IPickerViewOperation) adapter : null;
        if (mOperation != null) {
            mLinePaint.setColor(mOperation.getLineColor());
            mLinePaint.setStrokeWidth(1);
        }
        // Clearing the height makes the next measure or layout read it again from the new
        // adapter's first child.
        mItemHeight = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (mItemHeight == 0 && getChildCount() > 0) {
            mItemHeight = getChildAt(0).getMeasuredHeight();
        }
        if (mOperation != null && mItemHeight > 0) {
            // Example: rows of 40 px with 5 visible rows give a height of 200 px. The measured
            // width is left as measured.
            setMeasuredDimension(getMeasuredWidth(), mItemHeight * mOperation.getVisibleItemNumber());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mItemHeight == 0 && getChildCount() > 0) {
            // 首次布局后才知道单项高度，再测量一次
            mItemHeight = getChildAt(0).getHeight();
            requestLayout();
        }
        updateSelected();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateSelected();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Settling only happens once a row height is known and at least one child is attached.
        if (state == SCROLL_STATE_IDLE && mItemHeight > 0 && getChildCount() > 0) {
            // 停止时对齐到整项：露出不到一半的第一项滚出去，否则滚回来
            int top = getChildAt(0).getTop();
            if (top != 0) {
                // With 40 px rows and a first child top of -25, 25 is more than 20, so the view
                // scrolls forward by 15 to the next row. With a top of -10 it scrolls by -10, back
                // to that row.
                smoothScrollBy(0, -top > mItemHeight / 2 ? mItemHeight + top : top);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOperation != null && mItemHeight > 0) {
            // The selected slot begins getSelectedItemOffset rows below the top. The two lines
            // mark its top and bottom edges.
            float top = mItemHeight * mOperation.getSelectedItemOffset();
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        }
    }

    /**
     * 离选中位置最近（偏差不到半项）的 Item 为选中项
     */
    private void updateSelected() {
        if (mOperation == null || mItemHeight == 0) {
            return;
        }
        int selectedTop = mItemHeight * mOperation.getSelectedItemOffset();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child counts as selected when its top is within half a row of the slot. With 40 px
            // rows a child 19 px away is selected, but one 20 px away is not, so at most one child
            // matches while rows are whole-height.
            boolean isSelected = Math.abs(child.getTop() - selectedTop) < mItemHeight / 2f;
            mOperation.updateView(child, isSelected);
        }
    }
}
