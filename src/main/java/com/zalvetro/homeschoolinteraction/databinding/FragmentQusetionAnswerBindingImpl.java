/*
 * Concrete binding for fragment_qusetion_answer, whose root is a FrameLayout. The public
 * constructor has mapBindings fill a ten-slot array: slot 0 is the root and slots 1 to 9 are the
 * views in sViewsWithIds. The private constructor casts the slots into the nine base class fields,
 * clears the root's layout tag, tags the root with this binding and schedules a rebind. There are
 * no variables or observable fields, so the remaining methods only set, test and clear mDirtyFlags
 * under synchronized(this).
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentQusetionAnswerBindingImpl extends FragmentQusetionAnswerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_has, 1);
        sViewsWithIds.put(R.id.tv_has, 2);
        sViewsWithIds.put(R.id.line_has, 3);
        sViewsWithIds.put(R.id.rl_not, 4);
        sViewsWithIds.put(R.id.tv_not, 5);
        sViewsWithIds.put(R.id.line_not, 6);
        sViewsWithIds.put(R.id.refresh_wd, 7);
        sViewsWithIds.put(R.id.recycler_wd, 8);
        sViewsWithIds.put(R.id.tv_question, 9);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public FragmentQusetionAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQusetionAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow field order, not slot order. lineHas is bindings[3] and lineNot is
        // bindings[6], and recyclerWd takes bindings[8] before refreshWd takes bindings[7]. Then
        // come rlHas 1, rlNot 4, tvHas 2, tvNot 5 and tvQuestion 9.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Swaps the flags to zero under the lock, which ends the pending state. No view is written,
     * because nothing here is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
