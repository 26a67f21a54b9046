/*
 * Gives typed access to the three views of the fragment_studentnumber layout: two RecyclerViews
 * and a TextView. It provides static factories that produce an instance. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentStudentnumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView studentRecycler1;

  @NonNull
  public final RecyclerView studentRecycler2;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Stores the views handed in by the subclass; studentRecycler1 and studentRecycler2 have the
   * same type, so swapping them here would compile but bind the wrong list.
   */
  protected FragmentStudentnumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView studentRecycler1, RecyclerView studentRecycler2, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentRecycler1 = studentRecycler1;
    this.studentRecycler2 = studentRecycler2;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static FragmentStudentnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the tree to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentnumberBinding>inflateInternal(inflater, R.layout.fragment_studentnumber, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached and without container
    // layout parameters.
    return ViewDataBinding.<FragmentStudentnumberBinding>inflateInternal(inflater, R.layout.fragment_studentnumber, null, false, component);
  }

  public static FragmentStudentnumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentnumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_studentnumber; the cast narrows the result of
    // the base bind.
    return (FragmentStudentnumberBinding)bind(component, view, R.layout.fragment_studentnumber);
  }
}
