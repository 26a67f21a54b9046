/*
 * Holds typed references to the ten id-bearing views of R.layout.fragment_forget_password: the two
 * Buttons, the account, phone-code and password EditTexts, the two ImageViews and the three
 * LinearLayouts. It also offers static factories to inflate that layout or bind an existing view
 * of it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward.
 * The component-taking versions pass the layout id to ViewDataBinding. The concrete subclass
 * resolves the views and feeds them through the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  /**
   * btGetPhoneCode and btSure are the two Buttons. The binding only holds the references and
   * attaches no listeners itself.
   */
  public final Button btGetPhoneCode;

  public final Button btSure;

  public final EditText etAccount;

  public final EditText etPassword;

  public final EditText etPhoneCode;

  /**
   * imgJz sits with lltJz and imgLs with lltLs; the names are kept as they stand in the layout
   * ids.
   */
  public final ImageView imgJz;

  public final ImageView imgLs;

  public final LinearLayout lltForgetTop;

  public final LinearLayout lltJz;

  public final LinearLayout lltLs;

  /**
   * The ten views must arrive in this order, which the subclass follows when casting its slots.
   * Order is what matters, since several parameters share a type and a swap would still compile.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGetPhoneCode, Button btSure, EditText etAccount,
      EditText etPassword, EditText etPhoneCode, ImageView imgJz, ImageView imgLs,
      LinearLayout lltForgetTop, LinearLayout lltJz, LinearLayout lltLs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetPhoneCode = btGetPhoneCode;
    this.btSure = btSure;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhoneCode = etPhoneCode;
    this.imgJz = imgJz;
    this.imgLs = imgLs;
    this.lltForgetTop = lltForgetTop;
    this.lltJz = lltJz;
    this.lltLs = lltLs;
  }

  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root is detached and lacks parent-derived params until the
    // caller adds it.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(View view, Object component) {
    // Binds to a tree already inflated from fragment_forget_password instead of creating one.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
