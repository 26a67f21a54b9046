/*
 * Exposes six views of the fragment_clock layout as final fields: a CalendarView from the
 * com.haibin.calendarview library, two ImageViews, a RecyclerView and two TextViews. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those hand R.layout.fragment_clock to ViewDataBinding to inflate or bind. The subclass supplies
 * the views to the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentClockBinding extends ViewDataBinding {
  /**
   * Typed as the library's CalendarView, so the layout's calendar_view element must be that class
   * or the cast in the subclass constructor fails.
   */
  public final CalendarView calendarView;

  public final ImageView imgClockLeft;

  public final ImageView imgClockRight;

  public final RecyclerView recyclerView;

  public final TextView tvSelectDate;

  public final TextView tvTime;

  /**
   * Views arrive in the order calendarView, imgClockLeft, imgClockRight, recyclerView,
   * tvSelectDate, tvTime.
   */
  protected FragmentClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView imgClockLeft, ImageView imgClockRight,
      RecyclerView recyclerView, TextView tvSelectDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imgClockLeft = imgClockLeft;
    this.imgClockRight = imgClockRight;
    this.recyclerView = recyclerView;
    this.tvSelectDate = tvSelectDate;
    this.tvTime = tvTime;
  }

  public static FragmentClockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false it only uses root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentClockBinding>inflateInternal(inflater, R.layout.fragment_clock, root, attachToRoot, component);
  }

  public static FragmentClockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentClockBinding>inflateInternal(inflater, R.layout.fragment_clock, null, false, component);
  }

  public static FragmentClockBinding bind(View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockBinding bind(View view, Object component) {
    return (FragmentClockBinding)bind(component, view, R.layout.fragment_clock);
  }
}
