/*
 * Holds typed references to the seven views of the fragment_location layout: a Button, a MapView
 * and five TextViews, among them tvMapDingw and tvMapTjwl. Static factories either inflate that
 * layout or wrap an already inflated root view, each ending in the library's inflateInternal or
 * bind keyed by R.layout.fragment_location. The concrete subclass finds the views and passes them
 * to the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  public final Button btnQuery;

  public final MapView mapView;

  public final TextView tvAddress;

  public final TextView tvEndTime;

  public final TextView tvMapDingw;

  public final TextView tvMapTjwl;

  public final TextView tvStartTime;

  /**
   * Parameters come in field name order, so the subclass must line up five same-typed TextViews
   * correctly; a swap would compile and mislabel the views.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuery, MapView mapView, TextView tvAddress, TextView tvEndTime, TextView tvMapDingw,
      TextView tvMapTjwl, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvMapDingw = tvMapDingw;
    this.tvMapTjwl = tvMapTjwl;
    this.tvStartTime = tvStartTime;
  }

  public static FragmentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the three-argument form lets root supply layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id picks the binding class built for the tree.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  public static FragmentLocationBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(View view) {
    // The view must come from an inflated fragment_location layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(View view, Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_location.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
