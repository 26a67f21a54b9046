/*
 * Exposes the four views of the fragment_change_password layout, three EditTexts and a Button, as
 * final fields, and creates instances from that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. Those overloads hand the layout
 * id to ViewDataBinding.inflateInternal or bind. The subclass supplies the views through the
 * protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  public final Button btSure;

  public final EditText etAccount;

  public final EditText etPassword;

  public final EditText etPhoneCode;

  /**
   * Parameter order is btSure, etAccount, etPassword, etPhoneCode; the subclass must pass each
   * view in this position.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSure, EditText etAccount, EditText etPassword,
      EditText etPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhoneCode = etPhoneCode;
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false it stays detached but uses
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(View view, Object component) {
    // The cast fails with ClassCastException if view is bound to a different binding type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
