/*
 * Subclasses the library's pull refresh layout and adds stopRefreshAndLoad, which calls the
 * library's onRefreshComplete.
 */
package com.zalvetro.rv.pull;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A pull-down and pull-up refresh layout.
 */
public class PullRefreshLayout extends com.wj.refresh.PullRefreshLayout {

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopRefreshAndLoad() {
        onRefreshComplete();
    }
}
