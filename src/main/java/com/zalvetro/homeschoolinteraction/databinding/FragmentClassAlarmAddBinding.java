/*
 * Exposes the twelve views of the fragment_class_alarm_add layout as final fields: a save Button,
 * start and end time LinearLayouts and TextViews, and seven TextViews tvWeek1 to tvWeek7. Each
 * static overload without a component passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding. The subclass passes the
 * views to the protected constructor in parameter order.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentClassAlarmAddBinding extends ViewDataBinding {
  public final Button btSave;

  public final LinearLayout llEndTime;

  public final LinearLayout llStartTime;

  public final TextView tvEndTime;

  public final TextView tvStartTime;

  /**
   * tvWeek1 through tvWeek7 are seven separate fields; code that treats them as a sequence must
   * reference each one by name.
   */
  public final TextView tvWeek1;

  public final TextView tvWeek2;

  public final TextView tvWeek3;

  public final TextView tvWeek4;

  public final TextView tvWeek5;

  public final TextView tvWeek6;

  public final TextView tvWeek7;

  /**
   * The twelve views arrive in the order declared here; the subclass maps each one from its slot
   * before calling.
   */
  protected FragmentClassAlarmAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, LinearLayout llEndTime, LinearLayout llStartTime, TextView tvEndTime,
      TextView tvStartTime, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3, TextView tvWeek4,
      TextView tvWeek5, TextView tvWeek6, TextView tvWeek7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  public static FragmentClassAlarmAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassAlarmAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates from R.layout.fragment_class_alarm_add; when attachToRoot is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentClassAlarmAddBinding>inflateInternal(inflater, R.layout.fragment_class_alarm_add, root, attachToRoot, component);
  }

  public static FragmentClassAlarmAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassAlarmAddBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentClassAlarmAddBinding>inflateInternal(inflater, R.layout.fragment_class_alarm_add, null, false, component);
  }

  public static FragmentClassAlarmAddBinding bind(View view) {
    // Looks up the binding for an existing view with the default component; the cast in the
    // overload below throws if the result is another binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassAlarmAddBinding bind(View view, Object component) {
    return (FragmentClassAlarmAddBinding)bind(component, view, R.layout.fragment_class_alarm_add);
  }
}
