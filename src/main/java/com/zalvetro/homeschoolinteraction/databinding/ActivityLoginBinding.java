/*
 * Exposes the views of the activity_login layout as public final fields and offers static methods
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those overloads do the work through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login. A concrete subclass supplies the view references through the protected
 * constructor.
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
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button btForgetPassword;

  public final Button btLoginParent;

  public final Button btLoginTeacher;

  public final EditText etAccount;

  public final EditText etPassword;

  public final EditText etZcPassword;

  public final EditText etZcPasswordAgain;

  public final EditText etZcPhone;

  public final ImageView imgCheck;

  public final ImageView imgLoginIn;

  public final ImageView imgSaveP;

  public final LinearLayout llTips;

  public final LinearLayout lltLoginDl;

  public final LinearLayout lltLoginZc;

  public final TextView tvFwxy;

  public final TextView tvLoginDl;

  public final TextView tvLoginQrzc;

  public final TextView tvLoginZc;

  public final TextView tvYsxy;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btForgetPassword, Button btLoginParent, Button btLoginTeacher, EditText etAccount,
      EditText etPassword, EditText etZcPassword, EditText etZcPasswordAgain, EditText etZcPhone,
      ImageView imgCheck, ImageView imgLoginIn, ImageView imgSaveP, LinearLayout llTips,
      LinearLayout lltLoginDl, LinearLayout lltLoginZc, TextView tvFwxy, TextView tvLoginDl,
      TextView tvLoginQrzc, TextView tvLoginZc, TextView tvYsxy) {
    // Each field is assigned once from the matching argument, so the argument order here must
    // match the order in which the subclass passes its looked-up views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btForgetPassword = btForgetPassword;
    this.btLoginParent = btLoginParent;
    this.btLoginTeacher = btLoginTeacher;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etZcPassword = etZcPassword;
    this.etZcPasswordAgain = etZcPasswordAgain;
    this.etZcPhone = etZcPhone;
    this.imgCheck = imgCheck;
    this.imgLoginIn = imgLoginIn;
    this.imgSaveP = imgSaveP;
    this.llTips = llTips;
    this.lltLoginDl = lltLoginDl;
    this.lltLoginZc = lltLoginZc;
    this.tvFwxy = tvFwxy;
    this.tvLoginDl = tvLoginDl;
    this.tvLoginQrzc = tvLoginQrzc;
    this.tvLoginZc = tvLoginZc;
    this.tvYsxy = tvYsxy;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_login under root and returns its binding. attachToRoot decides
    // whether the new view is added to root or only takes root's layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and false creates the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    // Binds to a view that already exists; the cast assumes that view was inflated from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
