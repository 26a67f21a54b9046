/*
 * Gives typed access to the views of the fragment_location_switch layout, exposing its
 * RecyclerView as a public final field. The inflate overloads inflate that layout, and the bind
 * overloads wrap a view tree that is already inflated. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those hand the
 * layout id to the ViewDataBinding helpers, which build the concrete subclass.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentLocationSwitchBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped to R.id.rv, and never reassigned.
   */
  public final RecyclerView rv;

  protected FragmentLocationSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static FragmentLocationSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentLocationSwitchBinding>inflateInternal(inflater, R.layout.fragment_location_switch, root, attachToRoot, component);
  }

  public static FragmentLocationSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSwitchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentLocationSwitchBinding>inflateInternal(inflater, R.layout.fragment_location_switch, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_location_switch, because the layout id passed on
   * selects which binding class wraps the view.
   */
  public static FragmentLocationSwitchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSwitchBinding bind(View view, Object component) {
    return (FragmentLocationSwitchBinding)bind(component, view, R.layout.fragment_location_switch);
  }
}
