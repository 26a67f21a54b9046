/*
 * Gives typed access to sixteen views of the item_home_class layout: four LinearLayouts, two
 * ImageViews, one FreeCornerImageView and nine TextViews. Static factories create the binding
 * either by inflating item_home_class or by attaching to an existing view tree built from it.
 * Every path ends in inflateInternal or the inherited bind with R.layout.item_home_class, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * FreeCornerImageView import makes this type depend on that view class, so the layout's view at
 * that position must be of that type.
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
import com.zalvetro.ui.view.image.FreeCornerImageView;

public abstract class ItemHomeClassBinding extends ViewDataBinding {
  /**
   * homeItemLayout1, homeItemLayout2, layout and layout2 are the LinearLayout containers of the
   * item; like every field here they are final and fixed at construction.
   */
  @NonNull
  public final LinearLayout homeItemLayout1;

  @NonNull
  public final LinearLayout homeItemLayout2;

  @NonNull
  public final ImageView imgClassWd;

  /**
   * This is the only field of a type outside the platform widgets, so whatever view the layout
   * holds at that position must be a FreeCornerImageView or construction fails on the cast.
   */
  @NonNull
  public final FreeCornerImageView imgHomeClassHead;

  @NonNull
  public final ImageView imgHomeClassItemBj;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  /**
   * The nine TextViews are held in the same final, constructor-only way; the numbered variants
   * such as tvHomeClassName2 to tvHomeClassName4 are separate views, each with its own id.
   */
  @NonNull
  public final TextView tvHomeClassBjh;

  @NonNull
  public final TextView tvHomeClassBjh2;

  @NonNull
  public final TextView tvHomeClassBjxq;

  @NonNull
  public final TextView tvHomeClassBjxq2;

  @NonNull
  public final TextView tvHomeClassName;

  @NonNull
  public final TextView tvHomeClassName2;

  @NonNull
  public final TextView tvHomeClassName3;

  @NonNull
  public final TextView tvHomeClassName4;

  @NonNull
  public final TextView tvHomeClassRs;

  /**
   * The sixteen parameters follow the field names alphabetically, so a subclass must map each
   * layout slot to the right position; swapping two parameters of the same type, such as layout
   * and layout2, would compile but wire the wrong views.
   */
  protected ItemHomeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeItemLayout1, LinearLayout homeItemLayout2, ImageView imgClassWd,
      FreeCornerImageView imgHomeClassHead, ImageView imgHomeClassItemBj, LinearLayout layout,
      LinearLayout layout2, TextView tvHomeClassBjh, TextView tvHomeClassBjh2,
      TextView tvHomeClassBjxq, TextView tvHomeClassBjxq2, TextView tvHomeClassName,
      TextView tvHomeClassName2, TextView tvHomeClassName3, TextView tvHomeClassName4,
      TextView tvHomeClassRs) {
    // A local field count of 0 is what the subclass supplies, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemLayout1 = homeItemLayout1;
    this.homeItemLayout2 = homeItemLayout2;
    this.imgClassWd = imgClassWd;
    this.imgHomeClassHead = imgHomeClassHead;
    this.imgHomeClassItemBj = imgHomeClassItemBj;
    this.layout = layout;
    this.layout2 = layout2;
    this.tvHomeClassBjh = tvHomeClassBjh;
    this.tvHomeClassBjh2 = tvHomeClassBjh2;
    this.tvHomeClassBjxq = tvHomeClassBjxq;
    this.tvHomeClassBjxq2 = tvHomeClassBjxq2;
    this.tvHomeClassName = tvHomeClassName;
    this.tvHomeClassName2 = tvHomeClassName2;
    this.tvHomeClassName3 = tvHomeClassName3;
    this.tvHomeClassName4 = tvHomeClassName4;
    this.tvHomeClassRs = tvHomeClassRs;
  }

  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeClassBinding>inflateInternal(inflater, R.layout.item_home_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached and its XML layout params are
    // not resolved against a parent, so the caller attaches it.
    return ViewDataBinding.<ItemHomeClassBinding>inflateInternal(inflater, R.layout.item_home_class, null, false, component);
  }

  public static ItemHomeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is needed because the inherited bind is typed as ViewDataBinding.
    return (ItemHomeClassBinding)bind(component, view, R.layout.item_home_class);
  }
}
