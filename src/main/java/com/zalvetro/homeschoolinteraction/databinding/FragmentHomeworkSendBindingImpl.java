/*
 * Builds the binding for fragment_homework_send: one walk of the inflated tree fills a ten-slot
 * array, the root ScrollView is kept locally and the other nine views go to the parent constructor
 * by slot. The layout binds no variables or observed fields, so invalidateAll, hasPendingBindings
 * and executeBindings only raise, test and clear one dirty bit under this object's lock.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentHomeworkSendBindingImpl extends FragmentHomeworkSendBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are listed here, starting at 1 because slot 0 is the
        // root; rec_class is 1 and tv_send_leave is 9.
        sViewsWithIds.put(R.id.rec_class, 1);
        sViewsWithIds.put(R.id.homework_labels, 2);
        sViewsWithIds.put(R.id.edt_leave, 3);
        sViewsWithIds.put(R.id.img_leave_send1, 4);
        sViewsWithIds.put(R.id.img_leave_send2, 5);
        sViewsWithIds.put(R.id.img_leave_send3, 6);
        sViewsWithIds.put(R.id.img_leave_send4, 7);
        sViewsWithIds.put(R.id.tv_wd, 8);
        sViewsWithIds.put(R.id.tv_send_leave, 9);
    }
    // views
    private final android.widget.ScrollView rootLayout;

    public FragmentHomeworkSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeworkSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots: edtLeave comes first from
        // bindings[3], and the last two are tvSendLeave from bindings[9] and tvWd from
        // bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.donkingliang.labels.LabelsView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag on the root before setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after the views are assigned, since it schedules a rebind pass.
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
            // Any raised bit means a pass is still due; reading under the same lock as the writers
            // keeps the check consistent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, and every id reports true without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the parent was given a local field count of 0, so no
        // change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here is what turns hasPendingBindings back to false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
