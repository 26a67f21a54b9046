/*
 * Exposes the two views of the fragment_campus_elegant_demeanour layout, a SwipeRefreshLayout and
 * a RecyclerView, as final fields, and creates instances from that layout. Each inflate or bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * matching overload that takes one. That overload passes the layout id to ViewDataBinding. A
 * concrete subclass supplies the views through the protected constructor.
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

public abstract class FragmentCampusElegantDemeanourBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshCampus;

  public final RecyclerView rvCampus;

  /**
   * Stores the views handed in by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentCampusElegantDemeanourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshCampus, RecyclerView rvCampus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshCampus = refreshCampus;
    this.rvCampus = rvCampus;
  }

  public static FragmentCampusElegantDemeanourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampusElegantDemeanourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCampusElegantDemeanourBinding>inflateInternal(inflater, R.layout.fragment_campus_elegant_demeanour, root, attachToRoot, component);
  }

  public static FragmentCampusElegantDemeanourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampusElegantDemeanourBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentCampusElegantDemeanourBinding>inflateInternal(inflater, R.layout.fragment_campus_elegant_demeanour, null, false, component);
  }

  public static FragmentCampusElegantDemeanourBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampusElegantDemeanourBinding bind(View view, Object component) {
    // Throws ClassCastException if the binding found for view is of another type.
    return (FragmentCampusElegantDemeanourBinding)bind(component, view, R.layout.fragment_campus_elegant_demeanour);
  }
}
