/*
 * Gives typed access to the recv_item_class_mode layout: an AnimCheckBox, two LinearLayouts, and
 * time and week text views. Static inflate overloads build the views and the binding together,
 * while bind overloads attach a binding to a view already inflated from that layout. The forms
 * without a component argument pass DataBindingUtil's default and delegate to the deprecated
 * forms, which call the ViewDataBinding helpers with the layout id.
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
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.ui.view.AnimCheckBox;

public abstract class RecvItemClassModeBinding extends ViewDataBinding {
  @NonNull
  public final AnimCheckBox animCheckBox;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Views are taken in alphabetical field order. llContainer is the layout's root view itself,
   * which the Impl subclass sets from slot 0.
   */
  protected RecvItemClassModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimCheckBox animCheckBox, LinearLayout layout, LinearLayout llContainer, TextView tvTime,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animCheckBox = animCheckBox;
    this.layout = layout;
    this.llContainer = llContainer;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static RecvItemClassModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root keeps its XML layout parameters but is not
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClassModeBinding>inflateInternal(inflater, R.layout.recv_item_class_mode, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemClassModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not generated and the view stays
    // detached.
    return ViewDataBinding.<RecvItemClassModeBinding>inflateInternal(inflater, R.layout.recv_item_class_mode, null, false, component);
  }

  public static RecvItemClassModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClassModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from recv_item_class_mode; the result is cast to this type.
    return (RecvItemClassModeBinding)bind(component, view, R.layout.recv_item_class_mode);
  }
}
