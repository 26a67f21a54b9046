// Stand-in for the com.wj.refresh pull-to-refresh library: wraps one scrolling child; pulling down
// at its top asks onPullDownRefresh, pulling up at its end asks onPullUpRefresh.
package com.wj.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PullRefreshLayout extends SwipeRefreshLayout {
    private com.wj.refresh.OnRefreshListener listener;
    private boolean loadingMore;
    private float downY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) listener.onPullDownRefresh();
        });
    }

    public void setOnRefreshListener(com.wj.refresh.OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Ends a pull in either direction. */
    public void onRefreshComplete() {
        setRefreshing(false);
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !loadingMore && !isRefreshing() && listener != null
                && downY - ev.getY() > 3 * ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && getChildCount() > 0 && !scrollable(getChildAt(getChildCount() - 1)).canScrollVertically(1)) {
            loadingMore = true;
            listener.onPullUpRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    private static View scrollable(View view) {
        if (view.canScrollVertically(1) || view.canScrollVertically(-1) || !(view instanceof ViewGroup)) return view;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = scrollable(group.getChildAt(i));
            if (child.canScrollVertically(1) || child.canScrollVertically(-1)) return child;
        }
        return view;
    }
}
