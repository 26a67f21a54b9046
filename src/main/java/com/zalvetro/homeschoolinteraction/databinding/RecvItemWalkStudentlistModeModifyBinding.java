/*
 * Provides typed fields for the recv_item_walk_studentlist_mode_modify layout: one ImageView and
 * three TextViews. New trees are created through the inflate overloads and existing trees are
 * wrapped by bind. Every path hands this layout id to ViewDataBinding, and the overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated versions.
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

public abstract class RecvItemWalkStudentlistModeModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHomeHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass locates the four views and passes them in this order. Each one is stored once in
   * a final field.
   */
  protected RecvItemWalkStudentlistModeModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHomeHead, TextView tvDate, TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeHead = imgHomeHead;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RecvItemWalkStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, leaving the parent and attachment exactly as the caller
    // chose.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemWalkStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root immediately; with false, root only lends
    // its layout parameters.
    return ViewDataBinding.<RecvItemWalkStudentlistModeModifyBinding>inflateInternal(inflater, R.layout.recv_item_walk_studentlist_mode_modify, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemWalkStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemWalkStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent at all, so the caller must attach the root view before it can
    // be shown.
    return ViewDataBinding.<RecvItemWalkStudentlistModeModifyBinding>inflateInternal(inflater, R.layout.recv_item_walk_studentlist_mode_modify, null, false, component);
  }

  public static RecvItemWalkStudentlistModeModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemWalkStudentlistModeModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from recv_item_walk_studentlist_mode_modify, since that layout id is
    // what selects the binding class behind this cast.
    return (RecvItemWalkStudentlistModeModifyBinding)bind(component, view, R.layout.recv_item_walk_studentlist_mode_modify);
  }
}
