/*
 * Exposes the single TextView of the recv_item_class_title layout as a public final field and
 * offers static factories that yield a binding for that layout. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload goes through the
 * library bind with the same id. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns tv once.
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

public abstract class RecvItemClassTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected RecvItemClassTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static RecvItemClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClassTitleBinding>inflateInternal(inflater, R.layout.recv_item_class_title, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemClassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemClassTitleBinding>inflateInternal(inflater, R.layout.recv_item_class_title, null, false, component);
  }

  public static RecvItemClassTitleBinding bind(@NonNull View view) {
    // Meant for a view already inflated from recv_item_class_title; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClassTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemClassTitleBinding)bind(component, view, R.layout.recv_item_class_title);
  }
}
