/*
 * Exposes the views of R.layout.fragment_geo_fence, including a map view from the
 * com.amap.api.maps package, a RecyclerView, a name EditText and three TextView controls. It also
 * provides static ways to inflate that layout or bind an existing view of it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones. Those pass the layout id to ViewDataBinding. The subclass locates the
 * views and hands them up through the constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentGeoFenceBinding extends ViewDataBinding {
  public final ConstraintLayout clDzwl;

  public final EditText etDzwlName;

  public final ImageView imgLocation;

  /**
   * Only the reference is held. Nothing in this class forwards lifecycle calls to the map view, so
   * its owner must do that.
   */
  public final MapView mapGeoFence;

  public final RecyclerView rvZwl;

  /**
   * tvGeoFenceAdd, tvGeoFenceClear and tvGeoFenceDraw are plain TextViews. Any click handling is
   * attached elsewhere.
   */
  public final TextView tvGeoFenceAdd;

  public final TextView tvGeoFenceClear;

  public final TextView tvGeoFenceDraw;

  /**
   * Eight views in this exact order. Three parameters are TextViews, so a mix-up among them would
   * compile unnoticed.
   */
  protected FragmentGeoFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDzwl, EditText etDzwlName, ImageView imgLocation, MapView mapGeoFence,
      RecyclerView rvZwl, TextView tvGeoFenceAdd, TextView tvGeoFenceClear,
      TextView tvGeoFenceDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDzwl = clDzwl;
    this.etDzwlName = etDzwlName;
    this.imgLocation = imgLocation;
    this.mapGeoFence = mapGeoFence;
    this.rvZwl = rvZwl;
    this.tvGeoFenceAdd = tvGeoFenceAdd;
    this.tvGeoFenceClear = tvGeoFenceClear;
    this.tvGeoFenceDraw = tvGeoFenceDraw;
  }

  public static FragmentGeoFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root only sizes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentGeoFenceBinding>inflateInternal(inflater, R.layout.fragment_geo_fence, root, attachToRoot, component);
  }

  public static FragmentGeoFenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoFenceBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root comes back detached for the caller to place.
    return ViewDataBinding.<FragmentGeoFenceBinding>inflateInternal(inflater, R.layout.fragment_geo_fence, null, false, component);
  }

  public static FragmentGeoFenceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoFenceBinding bind(View view, Object component) {
    // Binds a tree already inflated from fragment_geo_fence, keyed by the layout id.
    return (FragmentGeoFenceBinding)bind(component, view, R.layout.fragment_geo_fence);
  }
}
