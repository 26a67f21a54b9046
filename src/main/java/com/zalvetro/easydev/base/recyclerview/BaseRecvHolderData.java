/*
 * Base for list items that bind themselves. bind records the context and position, wires the
 * whole-item tap listeners, then hands the typed binding to bindView.
 */
package com.zalvetro.easydev.base.recyclerview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zalvetro.rv.impl.IOnClickListener;
import com.zalvetro.rv.impl.IOnLongClickListener;

/**
 * One item of a SimpleRecyclerAdapter list: its layout, how it binds, its grid span and the
 * listeners for taps on the whole item.
 */
public abstract class BaseRecvHolderData<B extends ViewDataBinding> {

    /**
     * Number of grid columns the item spans; it defaults to 1.
     */
    public int mItemSpanSize = 1;
    public IOnClickListener mItemClickListener;
    public IOnLongClickListener mItemLongClickListener;
    private Context mContext;
    private int mBindPosition;

    public abstract int getLayoutRes();

    public abstract void bindView(B binding, int position);

    @SuppressWarnings("unchecked")
    public void bind(ViewDataBinding binding, int position) {
        View root = binding.getRoot();
        mContext = root.getContext();
        // The click lambdas read this field when tapped, so they report the latest bound position
        // rather than the one at wiring time.
        mBindPosition = position;
        // Passing null when no listener is set clears any listener left on a recycled view.
        root.setOnClickListener(mItemClickListener == null ? null
                : v -> mItemClickListener.onClick(v, this, mBindPosition));
        root.setOnLongClickListener(mItemLongClickListener == null ? null
                : v -> mItemLongClickListener.onLongClick(v, this, mBindPosition));
        // The unchecked cast relies on the layout from getLayoutRes producing a binding of type B.
        bindView((B) binding, position);
    }

    /**
     * Null until bind has run once.
     */
    public Context getContext() {
        return mContext;
    }

    public int getBindPosition() {
        return mBindPosition;
    }
}
