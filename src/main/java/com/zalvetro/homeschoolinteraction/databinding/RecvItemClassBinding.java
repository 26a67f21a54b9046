/*
 * Exposes the views of the recv_item_class layout as typed final fields: a head image and four
 * text views. Static inflate overloads build the view tree and the binding together, and bind
 * overloads wrap a view that is already inflated. The forms without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated forms that take it explicitly.
 * The Impl subclass fills these fields from the mapped view array.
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

public abstract class RecvItemClassBinding extends ViewDataBinding {
  @NonNull
  public final FreeCornerImageView ivHead;

  @NonNull
  public final TextView tvClassCode;

  @NonNull
  public final TextView tvClassMaster;

  @NonNull
  public final TextView tvClassMemberCount;

  @NonNull
  public final TextView tvClassName;

  /**
   * Each view is stored exactly as passed. Parameters follow alphabetical field order, not layout
   * order, so the subclass must hand views over in this sequence.
   */
  protected RecvItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreeCornerImageView ivHead, TextView tvClassCode, TextView tvClassMaster,
      TextView tvClassMemberCount, TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvClassCode = tvClassCode;
    this.tvClassMaster = tvClassMaster;
    this.tvClassMemberCount = tvClassMemberCount;
    this.tvClassName = tvClassName;
  }

  @NonNull
  public static RecvItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false keeps the root's XML layout parameters and leaves
    // attaching the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClassBinding>inflateInternal(inflater, R.layout.recv_item_class, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater generates no layout parameters for the root, and the view
    // is not attached anywhere.
    return ViewDataBinding.<RecvItemClassBinding>inflateInternal(inflater, R.layout.recv_item_class, null, false, component);
  }

  public static RecvItemClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from recv_item_class; the generic result is cast to
    // this type.
    return (RecvItemClassBinding)bind(component, view, R.layout.recv_item_class);
  }
}
