/*
 * Holds a typed reference to the tvChangeUser TextView of the fragment_c_user layout. It provides
 * static inflate and bind entry points for that layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentCUserBinding extends ViewDataBinding {
  /**
   * Final, assigned once in the constructor.
   */
  public final TextView tvChangeUser;

  /**
   * FragmentCUserBindingImpl passes 0 local fields and the TextView read from slot 1.
   */
  protected FragmentCUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChangeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChangeUser = tvChangeUser;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only provides layout parameters.
   */
  public static FragmentCUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Each inflate path is fixed to R.layout.fragment_c_user.
    return ViewDataBinding.<FragmentCUserBinding>inflateInternal(inflater, R.layout.fragment_c_user, root, attachToRoot, component);
  }

  /**
   * The tree is built with no parent and is left unattached.
   */
  public static FragmentCUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCUserBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCUserBinding>inflateInternal(inflater, R.layout.fragment_c_user, null, false, component);
  }

  /**
   * The view must be from fragment_c_user, since the binding is found by that layout id and cast
   * to this type.
   */
  public static FragmentCUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCUserBinding bind(View view, Object component) {
    return (FragmentCUserBinding)bind(component, view, R.layout.fragment_c_user);
  }
}
