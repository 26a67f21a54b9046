/*
 * Gives typed access to powerRec, the single RecyclerView of the fragment_equ_power layout, either
 * by inflating the layout or by wrapping a view that already holds it. Every inflate and bind
 * overload passes the layout id to ViewDataBinding, using the default binding component unless one
 * is supplied. FragmentEquPowerBindingImpl finds the RecyclerView and passes it to the protected
 * constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentEquPowerBinding extends ViewDataBinding {
  public final RecyclerView powerRec;

  protected FragmentEquPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView powerRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerRec = powerRec;
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters, but the caller must add the
   * view to a parent.
   */
  public static FragmentEquPowerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquPowerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEquPowerBinding>inflateInternal(inflater, R.layout.fragment_equ_power, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters.
   */
  public static FragmentEquPowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquPowerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentEquPowerBinding>inflateInternal(inflater, R.layout.fragment_equ_power, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_equ_power.
   */
  public static FragmentEquPowerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquPowerBinding bind(View view, Object component) {
    // Narrows the general binding returned for the layout id to this type.
    return (FragmentEquPowerBinding)bind(component, view, R.layout.fragment_equ_power);
  }
}
