/*
 * Exposes the single RecyclerView of R.layout.fragment_fkyj_list and the static ways to inflate or
 * bind that layout. Each overload without a component adds DataBindingUtil's default one and
 * forwards. The component-taking overloads pass R.layout.fragment_fkyj_list to ViewDataBinding.
 * The subclass supplies the found view through the constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentFkyjListBinding extends ViewDataBinding {
  public final RecyclerView rv;

  /**
   * The subclass passes its resolved RecyclerView here. The final field fixes that reference for
   * the binding's lifetime.
   */
  protected FragmentFkyjListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static FragmentFkyjListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When false, root only informs
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFkyjListBinding>inflateInternal(inflater, R.layout.fragment_fkyj_list, root, attachToRoot, component);
  }

  public static FragmentFkyjListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjListBinding inflate(LayoutInflater inflater, Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentFkyjListBinding>inflateInternal(inflater, R.layout.fragment_fkyj_list, null, false, component);
  }

  public static FragmentFkyjListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjListBinding bind(View view, Object component) {
    // Wraps an existing tree instead of inflating, keyed by this layout id.
    return (FragmentFkyjListBinding)bind(component, view, R.layout.fragment_fkyj_list);
  }
}
