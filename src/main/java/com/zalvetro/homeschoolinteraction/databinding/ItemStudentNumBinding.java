/*
 * Wraps the item_student_num layout: it holds its single TextView as tvStudentNum and creates the
 * binding by inflating that layout or by attaching to a view already built from it. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent(), and all paths end in
 * inflateInternal or the inherited bind with R.layout.item_student_num.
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

public abstract class ItemStudentNumBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the reference never changes during the
   * binding's life.
   */
  @NonNull
  public final TextView tvStudentNum;

  protected ItemStudentNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStudentNum) {
    // The subclass supplies 0 as the local field count, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStudentNum = tvStudentNum;
  }

  @NonNull
  public static ItemStudentNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudentNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentNumBinding>inflateInternal(inflater, R.layout.item_student_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudentNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // unresolved, so the caller must add it to a parent.
    return ViewDataBinding.<ItemStudentNumBinding>inflateInternal(inflater, R.layout.item_student_num, null, false, component);
  }

  public static ItemStudentNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast.
    return (ItemStudentNumBinding)bind(component, view, R.layout.item_student_num);
  }
}
