/*
 * Gives typed access to the help-details layout, whose one exposed view is a WebView. There are
 * three ways in: inflate under a parent, inflate detached, or bind a view that is already
 * inflated. Each short overload supplies DataBindingUtil's default binding component. It then
 * forwards to the deprecated overload that takes a component, which hands the layout id to
 * ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentHelpDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete subclass finds by id, and final
   * after that.
   */
  public final WebView webview;

  protected FragmentHelpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public static FragmentHelpDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Passes fragment_help_details as the layout id, so the binding that comes back is tied to
    // that layout.
    return ViewDataBinding.<FragmentHelpDetailsBinding>inflateInternal(inflater, R.layout.fragment_help_details, root, attachToRoot, component);
  }

  public static FragmentHelpDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent and false for attaching, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentHelpDetailsBinding>inflateInternal(inflater, R.layout.fragment_help_details, null, false, component);
  }

  public static FragmentHelpDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpDetailsBinding bind(View view, Object component) {
    // Asks ViewDataBinding for the binding registered for this layout id on the given view, then
    // narrows it to this type.
    return (FragmentHelpDetailsBinding)bind(component, view, R.layout.fragment_help_details);
  }
}
