/*
 * Exposes the two text views of the system message detail layout as final fields. The static
 * inflate overloads either inflate R.layout.fragment_system_message_detail through
 * ViewDataBinding.inflateInternal or use the default component, and bind wraps a view already
 * built from that layout. The subclass constructed along that path supplies both text views once.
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

public abstract class FragmentSystemMessageDetailBinding extends ViewDataBinding {
  /**
   * Set only by the constructor and never reassigned, so these always point at the views of the
   * inflated layout.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  protected FragmentSystemMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentSystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to size the new view and the caller must add
    // it.
    return ViewDataBinding.<FragmentSystemMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_system_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated standalone and nothing is attached.
    return ViewDataBinding.<FragmentSystemMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_system_message_detail, null, false, component);
  }

  public static FragmentSystemMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of a fragment_system_message_detail layout for the cast to
    // succeed.
    return (FragmentSystemMessageDetailBinding)bind(component, view, R.layout.fragment_system_message_detail);
  }
}
