/*
 * Exposes forty views of the recv_item_class_operate layout as typed final fields. Twelve numbered
 * sets each have an ImageView, a TextView and a LinearLayout sharing a suffix from 1 to 12, and
 * four further LinearLayouts are named ll1Op, ll2Op, ll3Op and llt3. Static inflate overloads
 * build the view tree and binding in one step, and bind overloads wrap an existing tree. The short
 * forms supply DataBindingUtil's default component and forward to deprecated forms that hand the
 * layout id to the ViewDataBinding helpers. A subclass creates instances by passing every view to
 * the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class RecvItemClassOperateBinding extends ViewDataBinding {
  /**
   * Fields are declared in string order, so ivOp10 to ivOp12 come before ivOp2. Find a view by its
   * full name, not by its position in the list.
   */
  @NonNull
  public final ImageView ivOp1;

  @NonNull
  public final ImageView ivOp10;

  @NonNull
  public final ImageView ivOp11;

  @NonNull
  public final ImageView ivOp12;

  @NonNull
  public final ImageView ivOp2;

  @NonNull
  public final ImageView ivOp3;

  @NonNull
  public final ImageView ivOp4;

  @NonNull
  public final ImageView ivOp5;

  @NonNull
  public final ImageView ivOp6;

  @NonNull
  public final ImageView ivOp7;

  @NonNull
  public final ImageView ivOp8;

  @NonNull
  public final ImageView ivOp9;

  /**
   * ll1Op, ll2Op and ll3Op put the digit before Op. They are separate fields from llOp1, llOp2 and
   * llOp3, so the two spellings must not be swapped.
   */
  @NonNull
  public final LinearLayout ll1Op;

  @NonNull
  public final LinearLayout ll2Op;

  @NonNull
  public final LinearLayout ll3Op;

  @NonNull
  public final LinearLayout llOp1;

  @NonNull
  public final LinearLayout llOp10;

  @NonNull
  public final LinearLayout llOp11;

  @NonNull
  public final LinearLayout llOp12;

  @NonNull
  public final LinearLayout llOp2;

  @NonNull
  public final LinearLayout llOp3;

  @NonNull
  public final LinearLayout llOp4;

  @NonNull
  public final LinearLayout llOp5;

  @NonNull
  public final LinearLayout llOp6;

  @NonNull
  public final LinearLayout llOp7;

  @NonNull
  public final LinearLayout llOp8;

  @NonNull
  public final LinearLayout llOp9;

  /**
   * llt3 fits neither numbering pattern and is the last LinearLayout in the constructor's
   * parameter list.
   */
  @NonNull
  public final LinearLayout llt3;

  @NonNull
  public final TextView tvOp1;

  @NonNull
  public final TextView tvOp10;

  @NonNull
  public final TextView tvOp11;

  @NonNull
  public final TextView tvOp12;

  @NonNull
  public final TextView tvOp2;

  @NonNull
  public final TextView tvOp3;

  @NonNull
  public final TextView tvOp4;

  @NonNull
  public final TextView tvOp5;

  @NonNull
  public final TextView tvOp6;

  @NonNull
  public final TextView tvOp7;

  @NonNull
  public final TextView tvOp8;

  @NonNull
  public final TextView tvOp9;

  /**
   * The forty views come after the component, root and field count, grouped as ImageViews, then
   * LinearLayouts, then TextViews, each group in string order. So the second view argument is
   * ivOp10, not ivOp2, and the thirteenth is ll1Op. Passing views in numeric order would wire the
   * wrong views to fields, and because types match within a group, the compiler would not catch
   * it.
   */
  protected RecvItemClassOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOp1, ImageView ivOp10, ImageView ivOp11, ImageView ivOp12, ImageView ivOp2,
      ImageView ivOp3, ImageView ivOp4, ImageView ivOp5, ImageView ivOp6, ImageView ivOp7,
      ImageView ivOp8, ImageView ivOp9, LinearLayout ll1Op, LinearLayout ll2Op, LinearLayout ll3Op,
      LinearLayout llOp1, LinearLayout llOp10, LinearLayout llOp11, LinearLayout llOp12,
      LinearLayout llOp2, LinearLayout llOp3, LinearLayout llOp4, LinearLayout llOp5,
      LinearLayout llOp6, LinearLayout llOp7, LinearLayout llOp8, LinearLayout llOp9,
      LinearLayout llt3, TextView tvOp1, TextView tvOp10, TextView tvOp11, TextView tvOp12,
      TextView tvOp2, TextView tvOp3, TextView tvOp4, TextView tvOp5, TextView tvOp6,
      TextView tvOp7, TextView tvOp8, TextView tvOp9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOp1 = ivOp1;
    this.ivOp10 = ivOp10;
    this.ivOp11 = ivOp11;
    this.ivOp12 = ivOp12;
    this.ivOp2 = ivOp2;
    this.ivOp3 = ivOp3;
    this.ivOp4 = ivOp4;
    this.ivOp5 = ivOp5;
    this.ivOp6 = ivOp6;
    this.ivOp7 = ivOp7;
    this.ivOp8 = ivOp8;
    this.ivOp9 = ivOp9;
    this.ll1Op = ll1Op;
    this.ll2Op = ll2Op;
    this.ll3Op = ll3Op;
    this.llOp1 = llOp1;
    this.llOp10 = llOp10;
    this.llOp11 = llOp11;
    this.llOp12 = llOp12;
    this.llOp2 = llOp2;
    this.llOp3 = llOp3;
    this.llOp4 = llOp4;
    this.llOp5 = llOp5;
    this.llOp6 = llOp6;
    this.llOp7 = llOp7;
    this.llOp8 = llOp8;
    this.llOp9 = llOp9;
    this.llt3 = llt3;
    this.tvOp1 = tvOp1;
    this.tvOp10 = tvOp10;
    this.tvOp11 = tvOp11;
    this.tvOp12 = tvOp12;
    this.tvOp2 = tvOp2;
    this.tvOp3 = tvOp3;
    this.tvOp4 = tvOp4;
    this.tvOp5 = tvOp5;
    this.tvOp6 = tvOp6;
    this.tvOp7 = tvOp7;
    this.tvOp8 = tvOp8;
    this.tvOp9 = tvOp9;
  }

  @NonNull
  public static RecvItemClassOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root keeps its XML layout parameters and the
    // caller decides when to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemClassOperateBinding>inflateInternal(inflater, R.layout.recv_item_class_operate, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemClassOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemClassOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are generated for the root and it is not
    // attached.
    return ViewDataBinding.<RecvItemClassOperateBinding>inflateInternal(inflater, R.layout.recv_item_class_operate, null, false, component);
  }

  public static RecvItemClassOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemClassOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from recv_item_class_operate; the generic result is cast to this
    // type.
    return (RecvItemClassOperateBinding)bind(component, view, R.layout.recv_item_class_operate);
  }
}
