/*
 * Exposes the check box and two text views of the recv_item_attendclass_mode_modify layout as
 * public final fields and provides static ways to get a binding for that layout. The four inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and the two bind overloads
 * reach the library bind with the same id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands the three views to the protected
 * constructor, which assigns each field once.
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
import com.zalvetro.ui.view.AnimCheckBox;

public abstract class RecvItemAttendclassModeModifyBinding extends ViewDataBinding {
  @NonNull
  public final AnimCheckBox animCheckBox2;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvWeek2;

  /**
   * The view parameters come in the order animCheckBox2, tvTime2, tvWeek2, and a subclass must
   * match that order whatever slot each view was mapped to.
   */
  protected RecvItemAttendclassModeModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimCheckBox animCheckBox2, TextView tvTime2, TextView tvWeek2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animCheckBox2 = animCheckBox2;
    this.tvTime2 = tvTime2;
    this.tvWeek2 = tvWeek2;
  }

  @NonNull
  public static RecvItemAttendclassModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemAttendclassModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemAttendclassModeModifyBinding>inflateInternal(inflater, R.layout.recv_item_attendclass_mode_modify, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemAttendclassModeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemAttendclassModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemAttendclassModeModifyBinding>inflateInternal(inflater, R.layout.recv_item_attendclass_mode_modify, null, false, component);
  }

  public static RecvItemAttendclassModeModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemAttendclassModeModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemAttendclassModeModifyBinding)bind(component, view, R.layout.recv_item_attendclass_mode_modify);
  }
}
