/*
 * Wraps the fragment_style_details layout, which exposes a single WebView. Its static factories
 * either inflate that layout through ViewDataBinding.inflateInternal or bind a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass supplies the WebView through the protected constructor, and it is kept in a final
 * field.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentStyleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected FragmentStyleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentStyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the tree to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStyleDetailsBinding>inflateInternal(inflater, R.layout.fragment_style_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStyleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller gets a detached root view.
    return ViewDataBinding.<FragmentStyleDetailsBinding>inflateInternal(inflater, R.layout.fragment_style_details, null, false, component);
  }

  public static FragmentStyleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from fragment_style_details; the cast narrows the generic result of
    // the base bind.
    return (FragmentStyleDetailsBinding)bind(component, view, R.layout.fragment_style_details);
  }
}
