package com.zalvetro.rv;

import android.support.v7.widget.GridLayoutManager;

/**
 * Gives each grid item the span it asks for (mItemSpanSize), at most the column count.
 */
public class SimpleGridSpan extends GridLayoutManager.SpanSizeLookup {

    private final SimpleRecyclerAdapter mAdapter;
    private final int mSpanCount;

    public SimpleGridSpan(SimpleRecyclerAdapter adapter, int spanCount) {
        mAdapter = adapter;
        mSpanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return Math.min(mSpanCount, Math.max(1, mAdapter.getItem(position).mItemSpanSize));
    }
}
