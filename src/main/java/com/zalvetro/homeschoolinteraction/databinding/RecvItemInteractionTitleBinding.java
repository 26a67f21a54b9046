/*
 * A typed handle on the recv_item_interaction_title layout that exposes its item container and
 * three text views. New views come from inflate through inflateInternal, and existing views are
 * wrapped by bind. Either way, the concrete subclass fills the four final fields once in its
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class RecvItemInteractionTitleBinding extends ViewDataBinding {
  /**
   * LinearLayout with id ll_item, stored in slot 2 of the subclass's map.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * TextView with id tv_name, slot 3.
   */
  @NonNull
  public final TextView tvName;

  /**
   * TextView with id tv_phone, slot 4.
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * TextView with id tv_title, slot 1.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow field order, not slot order, so the subclass passes bindings[2], [3],
   * [4] and [1] in that sequence. Swapping two TextView arguments would still compile but would
   * bind the wrong views.
   */
  protected RecvItemInteractionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvName, TextView tvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent root supplies layout params. When attachToRoot is true, LayoutInflater also adds
   * the new view to that parent.
   */
  @NonNull
  public static RecvItemInteractionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemInteractionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemInteractionTitleBinding>inflateInternal(inflater, R.layout.recv_item_interaction_title, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the root are not resolved.
   */
  @NonNull
  public static RecvItemInteractionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemInteractionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemInteractionTitleBinding>inflateInternal(inflater, R.layout.recv_item_interaction_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from recv_item_interaction_title, for example an item view
   * passed to a holder.
   */
  public static RecvItemInteractionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemInteractionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemInteractionTitleBinding)bind(component, view, R.layout.recv_item_interaction_title);
  }
}
