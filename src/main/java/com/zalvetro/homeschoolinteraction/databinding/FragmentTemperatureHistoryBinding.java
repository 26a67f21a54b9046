/*
 * Exposes the temperature history layout's refresh container and its list as typed fields. Callers
 * obtain an instance by inflating R.layout.fragment_temperature_history through one of the inflate
 * overloads or by binding an existing view; all of these reach ViewDataBinding.inflateInternal or
 * the base bind helper. The subclass produced there passes both views into the constructor, which
 * stores them once.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentTemperatureHistoryBinding extends ViewDataBinding {
  /**
   * Fixed at construction; the refresh view and the list come from the same inflated layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshTemp;

  @NonNull
  public final RecyclerView rvTemp;

  protected FragmentTemperatureHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshTemp, RecyclerView rvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshTemp = refreshTemp;
    this.rvTemp = rvTemp;
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes the arguments through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root; false only uses root for layout parameters.
    return ViewDataBinding.<FragmentTemperatureHistoryBinding>inflateInternal(inflater, R.layout.fragment_temperature_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentTemperatureHistoryBinding>inflateInternal(inflater, R.layout.fragment_temperature_history, null, false, component);
  }

  public static FragmentTemperatureHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view built from fragment_temperature_history can be cast to this binding.
    return (FragmentTemperatureHistoryBinding)bind(component, view, R.layout.fragment_temperature_history);
  }
}
