/*
 * Typed binding for the recv_item_mine_space layout, whose only named view is its root container,
 * llContainer. inflate creates the layout through inflateInternal, and bind wraps a view already
 * built from it. Both paths end in the concrete subclass, which sets llContainer once. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.zalvetro.homeschoolinteraction.R;

public abstract class RecvItemMineSpaceBinding extends ViewDataBinding {
  /**
   * The layout's root LinearLayout itself, filled from bindings[0], so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only one view parameter is needed, because the root is the layout's only named view.
   */
  protected RecvItemMineSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  /**
   * root supplies layout params. When attachToRoot is true, LayoutInflater also adds the container
   * to root.
   */
  @NonNull
  public static RecvItemMineSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemMineSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemMineSpaceBinding>inflateInternal(inflater, R.layout.recv_item_mine_space, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved.
   */
  @NonNull
  public static RecvItemMineSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemMineSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecvItemMineSpaceBinding>inflateInternal(inflater, R.layout.recv_item_mine_space, null, false, component);
  }

  /**
   * Wraps a view inflated from recv_item_mine_space. The two-argument overload casts the library's
   * result to this type.
   */
  public static RecvItemMineSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemMineSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecvItemMineSpaceBinding)bind(component, view, R.layout.recv_item_mine_space);
  }
}
