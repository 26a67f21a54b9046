/*
 * Concrete binding for the newer home-mine layout. The public constructor runs one mapBindings
 * pass that puts the root SwipeRefreshLayout in slot 0 and nine id'd views in slots 1 to 9. The
 * private constructor then reorders them into the abstract binding's alphabetical arguments. There
 * are no variables, so the dirty-flag methods only record and clear a pending rebind, and
 * executeBindings sets no view content.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentHomeMineNewBindingImpl extends FragmentHomeMineNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_home_head, 1);
        sViewsWithIds.put(R.id.tv_home_mine_name, 2);
        sViewsWithIds.put(R.id.tv_home_mine_jf, 3);
        sViewsWithIds.put(R.id.tv_home_mine_sign, 4);
        sViewsWithIds.put(R.id.llt_home_mine_cz, 5);
        sViewsWithIds.put(R.id.llt_home_mine_bmd, 6);
        sViewsWithIds.put(R.id.llt_home_mine_sbdl, 7);
        sViewsWithIds.put(R.id.tv_home_mine_wfw, 8);
        // Slots follow the order of these entries, from img_home_head as 1 to rv_home_mine as 9;
        // with slot 0 for the root, mapBindings needs 10.
        sViewsWithIds.put(R.id.rv_home_mine, 9);
    }

    public FragmentHomeMineNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 10 must equal the highest slot plus one; adding an entry above
        // requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into argument order. For example, the second argument
        // lltHomeMineBmd is slot 6 and the third, lltHomeMineCz, is slot 5. The root in slot 0
        // becomes srlHomeMine.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root is the exposed srlHomeMine field, so its tag is cleared there instead of
        // through a separate rootLayout field.
        this.srlHomeMine.setTag(null);
        setRootTag(root);
        // Requests the first binding pass once all fields and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is kept.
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
            // Taking and zeroing the flags under the lock lets a concurrent invalidateAll leave a
            // new pending bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
