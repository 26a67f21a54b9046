/*
 * Gives typed access to the three views of the fragment_location_teacher layout: an AMap MapView
 * and two TextViews. Each is held in a public final field that the constructor sets once. The
 * inflate overloads inflate the layout, and the bind overloads wrap a tree that is already
 * inflated. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass R.layout.fragment_location_teacher to
 * ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentLocationTeacherBinding extends ViewDataBinding {
  public final MapView mapView;

  public final TextView tvAddress;

  public final TextView tvMapDingw;

  /**
   * The argument order is mapView, tvAddress, tvMapDingw, and the subclass must follow this order
   * when it passes its mapped views.
   */
  protected FragmentLocationTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mapView, TextView tvAddress, TextView tvMapDingw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvMapDingw = tvMapDingw;
  }

  public static FragmentLocationTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentLocationTeacherBinding>inflateInternal(inflater, R.layout.fragment_location_teacher, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent.
   */
  public static FragmentLocationTeacherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationTeacherBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentLocationTeacherBinding>inflateInternal(inflater, R.layout.fragment_location_teacher, null, false, component);
  }

  public static FragmentLocationTeacherBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationTeacherBinding bind(View view, Object component) {
    return (FragmentLocationTeacherBinding)bind(component, view, R.layout.fragment_location_teacher);
  }
}
