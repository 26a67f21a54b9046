/*
 * Holds a typed reference to the tvCode TextView of the fragment_about_us layout. It provides
 * static inflate and bind entry points for that layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated versions, which delegate to
 * ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor.
   */
  public final TextView tvCode;

  /**
   * The subclass supplies the TextView and a local field count. FragmentAboutUsBindingImpl passes
   * 0 for the count.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only provides layout parameters.
   */
  public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Always inflates R.layout.fragment_about_us, whatever component is passed.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * The tree is built without a parent and is not attached.
   */
  public static FragmentAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * The view must be the root of a fragment_about_us tree, since the lookup uses that layout id
   * and casts the result.
   */
  public static FragmentAboutUsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(View view, Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
