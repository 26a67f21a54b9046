/*
 * Gives typed access to the views of layout_dialog_interaction_edit: two text inputs and three
 * text labels. Callers get an instance in one of two ways: the static inflate methods create the
 * tree, and bind wraps an existing root. Both routes end in ViewDataBinding, which picks the
 * concrete class by layout resource id. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class LayoutDialogInteractionEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the field names in alphabetical order, not the array slots. tvDelete comes
   * from slot 3 and tvCancel from slot 4, so a subclass must match the views by name.
   */
  protected LayoutDialogInteractionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, TextView tvCancel, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @NonNull
  public static LayoutDialogInteractionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogInteractionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the dialog view is not
    // added to it.
    return ViewDataBinding.<LayoutDialogInteractionEditBinding>inflateInternal(inflater, R.layout.layout_dialog_interaction_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogInteractionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogInteractionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout parameters. This suits
    // content that is handed to a dialog afterwards.
    return ViewDataBinding.<LayoutDialogInteractionEditBinding>inflateInternal(inflater, R.layout.layout_dialog_interaction_edit, null, false, component);
  }

  public static LayoutDialogInteractionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogInteractionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from
    // layout_dialog_interaction_edit, since the binding class is resolved from that layout id.
    return (LayoutDialogInteractionEditBinding)bind(component, view, R.layout.layout_dialog_interaction_edit);
  }
}
