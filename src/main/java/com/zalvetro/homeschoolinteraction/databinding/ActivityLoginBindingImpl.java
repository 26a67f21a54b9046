/*
 * Concrete binding for the login layout. It maps id-marked views into an array, hands them to the
 * parent's fields and then tracks one dirty flag. No variables or observed fields are handled, so
 * setVariable stores nothing, onFieldChange never reports a change and executeBindings only clears
 * the flag. invalidateAll and executeBindings share mDirtyFlags under synchronized(this), which is
 * how hasPendingBindings knows a pass is still due.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 19 and mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_dl, 1);
        sViewsWithIds.put(R.id.tv_login_zc, 2);
        sViewsWithIds.put(R.id.llt_login_dl, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.img_save_p, 6);
        sViewsWithIds.put(R.id.img_login_in, 7);
        sViewsWithIds.put(R.id.bt_forget_password, 8);
        sViewsWithIds.put(R.id.bt_login_parent, 9);
        sViewsWithIds.put(R.id.bt_login_teacher, 10);
        sViewsWithIds.put(R.id.llt_login_zc, 11);
        sViewsWithIds.put(R.id.et_zc_phone, 12);
        sViewsWithIds.put(R.id.et_zc_password, 13);
        sViewsWithIds.put(R.id.et_zc_password_again, 14);
        sViewsWithIds.put(R.id.tv_login_qrzc, 15);
        sViewsWithIds.put(R.id.ll_tips, 16);
        sViewsWithIds.put(R.id.img_check, 17);
        sViewsWithIds.put(R.id.tv_fwxy, 18);
        sViewsWithIds.put(R.id.tv_ysxy, 19);
    }
    // views
    private final android.widget.ScrollView rootLayout;

    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in sViewsWithIds. For example,
        // R.id.bt_forget_password was put at 8, so bindings[8] becomes btForgetPassword. Changing
        // a table entry without the matching index here puts a view in the wrong field or fails
        // the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root ScrollView. Its tag is cleared, then setRootTag stores this
        // binding on the root view.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as super(...) returns, so this call is what
        // leaves the flags at 1 with a rebind requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the same lock that invalidateAll uses, so after
            // this pass hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
