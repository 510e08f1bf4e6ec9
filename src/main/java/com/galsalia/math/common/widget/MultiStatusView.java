package com.galsalia.math.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.math.R;

/**
 * 多状态视图：错误、空、加载中、无网络、内容，同一时间只显示其中一个。
 */
public class MultiStatusView extends FrameLayout {

    /**
     * 四个状态布局依次是子 View 0 到 3（错误、空、加载中、无网络），XML 里写在本标签内的 View
     * 从 4 开始，都算内容。每个状态布局只能有一个根 View。
     */
    private static final int INDEX_ERROR = 0;
    private static final int INDEX_EMPTY = 1;
    private static final int INDEX_LOADING = 2;
    private static final int INDEX_NOT_NETWORK = 3;

    private Context mContext;

    public MultiStatusView(Context context) {
        this(context, null);
    }

    public MultiStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        int emptyView = R.layout.layout_status_empty;
        int errorView = R.layout.layout_status_error;
        int loadingView = R.layout.layout_status_loading;
        int notNetworkView = R.layout.layout_status_not_network;
        if (attrs != null) {
            // 按 R.styleable.MultiStatusView 的下标读取：0 空、1 错误、2 加载中、3 无网络
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiStatusView);
            emptyView = typedArray.getResourceId(0, emptyView);
            errorView = typedArray.getResourceId(1, errorView);
            loadingView = typedArray.getResourceId(2, loadingView);
            notNetworkView = typedArray.getResourceId(3, notNetworkView);
            typedArray.recycle();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(errorView, this, true);
        inflater.inflate(emptyView, this, true);
        inflater.inflate(loadingView, this, true);
        inflater.inflate(notNetworkView, this, true);
        showContent();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML 里的内容 View 此时已加入，先显示内容
        showContent();
    }

    public void setEmptyClickListener(OnClickListener onClickListener) {
        View retry = getChildAt(INDEX_EMPTY).findViewById(R.id.btn_retry_empty);
        if (retry != null) {
            retry.setOnClickListener(onClickListener);
        }
    }

    /**
     * 错误页和无网络页共用重试监听，因为 showError 在断网时显示无网络页。
     */
    public void setErrorClickListener(OnClickListener onClickListener) {
        View retry = getChildAt(INDEX_ERROR).findViewById(R.id.btn_retry_error);
        if (retry != null) {
            retry.setOnClickListener(onClickListener);
        }
        View notNetworkRetry = getChildAt(INDEX_NOT_NETWORK).findViewById(R.id.btn_retry_not_network);
        if (notNetworkRetry != null) {
            notNetworkRetry.setOnClickListener(onClickListener);
        }
    }

    /**
     * 空页面的提示文字
     */
    public void setEmptyText(String text) {
        TextView tv = getChildAt(INDEX_EMPTY).findViewById(R.id.tv_status_empty);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void showError() {
        if (isNetWorkConnected(mContext)) {
            showOnly(INDEX_ERROR);
        } else {
            showOnly(INDEX_NOT_NETWORK);
        }
    }

    public void showEmpty() {
        showOnly(INDEX_EMPTY);
    }

    public void showLoading() {
        showOnly(INDEX_LOADING);
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i > INDEX_NOT_NETWORK ? VISIBLE : GONE);
        }
    }

    private void showOnly(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    /**
     * 判断网络是否连接
     */
    private static boolean isNetWorkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager
                .getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
