/*
 * Concrete binding for fragment_equip: mapBindings walks the inflated tree once and fills an array
 * of 41 slots using the id table. The constructor then passes 40 views up to the parent in
 * parameter order and keeps the root ConstraintLayout itself. With no variables or observed
 * fields, invalidateAll only sets a dirty flag and requests a rebind, hasPendingBindings reports
 * that flag, and executeBindings clears it without updating any view.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentEquipBindingImpl extends FragmentEquipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 40, and slot 0 is kept for the root. Most ids come in triples of a
     * TextView, its paired view and a plain View, e.g. xs_phone 13, et_binding_phone 14,
     * v_binding_line10 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qy, 1);
        sViewsWithIds.put(R.id.tv_binding_qy, 2);
        sViewsWithIds.put(R.id.v_binding_lineqy, 3);
        sViewsWithIds.put(R.id.xx, 4);
        sViewsWithIds.put(R.id.tv_binding_school, 5);
        sViewsWithIds.put(R.id.v_binding_line1, 6);
        sViewsWithIds.put(R.id.nj, 7);
        sViewsWithIds.put(R.id.tv_binding_nj, 8);
        sViewsWithIds.put(R.id.v_binding_line2, 9);
        sViewsWithIds.put(R.id.bj, 10);
        sViewsWithIds.put(R.id.tv_binding_bj, 11);
        sViewsWithIds.put(R.id.v_binding_line3, 12);
        sViewsWithIds.put(R.id.xs_phone, 13);
        sViewsWithIds.put(R.id.et_binding_phone, 14);
        sViewsWithIds.put(R.id.v_binding_line10, 15);
        sViewsWithIds.put(R.id.sbbh, 16);
        // The sbbh group takes four slots, because img_binding_scan sits between sbbh and
        // et_binding_sbbh. That is why v_binding_line5 ends up in slot 19.
        sViewsWithIds.put(R.id.img_binding_scan, 17);
        sViewsWithIds.put(R.id.et_binding_sbbh, 18);
        sViewsWithIds.put(R.id.v_binding_line5, 19);
        sViewsWithIds.put(R.id.xsxx, 20);
        sViewsWithIds.put(R.id.tv_binding_xsxx, 21);
        sViewsWithIds.put(R.id.v_binding_line8, 22);
        // Containers get slots like any other id: cl_sdsr is 23 and cl_djxzxs is 36.
        sViewsWithIds.put(R.id.cl_sdsr, 23);
        sViewsWithIds.put(R.id.xsxm, 24);
        sViewsWithIds.put(R.id.et_binding_name, 25);
        sViewsWithIds.put(R.id.v_binding_line4, 26);
        sViewsWithIds.put(R.id.xuehao, 27);
        sViewsWithIds.put(R.id.et_binding_xh, 28);
        sViewsWithIds.put(R.id.v_binding_line6, 29);
        sViewsWithIds.put(R.id.xb, 30);
        sViewsWithIds.put(R.id.tv_binding_xb, 31);
        sViewsWithIds.put(R.id.v_binding_line7, 32);
        sViewsWithIds.put(R.id.px, 33);
        sViewsWithIds.put(R.id.tv_binding_px, 34);
        sViewsWithIds.put(R.id.v_binding_line11, 35);
        sViewsWithIds.put(R.id.cl_djxzxs, 36);
        sViewsWithIds.put(R.id.xzxs, 37);
        sViewsWithIds.put(R.id.tv_binding_xzxs, 38);
        sViewsWithIds.put(R.id.v_binding_line9, 39);
        sViewsWithIds.put(R.id.tv_binding_bd, 40);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentEquipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 is the 40 ids plus root slot 0. If an id is added to the table without raising this
        // count, its index lands past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentEquipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's name-ordered parameters, not slot order. bj comes
        // first and reads slot 10, clDjxzxs reads 36 and clSdsr reads 23. Each cast must match the
        // view's type in the layout, or inflation fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[36]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            );
        // The parent has no field for the root in slot 0, so this class alone holds it.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings matched on the root, and setRootTag then stores this
        // binding there so the view can be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and hasPendingBindings treats any nonzero value as
                // pending.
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
        // No variables are kept, so every id returns true and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear share a lock with invalidateAll and hasPendingBindings. No
        // view is updated from the flags, so this pass only marks the binding clean until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
