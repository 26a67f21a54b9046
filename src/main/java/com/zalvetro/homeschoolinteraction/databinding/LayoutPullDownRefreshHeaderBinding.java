/*
 * Binding for layout_pull_down_refresh_header, a layout whose views get no fields here, so the
 * class carries only the root through ViewDataBinding. Callers get an instance in one of two ways:
 * the static inflate methods create the tree, and bind wraps an existing root. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class LayoutPullDownRefreshHeaderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the binding exposes no views besides the root.
   */
  protected LayoutPullDownRefreshHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout parameters and the header view stays
    // detached.
    return ViewDataBinding.<LayoutPullDownRefreshHeaderBinding>inflateInternal(inflater, R.layout.layout_pull_down_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutPullDownRefreshHeaderBinding>inflateInternal(inflater, R.layout.layout_pull_down_refresh_header, null, false, component);
  }

  public static LayoutPullDownRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPullDownRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a tree inflated from layout_pull_down_refresh_header,
    // the layout id bind uses to pick the class.
    return (LayoutPullDownRefreshHeaderBinding)bind(component, view, R.layout.layout_pull_down_refresh_header);
  }
}
