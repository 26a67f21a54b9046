/*
 * Gives typed access to the newer home-message layout: a PullRefreshLayout from the com.wj.refresh
 * library and the RecyclerView for the message list. Callers obtain it by inflating under a
 * parent, inflating detached, or binding an existing view. Each public overload supplies
 * DataBindingUtil's default component and forwards to the deprecated overload, which passes
 * fragment_home_message_new to ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wj.refresh.PullRefreshLayout;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentHomeMessageNewBinding extends ViewDataBinding {
  /**
   * The com.wj.refresh PullRefreshLayout, filled from binding slot 1 by the concrete subclass.
   */
  public final PullRefreshLayout refreshMessage;

  /**
   * The list view, filled from binding slot 2.
   */
  public final RecyclerView rvHomeMessage;

  protected FragmentHomeMessageNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullRefreshLayout refreshMessage, RecyclerView rvHomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshMessage = refreshMessage;
    this.rvHomeMessage = rvHomeMessage;
  }

  public static FragmentHomeMessageNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_home_message_new with the given parent, attach choice and component.
    return ViewDataBinding.<FragmentHomeMessageNewBinding>inflateInternal(inflater, R.layout.fragment_home_message_new, root, attachToRoot, component);
  }

  public static FragmentHomeMessageNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageNewBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attaching is false, so the root comes back detached and must be added
    // by the caller.
    return ViewDataBinding.<FragmentHomeMessageNewBinding>inflateInternal(inflater, R.layout.fragment_home_message_new, null, false, component);
  }

  public static FragmentHomeMessageNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageNewBinding bind(View view, Object component) {
    // Looks up the binding for fragment_home_message_new on the view and narrows it to this class.
    return (FragmentHomeMessageNewBinding)bind(component, view, R.layout.fragment_home_message_new);
  }
}
