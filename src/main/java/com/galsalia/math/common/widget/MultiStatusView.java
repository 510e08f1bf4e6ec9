/*
 * Adds to LiveMultiStatusView a way to change the text of the empty state. Switching between
 * states is left to the parent class.
 */
package com.galsalia.math.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galsalia.math.R;
import com.galsalia.math.widget.LiveMultiStatusView;

/**
 * 多状态视图：错误、空、加载中、无网络、内容，同一时间只显示其中一个；空页面的文字可改。
 */
public class MultiStatusView extends LiveMultiStatusView {

    public MultiStatusView(Context context) {
        super(context);
    }

    public MultiStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmptyText(String text) {
        // Passes the empty layout's text id tv_status_empty and the new text to the parent's
        // setViewText.
        setViewText(R.id.tv_status_empty, text);
    }
}
