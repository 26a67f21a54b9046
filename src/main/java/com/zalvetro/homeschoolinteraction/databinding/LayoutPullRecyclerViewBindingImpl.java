/*
 * Finds every view of layout_pull_recycler_view that has an id, once, when it is created, and
 * passes them to the abstract parent. mapBindings fills a 22-slot array: slot 0 for the root and
 * slots 1 to 21 from the static id table. The private constructor then reorders those slots into
 * the parent's alphabetical parameter list. setVariable and onFieldChange do no work, so the dirty
 * flags only record whether a pass is pending.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class LayoutPullRecyclerViewBindingImpl extends LayoutPullRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twenty-one ids take slots 1 to 21, and slot 0 is the root, which gives the array size of
        // 22 used below.
        sViewsWithIds.put(R.id.home_banner, 1);
        sViewsWithIds.put(R.id.my_ll, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_integral, 5);
        sViewsWithIds.put(R.id.bt_sing_in, 6);
        sViewsWithIds.put(R.id.ll_class_head, 7);
        sViewsWithIds.put(R.id.class_head, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.tv_home_class_name, 10);
        sViewsWithIds.put(R.id.tv_home_class_name2, 11);
        sViewsWithIds.put(R.id.tv_home_class_name3, 12);
        sViewsWithIds.put(R.id.tv_home_class_name4, 13);
        sViewsWithIds.put(R.id.tv_home_class_rs, 14);
        sViewsWithIds.put(R.id.layout2, 15);
        sViewsWithIds.put(R.id.tv_school, 16);
        sViewsWithIds.put(R.id.tv_class_code, 17);
        sViewsWithIds.put(R.id.tv_class_name, 18);
        sViewsWithIds.put(R.id.tv_stxx, 19);
        // The pull-to-refresh container and its list take the last two slots, 20 and 21.
        sViewsWithIds.put(R.id.pull_refresh_layout, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }

    public LayoutPullRecyclerViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutPullRecyclerViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot number to match the field it fills. For example,
        // tv_user_name is slot 4 in the table and goes last as tvUserName. The root in slot 0
        // becomes llContainer, so this class needs no separate root field. Any change to the table
        // must be mirrored here, or a field would receive the wrong view or fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.zalvetro.ui.view.banner.BannerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.wj.refresh.PullRefreshLayout) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // The root is reached through llContainer. Its plain tag is cleared before setRootTag
        // records this binding on the root view.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flags are 1 after construction or invalidateAll and 0 once executeBindings
                // has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps an invalidateAll on another thread from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll then reduces the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
