/*
 * Gives typed access to the four views of the survey result details layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind helper with
 * R.layout.fragment_survey_result_details. The concrete subclass built from that call fills the
 * four final view fields once, in the constructor, and callers read the views through those
 * fields.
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

public abstract class FragmentSurveyResultDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so they stay tied to the views
   * of the one inflated layout for the life of the binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  protected FragmentSurveyResultDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, RecyclerView rvResult, TextView tvResult,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvResult = rvResult;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSurveyResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentSurveyResultDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_result_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSurveyResultDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_result_details, null, false, component);
  }

  public static FragmentSurveyResultDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyResultDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.fragment_survey_result_details.
    return (FragmentSurveyResultDetailsBinding)bind(component, view, R.layout.fragment_survey_result_details);
  }
}
