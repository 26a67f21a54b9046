/*
 * Gives typed references to the report_card_item layout: one LinearLayout and eight TextViews. The
 * inflate overloads inflate the tree and return its binding, and bind wraps a tree inflated
 * earlier. Each call ends in ViewDataBinding keyed by this layout id, with DataBindingUtil's
 * default component filled in when the caller passes none.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class ReportCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lltBackground;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvF2;

  @NonNull
  public final TextView tvFZ;

  @NonNull
  public final TextView tvFZ2;

  @NonNull
  public final TextView tvK;

  @NonNull
  public final TextView tvK2;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM2;

  /**
   * The subclass must supply the views in this exact order. A mix-up would still compile as long
   * as the types line up, for example two TextViews swapped.
   */
  protected ReportCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lltBackground, TextView tvF, TextView tvF2, TextView tvFZ, TextView tvFZ2,
      TextView tvK, TextView tvK2, TextView tvM, TextView tvM2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lltBackground = lltBackground;
    this.tvF = tvF;
    this.tvF2 = tvF2;
    this.tvFZ = tvFZ;
    this.tvFZ2 = tvFZ2;
    this.tvK = tvK;
    this.tvK2 = tvK2;
    this.tvM = tvM;
    this.tvM2 = tvM2;
  }

  @NonNull
  public static ReportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, the parent is usually the RecyclerView with attachToRoot false, so the row
    // gets correct layout parameters without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding covers the inflated report_card_item tree whether or not it was
    // attached to root.
    return ViewDataBinding.<ReportCardItemBinding>inflateInternal(inflater, R.layout.report_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller is responsible for placing the returned root.
    return ViewDataBinding.<ReportCardItemBinding>inflateInternal(inflater, R.layout.report_card_item, null, false, component);
  }

  public static ReportCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses report_card_item to pick the binding class, so a view from another
    // layout cannot be bound as this type.
    return (ReportCardItemBinding)bind(component, view, R.layout.report_card_item);
  }
}
