/*
 * Gives typed access to the views of the recv_item_studentlist_mode_modify layout: an
 * AnimCheckBox, an ImageView, a LinearLayout and two TextViews. Callers therefore never have to
 * search the view tree by id. The inflate overloads build the view tree and its binding together,
 * while bind wraps a view that was already inflated from this layout. Each overload that takes no
 * component fills in DataBindingUtil's default component and delegates to its deprecated twin,
 * which hands the layout id to ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.ui.view.AnimCheckBox;

public abstract class RecvItemStudentlistModeModifyBinding extends ViewDataBinding {
  @NonNull
  public final AnimCheckBox animCheckBox;

  @NonNull
  public final ImageView imgHomeHead;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only subclasses call this, passing in views they have already located. Because the fields are
   * final, each reference stays fixed for the life of the binding.
   */
  protected RecvItemStudentlistModeModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimCheckBox animCheckBox, ImageView imgHomeHead,
      LinearLayout llContainer, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animCheckBox = animCheckBox;
    this.imgHomeHead = imgHomeHead;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RecvItemStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself, which is the usual case for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemStudentlistModeModifyBinding>inflateInternal(inflater, R.layout.recv_item_studentlist_mode_modify, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemStudentlistModeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<RecvItemStudentlistModeModifyBinding>inflateInternal(inflater, R.layout.recv_item_studentlist_mode_modify, null, false, component);
  }

  public static RecvItemStudentlistModeModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemStudentlistModeModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, so the view passed in must be
    // the root of this layout for the cast to succeed.
    return (RecvItemStudentlistModeModifyBinding)bind(component, view, R.layout.recv_item_studentlist_mode_modify);
  }
}
