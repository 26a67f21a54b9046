/*
 * Holds the views of the recv_item_mine_head layout: a button, an image and two text views.
 * inflate creates the layout through inflateInternal, and bind wraps a view already built from it.
 * Both return the concrete subclass, which assigns the four final fields once in its constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class RecvItemMineHeadBinding extends ViewDataBinding {
  /**
   * Button with id bt_sing_in, stored in slot 4 of the subclass's map.
   */
  @NonNull
  public final Button btSingIn;

  /**
   * ImageView with id iv_head, slot 1.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * TextView with id tv_integral, slot 3.
   */
  @NonNull
  public final TextView tvIntegral;

  /**
   * TextView with id tv_user_name, slot 2.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters follow field order: the subclass passes bindings[4], [1], [3] and [2]. The two
   * TextViews share a type, so swapping them would compile and show text in the wrong place.
   */
  protected RecvItemMineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSingIn, ImageView ivHead, TextView tvIntegral, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSingIn = btSingIn;
    this.ivHead = ivHead;
    this.tvIntegral = tvIntegral;
    this.tvUserName = tvUserName;
  }

  /**
   * root provides layout params. With attachToRoot set to true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static RecvItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemMineHeadBinding>inflateInternal(inflater, R.layout.recv_item_mine_head, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root are not resolved against one.
   */
  @NonNull
  public static RecvItemMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemMineHeadBinding>inflateInternal(inflater, R.layout.recv_item_mine_head, null, false, component);
  }

  /**
   * Binds to a view already inflated from recv_item_mine_head. The two-argument overload casts the
   * library's result to this type.
   */
  public static RecvItemMineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemMineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemMineHeadBinding)bind(component, view, R.layout.recv_item_mine_head);
  }
}
