/*
 * Gives typed access to the home-message layout: a count TextView, a PullRefreshLayout from the
 * com.zalvetro.rv.pull package, and a RecyclerView. Instances come from inflating under a parent,
 * inflating detached, or binding an existing view. The public overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass fragment_home_message to
 * ViewDataBinding. The concrete subclass fills the three final fields once through the
 * constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.rv.pull.PullRefreshLayout;

public abstract class FragmentHomeMessageBinding extends ViewDataBinding {
  /**
   * This PullRefreshLayout is the com.zalvetro.rv.pull type, not the com.wj.refresh one used by
   * the newer message layout, so the two bindings are not interchangeable.
   */
  public final PullRefreshLayout pullRefreshLayout;

  public final RecyclerView recyclerView;

  /**
   * Set from binding slot 1, the first id listed by the concrete subclass, even though it is the
   * last constructor argument.
   */
  public final TextView tvSystemMessageNum;

  protected FragmentHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefreshLayout, RecyclerView recyclerView, TextView tvSystemMessageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvSystemMessageNum = tvSystemMessageNum;
  }

  public static FragmentHomeMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_home_message with the given parent and component; with attachToRoot true
    // the view is added to root.
    return ViewDataBinding.<FragmentHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_home_message, root, attachToRoot, component);
  }

  public static FragmentHomeMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attaching is false, so the caller receives a detached root.
    return ViewDataBinding.<FragmentHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_home_message, null, false, component);
  }

  public static FragmentHomeMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageBinding bind(View view, Object component) {
    // Retrieves the binding registered for fragment_home_message on the view and casts it to this
    // type.
    return (FragmentHomeMessageBinding)bind(component, view, R.layout.fragment_home_message);
  }
}
