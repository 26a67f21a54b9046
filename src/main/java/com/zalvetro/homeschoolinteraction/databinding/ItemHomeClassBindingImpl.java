/*
 * Builds the concrete binding for item_home_class. mapBindings walks the inflated tree into a
 * seventeen-slot array using the ids in sViewsWithIds, and the private constructor reorders those
 * slots into the parent's alphabetical parameter list and keeps slot 0 as the root FrameLayout.
 * With no variables or observed fields, executeBindings only clears the dirty flags, which
 * otherwise answer hasPendingBindings and trigger the rebind from invalidateAll.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class ItemHomeClassBindingImpl extends ItemHomeClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 16 in registration order, from img_home_class_item_bj at 1 to
        // layout2 at 16; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.img_home_class_item_bj, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.img_home_class_head, 3);
        sViewsWithIds.put(R.id.tv_home_class_name, 4);
        sViewsWithIds.put(R.id.tv_home_class_name2, 5);
        sViewsWithIds.put(R.id.tv_home_class_name3, 6);
        sViewsWithIds.put(R.id.tv_home_class_name4, 7);
        sViewsWithIds.put(R.id.tv_home_class_rs, 8);
        sViewsWithIds.put(R.id.tv_home_class_bjh, 9);
        sViewsWithIds.put(R.id.tv_home_class_bjh2, 10);
        sViewsWithIds.put(R.id.home_item_layout1, 11);
        sViewsWithIds.put(R.id.img_class_wd, 12);
        sViewsWithIds.put(R.id.tv_home_class_bjxq, 13);
        sViewsWithIds.put(R.id.home_item_layout2, 14);
        sViewsWithIds.put(R.id.tv_home_class_bjxq2, 15);
        sViewsWithIds.put(R.id.layout2, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHomeClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemHomeClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the matching id: homeItemLayout1 gets bindings[11] and
        // homeItemLayout2 bindings[14], layout gets 2, layout2 gets 16, and imgHomeClassHead gets
        // 3. Each cast must match the view type found in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.zalvetro.ui.view.image.FreeCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is cast to FrameLayout, unlike the LinearLayout roots of the other item
        // bindings, so the layout's top view must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's tag, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment is locked because executeBindings reads and zeroes the same field
                // under this monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a nonzero flag word: 1 right after invalidateAll, 0 once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, because the binding declares no variable fields; the result is true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no case applies and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen as one locked step; the copied value goes unused because no
        // expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value lasts only until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
