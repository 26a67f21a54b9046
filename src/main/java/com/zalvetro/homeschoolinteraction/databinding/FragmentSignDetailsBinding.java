/*
 * Gives typed access to the fragment_sign_details layout: a RecyclerView and a TextView, kept in
 * public final fields that the constructor sets once. inflate creates the layout and bind wraps
 * one that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand
 * R.layout.fragment_sign_details to ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentSignDetailsBinding extends ViewDataBinding {
  public final RecyclerView recSign;

  public final TextView tvSignJf;

  /**
   * The subclass passes recSign and tvSignJf in this order, reading slots 2 and 1 of its mapped
   * array.
   */
  protected FragmentSignDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recSign, TextView tvSignJf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recSign = recSign;
    this.tvSignJf = tvSignJf;
  }

  public static FragmentSignDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSignDetailsBinding>inflateInternal(inflater, R.layout.fragment_sign_details, root, attachToRoot, component);
  }

  public static FragmentSignDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentSignDetailsBinding>inflateInternal(inflater, R.layout.fragment_sign_details, null, false, component);
  }

  public static FragmentSignDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds when the view was inflated from fragment_sign_details, since the layout id
   * picks the binding class.
   */
  @Deprecated
  public static FragmentSignDetailsBinding bind(View view, Object component) {
    return (FragmentSignDetailsBinding)bind(component, view, R.layout.fragment_sign_details);
  }
}
