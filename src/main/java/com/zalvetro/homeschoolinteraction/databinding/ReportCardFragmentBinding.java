/*
 * Wraps the report_card_fragment layout in typed fields: two ConstraintLayouts, a RecyclerView and
 * six TextViews. The inflate overloads create the tree together with its binding, and bind
 * attaches to a tree inflated earlier. Each route passes the layout id to ViewDataBinding, and
 * when no component is given, DataBindingUtil's default component fills the gap before the call
 * reaches the deprecated overload.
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

/**
 * Extends ViewDataBinding, so it takes part in the library's rebind scheduling even though it adds
 * only view references.
 */
public abstract class ReportCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conEmpty;

  @NonNull
  public final ConstraintLayout conScore;

  /**
   * Only the RecyclerView itself is held here. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView recReport;

  @NonNull
  public final TextView reportTvSendTime;

  @NonNull
  public final TextView reportTvTitle;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankZ;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalZ;

  /**
   * Called only by the concrete subclass, which must pass the nine views in exactly this parameter
   * order.
   */
  protected ReportCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conEmpty, ConstraintLayout conScore, RecyclerView recReport,
      TextView reportTvSendTime, TextView reportTvTitle, TextView tvRank, TextView tvRankZ,
      TextView tvTotal, TextView tvTotalZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conEmpty = conEmpty;
    this.conScore = conScore;
    this.recReport = recReport;
    this.reportTvSendTime = reportTvSendTime;
    this.reportTvTitle = reportTvTitle;
    this.tvRank = tvRank;
    this.tvRankZ = tvRankZ;
    this.tvTotal = tvTotal;
    this.tvTotalZ = tvTotalZ;
  }

  @NonNull
  public static ReportCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment typically passes its container with attachToRoot false and returns the root,
    // leaving the fragment machinery to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree joins root depends entirely on attachToRoot. The returned binding is the
    // same either way.
    return ViewDataBinding.<ReportCardFragmentBinding>inflateInternal(inflater, R.layout.report_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so any layout parameters it declares are not applied
    // against a container.
    return ViewDataBinding.<ReportCardFragmentBinding>inflateInternal(inflater, R.layout.report_card_fragment, null, false, component);
  }

  public static ReportCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's origin, because it decides which binding class is
    // created and then cast to this type.
    return (ReportCardFragmentBinding)bind(component, view, R.layout.report_card_fragment);
  }
}
