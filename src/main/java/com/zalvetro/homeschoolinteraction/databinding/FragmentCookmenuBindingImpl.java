/*
 * Concrete binding for fragment_cookmenu: it finds every needed view in one pass over the inflated
 * hierarchy, hands them to the parent constructor, and takes part in the rebind cycle of
 * ViewDataBinding. No variables or observed fields are handled here, so the cycle only sets and
 * clears a dirty flag. invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports that flag, and executeBindings clears it without touching any view.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentCookmenuBindingImpl extends FragmentCookmenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root view, which is why numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots come in groups of three per number: chooseN, then tv_week_N, then v_dotN. For
        // example, choose3 lands in slot 7, tv_week_3 in slot 8 and v_dot3 in slot 9.
        sViewsWithIds.put(R.id.choose1, 1);
        sViewsWithIds.put(R.id.tv_week_1, 2);
        sViewsWithIds.put(R.id.v_dot1, 3);
        sViewsWithIds.put(R.id.choose2, 4);
        sViewsWithIds.put(R.id.tv_week_2, 5);
        sViewsWithIds.put(R.id.v_dot2, 6);
        sViewsWithIds.put(R.id.choose3, 7);
        sViewsWithIds.put(R.id.tv_week_3, 8);
        sViewsWithIds.put(R.id.v_dot3, 9);
        sViewsWithIds.put(R.id.choose4, 10);
        sViewsWithIds.put(R.id.tv_week_4, 11);
        sViewsWithIds.put(R.id.v_dot4, 12);
        sViewsWithIds.put(R.id.choose5, 13);
        sViewsWithIds.put(R.id.tv_week_5, 14);
        sViewsWithIds.put(R.id.v_dot5, 15);
        sViewsWithIds.put(R.id.cookmenu_refrseh, 16);
        sViewsWithIds.put(R.id.rec_right, 17);
    }

    public FragmentCookmenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: 17 id slots plus slot 0 for the root. If an id is added to the
        // table without raising this count, its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCookmenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type in the
        // layout, otherwise a ClassCastException is thrown here during inflation.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // The root LinearLayout in slot 0 becomes llContainer. Its tag, which mapBindings used to
        // recognise the root, is cleared, and setRootTag then stores this binding on the root so
        // the view can later be traced back to it.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets, and hasPendingBindings treats any
                // nonzero value as pending.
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
        // No variable ids are handled, so every id, known or not, returns true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change in an observed object never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll and
        // hasPendingBindings use. From here on, hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
