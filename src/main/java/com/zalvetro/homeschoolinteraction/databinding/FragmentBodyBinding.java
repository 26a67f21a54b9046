/*
 * Holds a typed reference to the rv RecyclerView of the fragment_body layout. It offers static
 * inflate and bind methods for that layout. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which delegate to ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentBodyBinding extends ViewDataBinding {
  /**
   * Final, so the RecyclerView reference is fixed at construction.
   */
  public final RecyclerView rv;

  /**
   * FragmentBodyBindingImpl calls this with 0 local fields and the RecyclerView from slot 1.
   */
  protected FragmentBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only lends layout parameters.
   */
  public static FragmentBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads use the fixed fragment_body layout id.
    return ViewDataBinding.<FragmentBodyBinding>inflateInternal(inflater, R.layout.fragment_body, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the returned tree is detached.
   */
  public static FragmentBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentBodyBinding>inflateInternal(inflater, R.layout.fragment_body, null, false, component);
  }

  /**
   * The view must be from fragment_body. The deprecated overload looks the binding up by that id
   * and casts it.
   */
  public static FragmentBodyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyBinding bind(View view, Object component) {
    return (FragmentBodyBinding)bind(component, view, R.layout.fragment_body);
  }
}
