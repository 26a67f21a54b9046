/*
 * Holds typed references to the three views of the fragment_student_survey layout: a
 * SwipeRefreshLayout, a RecyclerView and a TabLayout. Its static factories build an instance
 * either by inflating that layout or by wrapping a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_student_survey. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views and hands them to the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentStudentSurveyBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabSurvey;

  protected FragmentStudentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView rv, TabLayout tabSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.tabSurvey = tabSurvey;
  }

  @NonNull
  public static FragmentStudentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated tree is added to root,
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentSurveyBinding>inflateInternal(inflater, R.layout.fragment_student_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no layout parameters from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentStudentSurveyBinding>inflateInternal(inflater, R.layout.fragment_student_survey, null, false, component);
  }

  public static FragmentStudentSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from fragment_student_survey; the cast narrows the ViewDataBinding
    // that the base bind returns.
    return (FragmentStudentSurveyBinding)bind(component, view, R.layout.fragment_student_survey);
  }
}
