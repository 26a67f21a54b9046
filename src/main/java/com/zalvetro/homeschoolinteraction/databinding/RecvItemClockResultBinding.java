/*
 * Gives typed access to the views of the recv_item_clock_result layout and creates instances of
 * it. The inflate overloads build new views through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already exists. Both routes produce the concrete subclass, which
 * fills tvStatus and vStatus once in its constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RecvItemClockResultBinding extends ViewDataBinding {
  /**
   * TextView with id tv_status. The subclass fills it from bindings[2], and it is final, so it
   * points at that view for the binding's whole life.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * View with id v_status, filled from bindings[1]. It is typed only as View, so calls beyond the
   * View API need a cast.
   */
  @NonNull
  public final View vStatus;

  protected RecvItemClockResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.vStatus = vStatus;
  }

  /**
   * The root argument supplies layout params for the item. When attachToRoot is true,
   * LayoutInflater also adds the new view to root.
   */
  @NonNull
  public static RecvItemClockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClockResultBinding>inflateInternal(inflater, R.layout.recv_item_clock_result, root, attachToRoot, component);
  }

  /**
   * The root is null, so the layout_ attributes on the item's root view are not resolved against
   * any parent.
   */
  @NonNull
  public static RecvItemClockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemClockResultBinding>inflateInternal(inflater, R.layout.recv_item_clock_result, null, false, component);
  }

  /**
   * Use this for a view already inflated from recv_item_clock_result. The two-argument overload
   * casts the library's result to this type.
   */
  public static RecvItemClockResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClockResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemClockResultBinding)bind(component, view, R.layout.recv_item_clock_result);
  }
}
