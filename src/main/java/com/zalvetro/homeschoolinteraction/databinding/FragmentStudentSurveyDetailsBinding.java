/*
 * Exposes the five views of the fragment_student_survey_details layout: a ConstraintLayout, an
 * EditText, a RecyclerView and two TextViews. It provides static inflate and bind factories for
 * building an instance. Each factory delegates to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_student_survey_details. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views in the inflated tree and
 * passes them in through the protected constructor, which fixes them in final fields.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentStudentSurveyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEt;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in name order, and the subclass must pass each view into the matching
   * parameter; the fields cannot be reassigned later.
   */
  protected FragmentStudentSurveyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEt, EditText etAnswer, RecyclerView rv,
      TextView tvSend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEt = clEt;
    this.etAnswer = etAnswer;
    this.rv = rv;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStudentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new tree to root; when it is false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; null is allowed by the annotation.
    return ViewDataBinding.<FragmentStudentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_student_survey_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentStudentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_student_survey_details, null, false, component);
  }

  public static FragmentStudentSurveyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentSurveyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_student_survey_details; the cast
    // narrows the base type returned by bind.
    return (FragmentStudentSurveyDetailsBinding)bind(component, view, R.layout.fragment_student_survey_details);
  }
}
