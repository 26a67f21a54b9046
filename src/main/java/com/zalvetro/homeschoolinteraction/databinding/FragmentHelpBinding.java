/*
 * Holds typed references to the SwipeRefreshLayout and RecyclerView of R.layout.fragment_help, and
 * offers static factories to inflate that layout or bind an existing view of it. The overloads
 * without a component add DataBindingUtil's default component and forward. The component-taking
 * versions hand R.layout.fragment_help to ViewDataBinding. The concrete subclass supplies the
 * views.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * The field is named helpRefrseh, after the layout id it comes from.
   */
  public final SwipeRefreshLayout helpRefrseh;

  public final RecyclerView rcHelpList;

  /**
   * The subclass passes the refresh layout first and the list second, matching this signature.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout helpRefrseh, RecyclerView rcHelpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRefrseh = helpRefrseh;
    this.rcHelpList = rcHelpList;
  }

  public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  public static FragmentHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(View view, Object component) {
    // Builds the binding over an already inflated fragment_help tree instead of inflating a new
    // one.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
