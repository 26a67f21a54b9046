/*
 * Exposes the tvDesc and tvTime text views of the recv_item_clock_info layout as public final
 * fields and provides static factories for bindings of that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach the library
 * bind with it. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores the two views once for callers to read.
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

import com.zalvetro.homeschoolinteraction.R;

public abstract class RecvItemClockInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order is tvDesc then tvTime, and a subclass must pass its views in this order.
   */
  protected RecvItemClockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RecvItemClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClockInfoBinding>inflateInternal(inflater, R.layout.recv_item_clock_info, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemClockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemClockInfoBinding>inflateInternal(inflater, R.layout.recv_item_clock_info, null, false, component);
  }

  public static RecvItemClockInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClockInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, view and layout id to the library bind and casts the result to this
    // type.
    return (RecvItemClockInfoBinding)bind(component, view, R.layout.recv_item_clock_info);
  }
}
