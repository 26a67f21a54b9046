/*
 * Concrete binding for fragment_forget_password: it finds the ten id-bearing views under the
 * LinearLayout root in one mapBindings pass, casts each to the parent's field type, and keeps
 * ViewDataBinding's single dirty flag. The constructor calls invalidateAll, which sets the flag
 * and schedules a rebind. executeBindings clears the flag under the instance lock, and
 * hasPendingBindings reports it while set. No variable or observable feeds any view, so a rebind
 * alters nothing on screen.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 through 10 in layout order, from llt_forget_top at 1 to bt_sure at 10.
     * Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llt_forget_top, 1);
        sViewsWithIds.put(R.id.llt_jz, 2);
        sViewsWithIds.put(R.id.img_jz, 3);
        sViewsWithIds.put(R.id.llt_ls, 4);
        sViewsWithIds.put(R.id.img_ls, 5);
        sViewsWithIds.put(R.id.et_account, 6);
        sViewsWithIds.put(R.id.et_phone_code, 7);
        sViewsWithIds.put(R.id.bt_get_phone_code, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.bt_sure, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentForgetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 = root + ten ids. The count must grow with any new id added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position in this list: btGetPhoneCode takes bindings[8]
        // (bt_get_phone_code) and etPassword takes bindings[9] (et_password). Two EditTexts
        // swapped here would compile yet bind the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The lookup tag on the root is cleared, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag bit, so assigning 1 marks the whole binding dirty.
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
        // No variables exist here, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flag under one lock means an invalidateAll arriving mid-pass
            // stays set for the next rebind.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
