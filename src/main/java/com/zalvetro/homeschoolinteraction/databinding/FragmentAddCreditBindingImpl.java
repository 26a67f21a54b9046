/*
 * Binds the fragment_add_credit layout. The constructor collects the root LinearLayout,
 * recycler_czdx and tv_send_pay into a three-slot array and passes the latter two to
 * FragmentAddCreditBinding. It then flags the binding as dirty. There are no variables, so the
 * dirty-flag long is the only state. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings zeroes it, each inside a lock on this object.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentAddCreditBindingImpl extends FragmentAddCreditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * recycler_czdx goes to slot 1 and tv_send_pay to slot 2. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_czdx, 1);
        sViewsWithIds.put(R.id.tv_send_pay, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentAddCreditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddCreditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this leaves mDirtyFlags at 1 with a
        // rebind scheduled.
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
        // Accepts any id and value, keeps neither, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no case exists and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset under the lock means hasPendingBindings turns false as soon as a pass
            // begins.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
