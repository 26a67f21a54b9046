/*
 * Holds typed references to the three TextViews of R.layout.fragment_fkyj_details and provides
 * static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to their component-taking versions. Those
 * versions pass the layout id into ViewDataBinding. The concrete subclass locates the views and
 * supplies them through the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentFkyjDetailsBinding extends ViewDataBinding {
  public final TextView tvFk;

  public final TextView tvFkyj;

  public final TextView tvTitle;

  /**
   * Takes tvFk, tvFkyj and tvTitle in that order. The subclass must keep the same order when it
   * casts its slots.
   */
  protected FragmentFkyjDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFk, TextView tvFkyj, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFk = tvFk;
    this.tvFkyj = tvFkyj;
    this.tvTitle = tvTitle;
  }

  public static FragmentFkyjDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root. With false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFkyjDetailsBinding>inflateInternal(inflater, R.layout.fragment_fkyj_details, root, attachToRoot, component);
  }

  public static FragmentFkyjDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the result stays detached and without parent-derived params until the
    // caller adds it.
    return ViewDataBinding.<FragmentFkyjDetailsBinding>inflateInternal(inflater, R.layout.fragment_fkyj_details, null, false, component);
  }

  public static FragmentFkyjDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjDetailsBinding bind(View view, Object component) {
    // Binds to views already present under view instead of creating new ones.
    return (FragmentFkyjDetailsBinding)bind(component, view, R.layout.fragment_fkyj_details);
  }
}
