/*
 * Exposes the timetable layout's empty-state container and its table view as final fields. The
 * inflate overloads inflate R.layout.fragment_timetable through ViewDataBinding.inflateInternal,
 * with or without a parent and an explicit component, and bind adopts an existing view. The
 * subclass created along the way passes both views to the constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bin.david.form.core.SmartTable;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentTimetableBinding extends ViewDataBinding {
  /**
   * Both fields are assigned exactly once, in the constructor.
   */
  @NonNull
  public final LinearLayout lltEmpty;

  @NonNull
  public final SmartTable table;

  protected FragmentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lltEmpty, SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lltEmpty = lltEmpty;
    this.table = table;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still gives the new view layout parameters from root,
    // without adding it.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, null, false, component);
  }

  public static FragmentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is fragment_timetable.
    return (FragmentTimetableBinding)bind(component, view, R.layout.fragment_timetable);
  }
}
