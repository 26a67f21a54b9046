/*
 * Exposes the three named views of the power_item layout as public final fields and offers static
 * factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.power_item, and both bind overloads end in the
 * library's bind with the same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views through the protected
 * constructor, which stores each one once.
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
import com.zalvetro.ui.view.image.FreeCornerImageView;

public abstract class PowerItemBinding extends ViewDataBinding {
  @NonNull
  public final FreeCornerImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPower;

  protected PowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreeCornerImageView ivHead, TextView tvName, TextView tvPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvPower = tvPower;
  }

  @NonNull
  public static PowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PowerItemBinding>inflateInternal(inflater, R.layout.power_item, root, attachToRoot, component);
  }

  @NonNull
  public static PowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent and no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PowerItemBinding>inflateInternal(inflater, R.layout.power_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from power_item, such as one created by a plain
   * LayoutInflater; the layout id is passed down with the view.
   */
  public static PowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PowerItemBinding)bind(component, view, R.layout.power_item);
  }
}
