/*
 * Builds the alarm-add binding from a thirteen-slot array of views, casts twelve slots into the
 * parent's fields and keeps slot 0 as the root LinearLayout. Rebinding is tracked by one dirty
 * flag under the object's lock. The constructor's invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 * setVariable keeps nothing and onFieldChange observes nothing.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentClassAlarmAddBindingImpl extends FragmentClassAlarmAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: ll_start_time 1, tv_start_time 2, ll_end_time 3, tv_end_time 4, tv_week1 to
        // tv_week7 5 to 11, bt_save 12; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_start_time, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.ll_end_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.tv_week1, 5);
        sViewsWithIds.put(R.id.tv_week2, 6);
        sViewsWithIds.put(R.id.tv_week3, 7);
        sViewsWithIds.put(R.id.tv_week4, 8);
        sViewsWithIds.put(R.id.tv_week5, 9);
        sViewsWithIds.put(R.id.tv_week6, 10);
        sViewsWithIds.put(R.id.tv_week7, 11);
        sViewsWithIds.put(R.id.bt_save, 12);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentClassAlarmAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentClassAlarmAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: btSave is slot 12, llEndTime slot 3,
        // llStartTime slot 1, tvEndTime 4, tvStartTime 2, then the week views 5 to 11. Swapping
        // two indexes would put the wrong view in a field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so a rebind is pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // Snapshot and clear happen in one locked step. Example: the flags are 1 after
        // construction and 0 after this call, so hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
