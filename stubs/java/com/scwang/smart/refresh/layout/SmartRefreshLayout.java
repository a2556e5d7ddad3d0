/*
 * Pulling moves only the child views, by half the finger distance, and puts them back at once on
 * release, even when a refresh or load starts; SmartRefreshLayout instead animates the content
 * back and keeps its header or footer open until finishRefresh or finishLoadMore.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): a FrameLayout around the
 * content. Dragging down while the content is at its top, or up while it is at its end, moves the
 * content with the finger; released past 60dp it calls onRefresh or onLoadMore. A refresh or a
 * load lasts until finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private final float threshold;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh at once; false when one is already running or no listener is set. */
    @Override
    public boolean autoRefresh() {
        // This stub calls onRefresh at once on the calling thread, with no animation;
        // SmartRefreshLayout first animates the header open and calls the listener after that.
        if (refreshing || listener == null) {
            return false;
        }
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == 0) {
            startPull(ev.getY() - downY);
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    startPull(dy);
                }
                if (pulling != 0) {
                    moveContent(pulling > 0 ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean fire = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 >= threshold;
                int direction = pulling;
                pulling = 0;
                moveContent(0);
                if (fire && listener != null && direction > 0) {
                    refreshing = true;
                    listener.onRefresh(this);
                } else if (fire && listener != null && direction < 0) {
                    loading = true;
                    listener.onLoadMore(this);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startPull(float dy) {
        if (refreshing || loading || Math.abs(dy) <= touchSlop) {
            return;
        }
        if (dy > 0 && !canScroll(this, -1)) {
            pulling = 1;
        } else if (dy < 0 && enableLoadMore && !canScroll(this, 1)) {
            pulling = -1;
        }
    }

    private void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Whether the view or a visible view inside it can still scroll in that direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
