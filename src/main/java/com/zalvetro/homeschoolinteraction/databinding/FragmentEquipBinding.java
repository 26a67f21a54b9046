/*
 * Gives typed access to the 40 views of the fragment_equip layout, either by inflating the layout
 * or by wrapping a view that already holds it. These views are 21 TextViews, four EditTexts, one
 * ImageView, two ConstraintLayouts and twelve plain Views. Every inflate and bind overload passes
 * the layout id to ViewDataBinding, using the default binding component unless one is supplied.
 * FragmentEquipBindingImpl locates the views and passes them to the protected constructor, which
 * stores each one in a public final field. This class holds no listeners and no bound data, so any
 * text entered or shown is read from or written to these views directly by the caller.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentEquipBinding extends ViewDataBinding {
  public final TextView bj;

  public final ConstraintLayout clDjxzxs;

  public final ConstraintLayout clSdsr;

  /**
   * etBindingName, etBindingPhone, etBindingSbbh and etBindingXh are the only EditText fields.
   * Nothing here binds their contents to data, so their text has to be read from the views
   * themselves.
   */
  public final EditText etBindingName;

  public final EditText etBindingPhone;

  public final EditText etBindingSbbh;

  public final EditText etBindingXh;

  /**
   * imgBindingScan is the only ImageView, and no click handling is attached to it here.
   */
  public final ImageView imgBindingScan;

  public final TextView nj;

  public final TextView px;

  public final TextView qy;

  public final TextView sbbh;

  public final TextView tvBindingBd;

  public final TextView tvBindingBj;

  public final TextView tvBindingNj;

  public final TextView tvBindingPx;

  public final TextView tvBindingQy;

  public final TextView tvBindingSchool;

  public final TextView tvBindingXb;

  public final TextView tvBindingXsxx;

  public final TextView tvBindingXzxs;

  /**
   * The twelve plain View fields are numbered after their layout ids, not after their position.
   * For example, vBindingLine10 follows etBindingPhone in the subclass's id table, and
   * vBindingLine5 follows etBindingSbbh.
   */
  public final View vBindingLine1;

  public final View vBindingLine10;

  public final View vBindingLine11;

  public final View vBindingLine2;

  public final View vBindingLine3;

  public final View vBindingLine4;

  public final View vBindingLine5;

  public final View vBindingLine6;

  public final View vBindingLine7;

  public final View vBindingLine8;

  public final View vBindingLine9;

  public final View vBindingLineqy;

  public final TextView xb;

  public final TextView xsPhone;

  public final TextView xsxm;

  public final TextView xsxx;

  public final TextView xuehao;

  public final TextView xx;

  public final TextView xzxs;

  /**
   * Takes the 40 views in field-name order, which is string order, so vBindingLine10 and
   * vBindingLine11 come before vBindingLine2. Many neighbouring parameters share a type, so a
   * misplaced argument still compiles but silently swaps views.
   */
  protected FragmentEquipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bj, ConstraintLayout clDjxzxs, ConstraintLayout clSdsr, EditText etBindingName,
      EditText etBindingPhone, EditText etBindingSbbh, EditText etBindingXh,
      ImageView imgBindingScan, TextView nj, TextView px, TextView qy, TextView sbbh,
      TextView tvBindingBd, TextView tvBindingBj, TextView tvBindingNj, TextView tvBindingPx,
      TextView tvBindingQy, TextView tvBindingSchool, TextView tvBindingXb,
      TextView tvBindingXsxx, TextView tvBindingXzxs, View vBindingLine1, View vBindingLine10,
      View vBindingLine11, View vBindingLine2, View vBindingLine3, View vBindingLine4,
      View vBindingLine5, View vBindingLine6, View vBindingLine7, View vBindingLine8,
      View vBindingLine9, View vBindingLineqy, TextView xb, TextView xsPhone, TextView xsxm,
      TextView xsxx, TextView xuehao, TextView xx, TextView xzxs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bj = bj;
    this.clDjxzxs = clDjxzxs;
    this.clSdsr = clSdsr;
    this.etBindingName = etBindingName;
    this.etBindingPhone = etBindingPhone;
    this.etBindingSbbh = etBindingSbbh;
    this.etBindingXh = etBindingXh;
    this.imgBindingScan = imgBindingScan;
    this.nj = nj;
    this.px = px;
    this.qy = qy;
    this.sbbh = sbbh;
    this.tvBindingBd = tvBindingBd;
    this.tvBindingBj = tvBindingBj;
    this.tvBindingNj = tvBindingNj;
    this.tvBindingPx = tvBindingPx;
    this.tvBindingQy = tvBindingQy;
    this.tvBindingSchool = tvBindingSchool;
    this.tvBindingXb = tvBindingXb;
    this.tvBindingXsxx = tvBindingXsxx;
    this.tvBindingXzxs = tvBindingXzxs;
    this.vBindingLine1 = vBindingLine1;
    this.vBindingLine10 = vBindingLine10;
    this.vBindingLine11 = vBindingLine11;
    this.vBindingLine2 = vBindingLine2;
    this.vBindingLine3 = vBindingLine3;
    this.vBindingLine4 = vBindingLine4;
    this.vBindingLine5 = vBindingLine5;
    this.vBindingLine6 = vBindingLine6;
    this.vBindingLine7 = vBindingLine7;
    this.vBindingLine8 = vBindingLine8;
    this.vBindingLine9 = vBindingLine9;
    this.vBindingLineqy = vBindingLineqy;
    this.xb = xb;
    this.xsPhone = xsPhone;
    this.xsxm = xsxm;
    this.xsxx = xsxx;
    this.xuehao = xuehao;
    this.xx = xx;
    this.xzxs = xzxs;
  }

  /**
   * When attachToRoot is true the view is added to root. Otherwise root only supplies layout
   * parameters.
   */
  public static FragmentEquipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEquipBinding>inflateInternal(inflater, R.layout.fragment_equip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  public static FragmentEquipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentEquipBinding>inflateInternal(inflater, R.layout.fragment_equip, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_equip instead of creating new views.
   */
  public static FragmentEquipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipBinding bind(View view, Object component) {
    // Narrows the general binding returned for the layout id to this type.
    return (FragmentEquipBinding)bind(component, view, R.layout.fragment_equip);
  }
}
