/*
 * Adds a fixed gap below each RecyclerView item; an int argument is read as dp and converted, a
 * float as raw pixels truncated to int.
 */
package com.galsalia.math.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.math.common.utils.Dimens;

public class LinearLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearLayoutItemDecoration(int dp) {
        this.space = Dimens.dp2px(dp);
    }

    public LinearLayoutItemDecoration(float px) {
        this.space = (int) px;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so the last item also gets the gap.
        outRect.bottom = space;
    }
}
