/*
 * Gives typed access to the nine views of the fragment_qusetion_answer layout. These are two
 * RelativeLayouts, two TextViews and two plain Views in has and not pairs, plus a
 * SwipeRefreshLayout, a RecyclerView and an ImageView. Each is a public final field that the
 * constructor sets once. inflate creates the layout and bind wraps one that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() into the deprecated
 * overloads, which give R.layout.fragment_qusetion_answer to ViewDataBinding.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentQusetionAnswerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only the base View methods are available without a cast.
   */
  public final View lineHas;

  public final View lineNot;

  public final RecyclerView recyclerWd;

  public final SwipeRefreshLayout refreshWd;

  public final RelativeLayout rlHas;

  public final RelativeLayout rlNot;

  public final TextView tvHas;

  public final TextView tvNot;

  /**
   * Typed ImageView. The subclass casts bindings[9] to this type, so the view with
   * R.id.tv_question must be an ImageView or construction fails with a ClassCastException.
   */
  public final ImageView tvQuestion;

  protected FragmentQusetionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineHas, View lineNot, RecyclerView recyclerWd,
      SwipeRefreshLayout refreshWd, RelativeLayout rlHas, RelativeLayout rlNot, TextView tvHas,
      TextView tvNot, ImageView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHas = lineHas;
    this.lineNot = lineNot;
    this.recyclerWd = recyclerWd;
    this.refreshWd = refreshWd;
    this.rlHas = rlHas;
    this.rlNot = rlNot;
    this.tvHas = tvHas;
    this.tvNot = tvNot;
    this.tvQuestion = tvQuestion;
  }

  public static FragmentQusetionAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQusetionAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentQusetionAnswerBinding>inflateInternal(inflater, R.layout.fragment_qusetion_answer, root, attachToRoot, component);
  }

  public static FragmentQusetionAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQusetionAnswerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentQusetionAnswerBinding>inflateInternal(inflater, R.layout.fragment_qusetion_answer, null, false, component);
  }

  public static FragmentQusetionAnswerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQusetionAnswerBinding bind(View view, Object component) {
    return (FragmentQusetionAnswerBinding)bind(component, view, R.layout.fragment_qusetion_answer);
  }
}
