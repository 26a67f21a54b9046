/*
 * Gives typed access to the homework layout, which exposes no views by id, so the binding holds
 * only the root. It can be inflated under a parent, inflated detached, or bound to an existing
 * view. The public overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass fragment_homework to ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentHomeworkBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no child views with ids; it passes straight
   * through to ViewDataBinding.
   */
  protected FragmentHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHomeworkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_homework with the given parent, attach choice and component.
    return ViewDataBinding.<FragmentHomeworkBinding>inflateInternal(inflater, R.layout.fragment_homework, root, attachToRoot, component);
  }

  public static FragmentHomeworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false for attaching return a detached root.
    return ViewDataBinding.<FragmentHomeworkBinding>inflateInternal(inflater, R.layout.fragment_homework, null, false, component);
  }

  public static FragmentHomeworkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkBinding bind(View view, Object component) {
    // Retrieves the binding registered for fragment_homework on the view and casts it to this
    // type.
    return (FragmentHomeworkBinding)bind(component, view, R.layout.fragment_homework);
  }
}
