/*
 * Keeps a frame of four status screens plus the caller's own content and shows one group at a
 * time. The constructor inflates the error, empty, loading and no-network layouts as children 0 to
 * 3, and any children declared inside the view in XML are added after them. Each show method walks
 * all children, making only its index visible, or every index above 3 for content. showError
 * checks connectivity first and switches to the no-network screen when offline.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.math.R;

/**
 * 多状态视图：错误、空、加载中、无网络、内容
 */
public class LiveMultiStatusView extends FrameLayout {

    /**
     * Default layout ids; each can be replaced by the matching MultiStatusView attribute in XML,
     * and the constructor falls back to these same defaults.
     */
    private int loadingView = R.layout.layout_status_loading;
    private int errorView = R.layout.layout_status_error;
    private int emptyView = R.layout.layout_live_status_empty;
    private int notNetworkView = R.layout.layout_status_not_network;
    private LayoutInflater inflater;
    private Context mContext;

    public LiveMultiStatusView(Context context) {
        this(context, null);
    }

    public LiveMultiStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMultiStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.MultiStatusView);
            emptyView = typedArray.getResourceId(R.styleable.MultiStatusView_emptyView,
                    R.layout.layout_live_status_empty);
            errorView = typedArray.getResourceId(R.styleable.MultiStatusView_errorView,
                    R.layout.layout_status_error);
            loadingView = typedArray.getResourceId(R.styleable.MultiStatusView_loadingView,
                    R.layout.layout_status_loading);
            notNetworkView = typedArray.getResourceId(R.styleable.MultiStatusView_notNetworkView,
                    R.layout.layout_status_not_network);
            typedArray.recycle();
        }
        inflater = LayoutInflater.from(context);
        // The inflate order fixes the child indexes the show methods rely on: error 0, empty 1,
        // loading 2, no-network 3. The mapping holds only while each layout adds exactly one child
        // to this frame.
        inflater.inflate(errorView, this, true);
        inflater.inflate(emptyView, this, true);
        inflater.inflate(loadingView, this, true);
        inflater.inflate(notNetworkView, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hides every child except the last, whose declared visibility is kept; with one content
        // child declared in XML, the content is what shows first.
        for (int i = 0; i < getChildCount()-1; i++) {
            View view = getChildAt(i);
            view.setVisibility(GONE);
        }
    }

    /**
     * A null listener is ignored rather than clearing the existing one.
     */
    public void setEmptyClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            findViewById(R.id.btn_retry_empty).setOnClickListener(onClickListener);
        }
    }

    public void setErrorClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            findViewById(R.id.btn_retry_error).setOnClickListener(onClickListener);
            // The no-network retry button gets the same listener, since showError shows that
            // screen instead when offline.
            setNotNetworkClickListener(onClickListener);
        }
    }

    public void setNotNetworkClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            findViewById(R.id.btn_retry_not_network).setOnClickListener(onClickListener);
        }
    }

    /**
     * findViewById searches status screens and content alike; if no view has the id, the lookup
     * gives null and the call throws NullPointerException. setViewText and setViewImage also
     * require the view to be a TextView or ImageView.
     */
    public void setViewOnClickListener(int id, OnClickListener onClickListener) {
        findViewById(id).setOnClickListener(onClickListener);
    }

    public void setViewText(int id, String text) {
        TextView tv = findViewById(id);
        tv.setText(text);
    }

    public void setViewImage(int id, int resId) {
        ImageView iv = findViewById(id);
        iv.setImageResource(resId);
    }

    public void showError() {
        if (isNetWorkConnected(mContext)) {
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (i == 0) {
                    childView.setVisibility(VISIBLE);
                } else {
                    childView.setVisibility(GONE);
                }
            }
        } else {
            showNotNetwork();
        }
    }

    public void showEmpty() {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (i == 1) {
                childView.setVisibility(VISIBLE);
            } else {
                childView.setVisibility(GONE);
            }
        }
    }

    public void showLoading() {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (i == 2) {
                childView.setVisibility(VISIBLE);
            } else {
                childView.setVisibility(GONE);
            }
        }
    }

    public void showNotNetwork() {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (i == 3) {
                childView.setVisibility(VISIBLE);
            } else {
                childView.setVisibility(GONE);
            }
        }
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // Content is every child after the four status screens, so several content children
            // become visible together.
            if (i > 3) {
                childView.setVisibility(VISIBLE);
            } else {
                childView.setVisibility(GONE);
            }
        }
    }


    /**
     * 判断网络是否连接
     */
    public static boolean isNetWorkConnected(Context context) {
        // Returns true only when there is an active network that is both available and connected;
        // a null context, a missing ConnectivityManager or no active network all give false.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager != null ? connectivityManager
                    .getActiveNetworkInfo() : null;
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        }
        return false;
    }
}
