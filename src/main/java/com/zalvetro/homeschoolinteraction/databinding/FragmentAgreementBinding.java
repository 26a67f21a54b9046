/*
 * Holds a typed reference to the webFwxy WebView in the fragment_agreement layout. It gives static
 * inflate and bind methods for that layout. The overloads that take no component forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentAgreementBinding extends ViewDataBinding {
  /**
   * Final, assigned once when the binding is constructed.
   */
  public final WebView webFwxy;

  /**
   * The subclass passes the WebView and a local field count. FragmentAgreementBindingImpl uses 0.
   */
  protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webFwxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webFwxy = webFwxy;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters.
   */
  public static FragmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path is fixed to R.layout.fragment_agreement.
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, root, attachToRoot, component);
  }

  /**
   * The tree is inflated without a parent and comes back unattached.
   */
  public static FragmentAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, null, false, component);
  }

  /**
   * The view must come from fragment_agreement, because the lookup uses that layout id and casts
   * to this type.
   */
  public static FragmentAgreementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementBinding bind(View view, Object component) {
    return (FragmentAgreementBinding)bind(component, view, R.layout.fragment_agreement);
  }
}
