/*
 * Wraps the new timetable layout, whose only named view is the RecyclerView in classTableRec.
 * Instances come from the inflate overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.fragment_timetable_new, or from bind on an already inflated view. The subclass built
 * there stores that one view through the constructor.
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

public abstract class FragmentTimetableNewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and then fixed.
   */
  @NonNull
  public final RecyclerView classTableRec;

  protected FragmentTimetableNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classTableRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTableRec = classTableRec;
  }

  @NonNull
  public static FragmentTimetableNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<FragmentTimetableNewBinding>inflateInternal(inflater, R.layout.fragment_timetable_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimetableNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentTimetableNewBinding>inflateInternal(inflater, R.layout.fragment_timetable_new, null, false, component);
  }

  public static FragmentTimetableNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimetableNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_timetable_new.
    return (FragmentTimetableNewBinding)bind(component, view, R.layout.fragment_timetable_new);
  }
}
