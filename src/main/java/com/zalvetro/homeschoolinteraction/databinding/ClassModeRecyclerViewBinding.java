/*
 * Holds typed references to the RecyclerView and TextView of the class_mode_recycler_view layout
 * and creates them in two ways. The inflate overloads build a fresh tree from
 * R.layout.class_mode_recycler_view, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated variants. Those call ViewDataBinding's inflateInternal or bind. The concrete subclass
 * passes the views into the protected constructor.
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
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class ClassModeRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStudentList;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   * ClassModeRecyclerViewBindingImpl passes 0.
   */
  protected ClassModeRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvStudentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvStudentList = tvStudentList;
  }

  @NonNull
  public static ClassModeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassModeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument variant below, each fixed to the
    // class_mode_recycler_view layout id.
    return ViewDataBinding.<ClassModeRecyclerViewBinding>inflateInternal(inflater, R.layout.class_mode_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClassModeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached with default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassModeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassModeRecyclerViewBinding>inflateInternal(inflater, R.layout.class_mode_recycler_view, null, false, component);
  }

  /**
   * The view must have been inflated from class_mode_recycler_view. The deprecated overload looks
   * the binding up by that id and casts it to this type.
   */
  public static ClassModeRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassModeRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassModeRecyclerViewBinding)bind(component, view, R.layout.class_mode_recycler_view);
  }
}
