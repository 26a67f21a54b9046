/*
 * Gives typed access to the user list container inside layout_interaction_add_select_user. Callers
 * get an instance in one of two ways: the static inflate methods build the tree, and bind wraps an
 * existing root. Both paths end in ViewDataBinding, which picks the concrete class by layout
 * resource id. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads that accept one.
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

import com.zalvetro.homeschoolinteraction.R;

public abstract class LayoutInteractionAddSelectUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUsers;

  /**
   * The subclass supplies llUsers already found in the inflated tree; the field is final and
   * cannot be replaced later.
   */
  protected LayoutInteractionAddSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUsers = llUsers;
  }

  @NonNull
  public static LayoutInteractionAddSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractionAddSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutInteractionAddSelectUserBinding>inflateInternal(inflater, R.layout.layout_interaction_add_select_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInteractionAddSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInteractionAddSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<LayoutInteractionAddSelectUserBinding>inflateInternal(inflater, R.layout.layout_interaction_add_select_user, null, false, component);
  }

  public static LayoutInteractionAddSelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInteractionAddSelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of a tree inflated from
    // layout_interaction_add_select_user, since bind resolves the class from that layout id.
    return (LayoutInteractionAddSelectUserBinding)bind(component, view, R.layout.layout_interaction_add_select_user);
  }
}
