/*
 * Binds the recv_item_system_message layout to typed fields for its ImageView and its TextView.
 * The static inflate methods create a fresh view tree, and bind attaches to an existing one. Both
 * routes end in ViewDataBinding with this layout id, and the overloads without a component
 * substitute DataBindingUtil's default component.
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

public abstract class RecvItemSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msgDel;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes views that the subclass has already located. The local field count is handed straight to
   * the base class, which sizes its observer tracking from it.
   */
  protected RecvItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msgDel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgDel = msgDel;
    this.tvContent = tvContent;
  }

  @NonNull
  public static RecvItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's choice of parent and attachment and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root, but the binding for the inflated
    // layout is still what is returned.
    return ViewDataBinding.<RecvItemSystemMessageBinding>inflateInternal(inflater, R.layout.recv_item_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<RecvItemSystemMessageBinding>inflateInternal(inflater, R.layout.recv_item_system_message, null, false, component);
  }

  public static RecvItemSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from recv_item_system_message, because the layout id selects
    // the binding class that the cast expects.
    return (RecvItemSystemMessageBinding)bind(component, view, R.layout.recv_item_system_message);
  }
}
