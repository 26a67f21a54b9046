/*
 * Gives typed access to the fragment_student_answer layout: two TextViews held in public final
 * fields that the constructor sets once. The inflate overloads create the layout, and the bind
 * overloads wrap one that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give
 * R.layout.fragment_student_answer to ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentStudentAnswerBinding extends ViewDataBinding {
  public final TextView tvAnswer;

  public final TextView tvName;

  /**
   * tvAnswer comes before tvName here. The subclass maps tv_name to slot 1 and tv_answer to slot
   * 2, so it passes bindings[2] first.
   */
  protected FragmentStudentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
  }

  public static FragmentStudentAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStudentAnswerBinding>inflateInternal(inflater, R.layout.fragment_student_answer, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the caller adds the root itself.
   */
  public static FragmentStudentAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAnswerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentStudentAnswerBinding>inflateInternal(inflater, R.layout.fragment_student_answer, null, false, component);
  }

  public static FragmentStudentAnswerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAnswerBinding bind(View view, Object component) {
    return (FragmentStudentAnswerBinding)bind(component, view, R.layout.fragment_student_answer);
  }
}
