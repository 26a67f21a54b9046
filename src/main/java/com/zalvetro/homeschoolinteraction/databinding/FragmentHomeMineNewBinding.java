/*
 * Gives typed access to the newer home-mine screen. The root is a SwipeRefreshLayout, and it holds
 * a head ImageView, three LinearLayouts, four TextViews and a RecyclerView. Callers obtain it by
 * inflating under a parent, inflating detached, or binding an existing view. Each public overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload, which
 * passes fragment_home_mine_new to ViewDataBinding. The concrete subclass fills all ten final
 * fields once through the single constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentHomeMineNewBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1 by the concrete subclass.
   */
  public final ImageView imgHomeHead;

  /**
   * The three LinearLayouts arrive out of slot order: lltHomeMineBmd is slot 6, lltHomeMineCz slot
   * 5 and lltHomeMineSbdl slot 7.
   */
  public final LinearLayout lltHomeMineBmd;

  public final LinearLayout lltHomeMineCz;

  public final LinearLayout lltHomeMineSbdl;

  /**
   * Slot 9, the last id'd view.
   */
  public final RecyclerView rvHomeMine;

  /**
   * This refresh layout is the layout's root view, not a child, so it doubles as the binding's
   * root.
   */
  public final SwipeRefreshLayout srlHomeMine;

  /**
   * The four TextViews come from slots 3, 2, 4 and 8 in field order, so the field order does not
   * match the slot order.
   */
  public final TextView tvHomeMineJf;

  public final TextView tvHomeMineName;

  public final TextView tvHomeMineSign;

  public final TextView tvHomeMineWfw;

  protected FragmentHomeMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHomeHead, LinearLayout lltHomeMineBmd, LinearLayout lltHomeMineCz,
      LinearLayout lltHomeMineSbdl, RecyclerView rvHomeMine, SwipeRefreshLayout srlHomeMine,
      TextView tvHomeMineJf, TextView tvHomeMineName, TextView tvHomeMineSign,
      TextView tvHomeMineWfw) {
    // Assigns every field from the matching argument; arguments are taken by position, so their
    // order must match the subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeHead = imgHomeHead;
    this.lltHomeMineBmd = lltHomeMineBmd;
    this.lltHomeMineCz = lltHomeMineCz;
    this.lltHomeMineSbdl = lltHomeMineSbdl;
    this.rvHomeMine = rvHomeMine;
    this.srlHomeMine = srlHomeMine;
    this.tvHomeMineJf = tvHomeMineJf;
    this.tvHomeMineName = tvHomeMineName;
    this.tvHomeMineSign = tvHomeMineSign;
    this.tvHomeMineWfw = tvHomeMineWfw;
  }

  public static FragmentHomeMineNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_home_mine_new with the given parent, attach choice and component.
    return ViewDataBinding.<FragmentHomeMineNewBinding>inflateInternal(inflater, R.layout.fragment_home_mine_new, root, attachToRoot, component);
  }

  public static FragmentHomeMineNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineNewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false for attaching give a detached root.
    return ViewDataBinding.<FragmentHomeMineNewBinding>inflateInternal(inflater, R.layout.fragment_home_mine_new, null, false, component);
  }

  public static FragmentHomeMineNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineNewBinding bind(View view, Object component) {
    // Looks up the binding for fragment_home_mine_new on the view and narrows it to this class.
    return (FragmentHomeMineNewBinding)bind(component, view, R.layout.fragment_home_mine_new);
  }
}
