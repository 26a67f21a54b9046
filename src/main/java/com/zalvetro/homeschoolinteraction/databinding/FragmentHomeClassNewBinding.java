/*
 * Gives typed access to the home-class layout: a SwipeRefreshLayout and the RecyclerView it holds
 * for the class list. Callers get an instance by inflating with or without a parent, or by binding
 * an existing view. Each public overload adds DataBindingUtil's default component and delegates to
 * the deprecated overload that takes a component. That overload passes fragment_home_class_new to
 * ViewDataBinding, so every path yields a binding for that one layout.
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

public abstract class FragmentHomeClassNewBinding extends ViewDataBinding {
  /**
   * Final reference set once by the constructor; the concrete subclass supplies it from binding
   * slot 1.
   */
  public final SwipeRefreshLayout refreshClass;

  /**
   * Final reference taken from binding slot 2 by the concrete subclass.
   */
  public final RecyclerView rvHomeClass;

  protected FragmentHomeClassNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshClass, RecyclerView rvHomeClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshClass = refreshClass;
    this.rvHomeClass = rvHomeClass;
  }

  public static FragmentHomeClassNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeClassNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root as it is inflated.
    return ViewDataBinding.<FragmentHomeClassNewBinding>inflateInternal(inflater, R.layout.fragment_home_class_new, root, attachToRoot, component);
  }

  public static FragmentHomeClassNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeClassNewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false for attaching returns a detached root that the caller must place in
    // a hierarchy.
    return ViewDataBinding.<FragmentHomeClassNewBinding>inflateInternal(inflater, R.layout.fragment_home_class_new, null, false, component);
  }

  public static FragmentHomeClassNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeClassNewBinding bind(View view, Object component) {
    // Looks up the binding for fragment_home_class_new on the given view and narrows it to this
    // class.
    return (FragmentHomeClassNewBinding)bind(component, view, R.layout.fragment_home_class_new);
  }
}
