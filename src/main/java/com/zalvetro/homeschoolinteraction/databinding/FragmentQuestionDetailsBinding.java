/*
 * Gives typed access to the fragment_question_details layout: a SwipeRefreshLayout, a RecyclerView
 * and a TextView. Each is kept in a public final field that the constructor sets once. Callers
 * create the binding through inflate, which inflates the layout, or through bind, which wraps an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which hand R.layout.fragment_question_details to
 * ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentQuestionDetailsBinding extends ViewDataBinding {
  /**
   * The binding attaches no adapter or listener to this view or to refreshQDetails.
   */
  public final RecyclerView recyclerQDetails;

  public final SwipeRefreshLayout refreshQDetails;

  public final TextView tvSendQuestion;

  protected FragmentQuestionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerQDetails, SwipeRefreshLayout refreshQDetails,
      TextView tvSendQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerQDetails = recyclerQDetails;
    this.refreshQDetails = refreshQDetails;
    this.tvSendQuestion = tvSendQuestion;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies the
   * layout params.
   */
  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentQuestionDetailsBinding>inflateInternal(inflater, R.layout.fragment_question_details, root, attachToRoot, component);
  }

  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentQuestionDetailsBinding>inflateInternal(inflater, R.layout.fragment_question_details, null, false, component);
  }

  public static FragmentQuestionDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionDetailsBinding bind(View view, Object component) {
    return (FragmentQuestionDetailsBinding)bind(component, view, R.layout.fragment_question_details);
  }
}
