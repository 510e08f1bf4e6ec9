// Replacement for SmartRefreshLayout (com.scwang.smartrefresh): pull-down refresh and load-more around one content child.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the content child given in XML. Pulling down while the content is at its top shows the
 * header and, past the header height, calls the refresh listener; pulling up at the bottom, or
 * scrolling the content to its end, calls the load-more listener. Each stays open until
 * finishRefresh() or finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private View content;
    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;
    private int state = IDLE;
    private float downY;
    private float lastY;
    private float offset;
    private boolean atEnd;
    private ValueAnimator animator;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    private final View.OnScrollChangeListener scrollListener = (v, x, y, oldX, oldY) -> {
        // Scrolling the list onto its end starts a load as if the user had pulled up. Only the
        // arrival counts, so staying at the end (no more data) does not load again.
        boolean end = v.canScrollVertically(-1) && !v.canScrollVertically(1);
        if (end && !atEnd && state == IDLE && onLoadMoreListener != null && isShown()) {
            startLoading();
        }
        atEnd = end;
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = createBar("下拉刷新");
        footer = createBar("上拉加载更多");
    }

    private TextView createBar(String text) {
        TextView bar = new TextView(getContext());
        bar.setText(text);
        bar.setTextColor(Color.GRAY);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setGravity(Gravity.CENTER);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header sits just above the visible area and the footer just below it; both move
        // with the content.
        int width = right - left;
        int height = bottom - top;
        header.layout(0, -barHeight, width, 0);
        footer.layout(0, height, width, height + barHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View target = scrollTarget();
        if (target != null) {
            target.setOnScrollChangeListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * Ends a running refresh and hides the header.
     */
    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            header.setText("下拉刷新");
            animateTo(0);
        }
    }

    /**
     * Ends a running load and hides the footer.
     */
    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            footer.setText("上拉加载更多");
            animateTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            lastY = downY;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && beginPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when the content does not take the touch itself.
                downY = ev.getY();
                lastY = downY;
                return onRefreshListener != null || onLoadMoreListener != null;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && !beginPull(ev)) {
                    return true;
                }
                // Half the finger's travel, so the pull feels resisted.
                float next = offset + (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                next = state == PULL_DOWN ? Math.max(0, next) : Math.min(0, next);
                setOffset(next);
                if (state == PULL_DOWN) {
                    header.setText(next >= barHeight ? "释放立即刷新" : "下拉刷新");
                } else {
                    footer.setText(-next >= barHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN && offset >= barHeight) {
                    startRefreshing();
                } else if (state == PULL_UP && -offset >= barHeight) {
                    startLoading();
                } else if (state != IDLE) {
                    state = IDLE;
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a pull once the finger has moved past the touch slop towards an edge the content
     * has reached and a listener is set for that edge.
     */
    private boolean beginPull(MotionEvent ev) {
        View target = scrollTarget();
        float dy = ev.getY() - downY;
        if (dy > touchSlop && onRefreshListener != null
                && (target == null || !target.canScrollVertically(-1))) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && onLoadMoreListener != null
                && (target == null || !target.canScrollVertically(1))) {
            state = PULL_UP;
        }
        if (state != IDLE) {
            lastY = ev.getY();
        }
        return state != IDLE;
    }

    private void startRefreshing() {
        state = REFRESHING;
        header.setText("正在刷新...");
        animateTo(barHeight);
        onRefreshListener.onRefresh(this);
    }

    private void startLoading() {
        state = LOADING;
        footer.setText("正在加载...");
        animateTo(-barHeight);
        onLoadMoreListener.onLoadMore(this);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value);
        footer.setTranslationY(value);
    }

    /**
     * The view that scrolls inside the content: the content itself or its first scrolling
     * descendant.
     */
    private View scrollTarget() {
        View found = findScrollable(content);
        return found != null ? found : content;
    }

    private static View findScrollable(View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }
}
