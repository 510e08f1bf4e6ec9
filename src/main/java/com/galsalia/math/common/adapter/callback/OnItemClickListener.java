package com.galsalia.math.common.adapter.callback;

import android.view.View;

/**
 * Row click of a GoAdapter: the row's view, its item and its position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, Object data, int position);
}
