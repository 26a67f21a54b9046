/*
 * Gives typed access to the two EditText views and the TextView of R.layout.fragment_fkyj, plus
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads call ViewDataBinding with the layout
 * id. The subclass decides which found view goes into which field.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentFkyjBinding extends ViewDataBinding {
  public final EditText etFkyj;

  public final EditText etTitle;

  public final TextView tvSendFkyj;

  /**
   * The views arrive from the subclass already cast. The fields are final, so a binding keeps the
   * same view references for its whole life.
   */
  protected FragmentFkyjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFkyj, EditText etTitle, TextView tvSendFkyj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFkyj = etFkyj;
    this.etTitle = etTitle;
    this.tvSendFkyj = tvSendFkyj;
  }

  public static FragmentFkyjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new tree to root. Otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFkyjBinding>inflateInternal(inflater, R.layout.fragment_fkyj, root, attachToRoot, component);
  }

  public static FragmentFkyjBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the inflated root detached, so the caller must place it in a container.
    return ViewDataBinding.<FragmentFkyjBinding>inflateInternal(inflater, R.layout.fragment_fkyj, null, false, component);
  }

  public static FragmentFkyjBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFkyjBinding bind(View view, Object component) {
    // Reuses an existing view tree instead of inflating. The layout id selects the binding to
    // create for it.
    return (FragmentFkyjBinding)bind(component, view, R.layout.fragment_fkyj);
  }
}
