/*
 * Wraps every content view in a vertical layout whose top child is the title bar. The title bar's
 * back control calls onBackPressed. Clicks on views passed to setBaseOnClickListener go to one
 * handler that subclasses override.
 */
package com.zalvetro.easydev.base;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetro.ui.base.ActionBarHelper;

/**
 * A BaseHttpActivity with a title bar (mActionBarHelper) over its content.
 */
public abstract class BaseSimpleTitleHttpActivity<B extends ViewDataBinding> extends BaseHttpActivity<B> {

    public ActionBarHelper mActionBarHelper;

    public void setBaseOnClickListener(View... views) {
        for (View view : views) {
            // All registered views share baseOnClickListener, which tells them apart by the view
            // it is passed.
            view.setOnClickListener(this::baseOnClickListener);
        }
    }

    public void baseOnClickListener(View view) {
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mActionBarHelper = new ActionBarHelper(this, v -> onBackPressed());
        root.addView(mActionBarHelper.getView());
        // Height 0 with weight 1 makes the content fill all the space below the title bar.
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }
}
