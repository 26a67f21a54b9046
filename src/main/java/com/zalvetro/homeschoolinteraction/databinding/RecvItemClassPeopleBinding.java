/*
 * Exposes an ImageView and a TextView from the recv_item_class_people layout as public final
 * fields and provides static factories for bindings of that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the library
 * bind. Overloads lacking a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor stores the two views once, so callers read them directly after inflation.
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

public abstract class RecvItemClassPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is forwarded to the superclass as the number of observed fields; the subclass
   * passes 0.
   */
  protected RecvItemClassPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static RecvItemClassPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClassPeopleBinding>inflateInternal(inflater, R.layout.recv_item_class_people, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemClassPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<RecvItemClassPeopleBinding>inflateInternal(inflater, R.layout.recv_item_class_people, null, false, component);
  }

  public static RecvItemClassPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClassPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemClassPeopleBinding)bind(component, view, R.layout.recv_item_class_people);
  }
}
