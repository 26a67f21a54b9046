/*
 * Concrete binding for fragment_geo_fence: it resolves eight id-bearing views under a FrameLayout
 * root, casts them into the parent's fields, and keeps the dirty flag behind ViewDataBinding's
 * rebind cycle. The constructor's invalidateAll marks and schedules a rebind. executeBindings
 * consumes the flag under the instance lock, and hasPendingBindings reads it. No variables or
 * observables exist, so a rebind touches no view.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvetro.homeschoolinteraction.R;

public class FragmentGeoFenceBindingImpl extends FragmentGeoFenceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * map_geo_fence takes slot 1, and the other ids take 2 to 8 in layout order. Slot 0 holds the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_geo_fence, 1);
        sViewsWithIds.put(R.id.cl_dzwl, 2);
        sViewsWithIds.put(R.id.img_location, 3);
        sViewsWithIds.put(R.id.rv_zwl, 4);
        sViewsWithIds.put(R.id.et_dzwl_name, 5);
        sViewsWithIds.put(R.id.tv_geo_fence_draw, 6);
        sViewsWithIds.put(R.id.tv_geo_fence_clear, 7);
        sViewsWithIds.put(R.id.tv_geo_fence_add, 8);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public FragmentGeoFenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 = root + eight mapped ids, so the highest index used, 8, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGeoFenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id: for example R.id.map_geo_fence -> 1 -> mapGeoFence, and
        // R.id.tv_geo_fence_add -> 8 -> tvGeoFenceAdd.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Unlike the LinearLayout roots of the other fragment bindings, this root is cast to
        // FrameLayout. Changing the layout's root type would fail here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag records this binding on root for later
        // retrieval.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, so a plain assignment of 1 suffices.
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
        // Every id returns true and the value is not kept, since there is nothing to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flag under the lock keeps a racing invalidateAll from being
            // dropped.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
