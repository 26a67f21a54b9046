/*
 * Gives typed access to the four named views of the recv_item_student_status layout: a head image
 * and three text views. New views come from inflate through inflateInternal, and existing ones are
 * wrapped by bind. Either path yields the concrete subclass, which fills the final fields once.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class RecvItemStudentStatusBinding extends ViewDataBinding {
  /**
   * ImageView with id iv_head, stored in slot 1 of the subclass's map.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * TextView with id tv_name, slot 2.
   */
  @NonNull
  public final TextView tvName;

  /**
   * TextView with id tv_status, slot 4.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * TextView with id tv_temperature, slot 3.
   */
  @NonNull
  public final TextView tvTemperature;

  /**
   * The parameters follow field order, so the subclass passes bindings[1], [2], [4] and [3]. The
   * three TextViews share a type, so an argument mix-up would compile and bind the wrong text
   * views.
   */
  protected RecvItemStudentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvName, TextView tvStatus, TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
  }

  /**
   * root provides layout params. attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static RecvItemStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemStudentStatusBinding>inflateInternal(inflater, R.layout.recv_item_student_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root are not resolved against one.
   */
  @NonNull
  public static RecvItemStudentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemStudentStatusBinding>inflateInternal(inflater, R.layout.recv_item_student_status, null, false, component);
  }

  /**
   * Takes a view already inflated from recv_item_student_status. The two-argument overload casts
   * the library's result to this type.
   */
  public static RecvItemStudentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemStudentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemStudentStatusBinding)bind(component, view, R.layout.recv_item_student_status);
  }
}
