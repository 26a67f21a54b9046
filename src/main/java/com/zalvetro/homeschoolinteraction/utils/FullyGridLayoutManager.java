/*
 * Grid layout that sizes itself to all of its rows and refuses vertical scrolling, leaving
 * scrolling to the container around it.
 */
package com.zalvetro.homeschoolinteraction.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在可滚动列表头部的网格: 自身不滚动，高度随内容展开.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
