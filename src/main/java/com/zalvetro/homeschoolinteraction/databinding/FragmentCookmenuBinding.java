/*
 * Gives typed, direct access to the views of the fragment_cookmenu layout, either by inflating
 * that layout or by wrapping a view that already holds it. Every static inflate and bind overload
 * passes the layout id to ViewDataBinding, using the default binding component unless one is
 * supplied. The concrete subclass FragmentCookmenuBindingImpl finds the views and passes them to
 * the protected constructor, which stores each in a public final field. Each numbered choose
 * container comes with a week TextView and a dot View of the same number, beside a
 * SwipeRefreshLayout, the root LinearLayout and a RecyclerView.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentCookmenuBinding extends ViewDataBinding {
  public final ConstraintLayout choose1;

  public final ConstraintLayout choose2;

  public final ConstraintLayout choose3;

  public final ConstraintLayout choose4;

  public final ConstraintLayout choose5;

  /**
   * The field name follows the cookmenu_refrseh id in the layout, so renaming that id renames this
   * field as well.
   */
  public final SwipeRefreshLayout cookmenuRefrseh;

  public final LinearLayout llContainer;

  public final RecyclerView recRight;

  public final TextView tvWeek1;

  public final TextView tvWeek2;

  public final TextView tvWeek3;

  public final TextView tvWeek4;

  public final TextView tvWeek5;

  public final View vDot1;

  public final View vDot2;

  public final View vDot3;

  public final View vDot4;

  public final View vDot5;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Arguments are matched to fields only by position, so swapping two arguments of the
   * same type, such as tvWeek1 and tvWeek2, still compiles but labels the wrong views.
   */
  protected FragmentCookmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout choose1, ConstraintLayout choose2, ConstraintLayout choose3,
      ConstraintLayout choose4, ConstraintLayout choose5, SwipeRefreshLayout cookmenuRefrseh,
      LinearLayout llContainer, RecyclerView recRight, TextView tvWeek1, TextView tvWeek2,
      TextView tvWeek3, TextView tvWeek4, TextView tvWeek5, View vDot1, View vDot2, View vDot3,
      View vDot4, View vDot5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose1 = choose1;
    this.choose2 = choose2;
    this.choose3 = choose3;
    this.choose4 = choose4;
    this.choose5 = choose5;
    this.cookmenuRefrseh = cookmenuRefrseh;
    this.llContainer = llContainer;
    this.recRight = recRight;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
    this.vDot3 = vDot3;
    this.vDot4 = vDot4;
    this.vDot5 = vDot5;
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout parameters and the caller must add the view to a parent itself.
   */
  public static FragmentCookmenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookmenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCookmenuBinding>inflateInternal(inflater, R.layout.fragment_cookmenu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  public static FragmentCookmenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookmenuBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCookmenuBinding>inflateInternal(inflater, R.layout.fragment_cookmenu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_cookmenu instead of creating new views.
   */
  public static FragmentCookmenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookmenuBinding bind(View view, Object component) {
    // The library call returns a general ViewDataBinding for the layout id, so the cast narrows it
    // to this type.
    return (FragmentCookmenuBinding)bind(component, view, R.layout.fragment_cookmenu);
  }
}
