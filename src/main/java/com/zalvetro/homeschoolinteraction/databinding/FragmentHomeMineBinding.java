/*
 * Gives typed access to the home-mine layout, which exposes no views by id, so the binding carries
 * only the root. It can be inflated under a parent, inflated detached, or bound to an existing
 * view. The public overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass fragment_home_mine to ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no child views with ids; it only passes
   * through to ViewDataBinding.
   */
  protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHomeMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_home_mine with the given parent, attach choice and component.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
  }

  public static FragmentHomeMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and false for attaching give a detached root.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
  }

  public static FragmentHomeMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding bind(View view, Object component) {
    // Retrieves the binding registered for fragment_home_mine on the view and casts it to this
    // type.
    return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
  }
}
