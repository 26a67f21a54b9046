/*
 * Holds typed references to the two views of the fragment_homework_result_details layout, a
 * RecyclerView and a TextView, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Each factory ends in one of two library entry points,
 * inflateInternal or bind, keyed by R.layout.fragment_homework_result_details, and returns the
 * binding the library builds for that layout id.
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

public abstract class FragmentHomeworkResultDetailsBinding extends ViewDataBinding {
  public final RecyclerView rvResult;

  public final TextView tvResult;

  /**
   * The subclass passes the views it found in the inflated tree, and since the fields are final
   * they keep pointing at those views for the object's life.
   */
  protected FragmentHomeworkResultDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvResult, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
    this.tvResult = tvResult;
  }

  public static FragmentHomeworkResultDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkResultDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeworkResultDetailsBinding>inflateInternal(inflater, R.layout.fragment_homework_result_details, root, attachToRoot, component);
  }

  public static FragmentHomeworkResultDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkResultDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentHomeworkResultDetailsBinding>inflateInternal(inflater, R.layout.fragment_homework_result_details, null, false, component);
  }

  public static FragmentHomeworkResultDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkResultDetailsBinding bind(View view, Object component) {
    // The view must be the root of an inflated fragment_homework_result_details layout; the cast
    // holds because the lookup is keyed by that layout id.
    return (FragmentHomeworkResultDetailsBinding)bind(component, view, R.layout.fragment_homework_result_details);
  }
}
