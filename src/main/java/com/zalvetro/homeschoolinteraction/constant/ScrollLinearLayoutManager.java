/*
 * A LinearLayoutManager subclass that only forwards its constructor, so it behaves exactly like
 * the base class with the given orientation and reverse-layout flag.
 */
package com.zalvetro.homeschoolinteraction.constant;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The leave list's LinearLayoutManager.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
