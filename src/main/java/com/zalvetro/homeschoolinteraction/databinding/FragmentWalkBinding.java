/*
 * Exposes the walk layout's line chart as lc1 and its text view as walkText. Callers inflate
 * R.layout.fragment_walk through one of the inflate overloads, all ending in
 * ViewDataBinding.inflateInternal, or attach to an existing view with bind. The subclass built on
 * either path supplies both views to the constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentWalkBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only in the constructor.
   */
  @NonNull
  public final LineChart lc1;

  @NonNull
  public final TextView walkText;

  protected FragmentWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lc1, TextView walkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lc1 = lc1;
    this.walkText = walkText;
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentWalkBinding>inflateInternal(inflater, R.layout.fragment_walk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so nothing is attached.
    return ViewDataBinding.<FragmentWalkBinding>inflateInternal(inflater, R.layout.fragment_walk, null, false, component);
  }

  public static FragmentWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_walk.
    return (FragmentWalkBinding)bind(component, view, R.layout.fragment_walk);
  }
}
