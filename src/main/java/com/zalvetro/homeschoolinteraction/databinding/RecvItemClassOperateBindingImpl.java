/*
 * Fills in RecvItemClassOperateBinding for a layout with forty id'd views by locating them in one
 * pass over the tree and passing each to the superclass constructor. sViewsWithIds gives every id
 * a slot from 1 to 40, and mapBindings returns them in a 41-slot array with the root LinearLayout
 * at slot 0. The private constructor casts each slot to its view type. The layout declares no
 * variables or observables, so mDirtyFlags is the only binding state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class RecvItemClassOperateBindingImpl extends RecvItemClassOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order of these put calls. llt3 takes 1, then each of ll1_op,
        // ll2_op and ll3_op takes one slot, followed by three slots per option (ll_opN, iv_opN,
        // tv_opN). So ll_op1 is 3, ll_op6 is 19 and ll_op11 is 35.
        sViewsWithIds.put(R.id.llt3, 1);
        sViewsWithIds.put(R.id.ll1_op, 2);
        sViewsWithIds.put(R.id.ll_op1, 3);
        sViewsWithIds.put(R.id.iv_op1, 4);
        sViewsWithIds.put(R.id.tv_op1, 5);
        sViewsWithIds.put(R.id.ll_op2, 6);
        sViewsWithIds.put(R.id.iv_op2, 7);
        sViewsWithIds.put(R.id.tv_op2, 8);
        sViewsWithIds.put(R.id.ll_op3, 9);
        sViewsWithIds.put(R.id.iv_op3, 10);
        sViewsWithIds.put(R.id.tv_op3, 11);
        sViewsWithIds.put(R.id.ll_op4, 12);
        sViewsWithIds.put(R.id.iv_op4, 13);
        sViewsWithIds.put(R.id.tv_op4, 14);
        sViewsWithIds.put(R.id.ll_op5, 15);
        sViewsWithIds.put(R.id.iv_op5, 16);
        sViewsWithIds.put(R.id.tv_op5, 17);
        sViewsWithIds.put(R.id.ll2_op, 18);
        sViewsWithIds.put(R.id.ll_op6, 19);
        sViewsWithIds.put(R.id.iv_op6, 20);
        sViewsWithIds.put(R.id.tv_op6, 21);
        sViewsWithIds.put(R.id.ll_op7, 22);
        sViewsWithIds.put(R.id.iv_op7, 23);
        sViewsWithIds.put(R.id.tv_op7, 24);
        sViewsWithIds.put(R.id.ll_op8, 25);
        sViewsWithIds.put(R.id.iv_op8, 26);
        sViewsWithIds.put(R.id.tv_op8, 27);
        sViewsWithIds.put(R.id.ll_op9, 28);
        sViewsWithIds.put(R.id.iv_op9, 29);
        sViewsWithIds.put(R.id.tv_op9, 30);
        sViewsWithIds.put(R.id.ll_op10, 31);
        sViewsWithIds.put(R.id.iv_op10, 32);
        sViewsWithIds.put(R.id.tv_op10, 33);
        sViewsWithIds.put(R.id.ll3_op, 34);
        sViewsWithIds.put(R.id.ll_op11, 35);
        sViewsWithIds.put(R.id.iv_op11, 36);
        sViewsWithIds.put(R.id.tv_op11, 37);
        sViewsWithIds.put(R.id.ll_op12, 38);
        sViewsWithIds.put(R.id.iv_op12, 39);
        sViewsWithIds.put(R.id.tv_op12, 40);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecvItemClassOperateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the 40 mapped ids plus the root at slot 0; any id added to the map needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private RecvItemClassOperateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by type: twelve ImageViews, then sixteen LinearLayouts, then
        // twelve TextViews. Within each group the ids run in text order, so iv_op10 (slot 32)
        // follows iv_op1 (slot 4) and precedes iv_op2 (slot 7), and llt3 (slot 1) comes last among
        // the LinearLayouts. Reordering lines within a group would hand views to the wrong
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root itself, and the cast assumes the layout's root element is a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // setRootTag registers this binding on the root view. invalidateAll then sets flag 0x1 and
        // requests a rebind, so hasPendingBindings is true until executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The initializer runs after the superclass constructor returns and before
     * the constructor body, whose invalidateAll then replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
