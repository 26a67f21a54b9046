/*
 * Exposes the views of R.layout.fragment_equip_unbind as typed final fields and offers static ways
 * to obtain an instance, either by inflating that layout or by binding a view already inflated
 * from it. Every overload that lacks a component fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its twin. The twin hands the layout id to ViewDataBinding.inflateInternal or
 * bind. The concrete subclass resolves the actual views and passes them up through the protected
 * constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentEquipUnbindBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshUnbind;

  public final RecyclerView rvUnbind;

  public final TextView tvEquipUnbind;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observable fields it tracks for change callbacks.
   */
  protected FragmentEquipUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshUnbind, RecyclerView rvUnbind, TextView tvEquipUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshUnbind = refreshUnbind;
    this.rvUnbind = rvUnbind;
    this.tvEquipUnbind = tvEquipUnbind;
  }

  public static FragmentEquipUnbindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root;
    // when false, root is only used to size the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipUnbindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEquipUnbindBinding>inflateInternal(inflater, R.layout.fragment_equip_unbind, root, attachToRoot, component);
  }

  public static FragmentEquipUnbindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipUnbindBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // parent-derived layout params, so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentEquipUnbindBinding>inflateInternal(inflater, R.layout.fragment_equip_unbind, null, false, component);
  }

  public static FragmentEquipUnbindBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipUnbindBinding bind(View view, Object component) {
    // The layout id tells the library which binding to build for view. The cast relies on that
    // binding being of this type.
    return (FragmentEquipUnbindBinding)bind(component, view, R.layout.fragment_equip_unbind);
  }
}
