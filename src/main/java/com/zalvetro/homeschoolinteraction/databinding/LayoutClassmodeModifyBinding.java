/*
 * Gives typed access to the pull-to-refresh container and the list inside the
 * layout_classmode_modify layout. Callers get an instance in one of two ways: the static inflate
 * methods build the view tree, and bind wraps a root that already exists. Both paths end in
 * ViewDataBinding, which chooses the concrete binding class from the layout resource id. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wj.refresh.PullRefreshLayout;
import com.zalvetro.homeschoolinteraction.R;

public abstract class LayoutClassmodeModifyBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses call this with views already found in the inflated tree, so both fields stay fixed
   * for the life of the binding.
   */
  protected LayoutClassmodeModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutClassmodeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassmodeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still takes layout parameters from
    // root but does not add the new view to it.
    return ViewDataBinding.<LayoutClassmodeModifyBinding>inflateInternal(inflater, R.layout.layout_classmode_modify, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassmodeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassmodeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<LayoutClassmodeModifyBinding>inflateInternal(inflater, R.layout.layout_classmode_modify, null, false, component);
  }

  public static LayoutClassmodeModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassmodeModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a tree inflated from
    // layout_classmode_modify, because the binding class is looked up by that layout id.
    return (LayoutClassmodeModifyBinding)bind(component, view, R.layout.layout_classmode_modify);
  }
}
