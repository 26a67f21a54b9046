/*
 * Holds the nine views of the fragment_survey_details layout: two ConstraintLayouts, a
 * RecyclerView and six TextViews. Its static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The protected constructor stores the views
 * a subclass provides in final fields. Because six of the views share the TextView type, only the
 * parameter order keeps them from being swapped.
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
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentSurveyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSend2;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in name order, so cl comes before clSend and tvSend before tvSend2; a
   * caller that passes them in slot order would compile but assign the wrong views.
   */
  protected FragmentSurveyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clSend, RecyclerView rv, TextView tvBj,
      TextView tvEndTime, TextView tvSend, TextView tvSend2, TextView tvStartTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clSend = clSend;
    this.rv = rv;
    this.tvBj = tvBj;
    this.tvEndTime = tvEndTime;
    this.tvSend = tvSend;
    this.tvSend2 = tvSend2;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the new tree to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and the annotation allows null.
    return ViewDataBinding.<FragmentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_details, null, false, component);
  }

  public static FragmentSurveyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_survey_details; the cast narrows the generic
    // result of the base bind.
    return (FragmentSurveyDetailsBinding)bind(component, view, R.layout.fragment_survey_details);
  }
}
