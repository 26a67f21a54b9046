/*
 * Gives typed access to the single RecyclerView of the vision layout through the rv field. The
 * inflate overloads route to ViewDataBinding.inflateInternal with R.layout.fragment_vision, and
 * bind wraps an existing view; either path builds the subclass that passes rv to the constructor.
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

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentVisionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never changed.
   */
  @NonNull
  public final RecyclerView rv;

  protected FragmentVisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along with the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root or only gets its layout
    // parameters.
    return ViewDataBinding.<FragmentVisionBinding>inflateInternal(inflater, R.layout.fragment_vision, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is a detached view.
    return ViewDataBinding.<FragmentVisionBinding>inflateInternal(inflater, R.layout.fragment_vision, null, false, component);
  }

  public static FragmentVisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_vision.
    return (FragmentVisionBinding)bind(component, view, R.layout.fragment_vision);
  }
}
