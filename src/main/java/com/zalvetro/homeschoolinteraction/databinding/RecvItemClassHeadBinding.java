/*
 * Exposes the recv_item_class_head layout's head image and its class name, class code and school
 * text views as typed final fields. Callers get an instance from the static inflate overloads,
 * which build the view tree, or from the bind overloads, which wrap an existing tree. Each short
 * form supplies DataBindingUtil's default component and forwards to the deprecated form that takes
 * it explicitly. That form passes the layout id to the ViewDataBinding helpers, and the Impl
 * subclass fills the fields.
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

public abstract class RecvItemClassHeadBinding extends ViewDataBinding {
  @NonNull
  public final FreeCornerImageView ivHead;

  @NonNull
  public final TextView tvClassCode;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Parameters run in alphabetical field order, so tvClassName comes before tvSchool whatever
   * their positions in the layout.
   */
  protected RecvItemClassHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreeCornerImageView ivHead, TextView tvClassCode, TextView tvClassName, TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvClassCode = tvClassCode;
    this.tvClassName = tvClassName;
    this.tvSchool = tvSchool;
  }

  @NonNull
  public static RecvItemClassHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root keeps its XML layout parameters but is not
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClassHeadBinding>inflateInternal(inflater, R.layout.recv_item_class_head, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemClassHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are dropped and nothing is
    // attached.
    return ViewDataBinding.<RecvItemClassHeadBinding>inflateInternal(inflater, R.layout.recv_item_class_head, null, false, component);
  }

  public static RecvItemClassHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClassHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from recv_item_class_head; the result is cast to this type.
    return (RecvItemClassHeadBinding)bind(component, view, R.layout.recv_item_class_head);
  }
}
