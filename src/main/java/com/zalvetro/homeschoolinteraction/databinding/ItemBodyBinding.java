/*
 * Gives typed access to the six TextViews of the item_body layout, and creates such a binding
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.item_body, and both bind overloads end in
 * the inherited three-argument bind with the same id, so the data binding library picks the
 * concrete subclass from that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class ItemBodyBinding extends ViewDataBinding {
  /**
   * The views are final and set only by the constructor, so a binding keeps the same references
   * for its whole life; a subclass must pass them in the constructor's parameter order, which
   * follows the field names alphabetically, not their place in the layout.
   */
  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTz;

  @NonNull
  public final TextView tvXm;

  @NonNull
  public final TextView tvYysg;

  protected ItemBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSg, TextView tvSj, TextView tvSl, TextView tvTz, TextView tvXm, TextView tvYysg) {
    // The local field count goes straight to ViewDataBinding; the subclass passes 0 and observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSg = tvSg;
    this.tvSj = tvSj;
    this.tvSl = tvSl;
    this.tvTz = tvTz;
    this.tvXm = tvXm;
    this.tvYysg = tvYysg;
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBodyBinding>inflateInternal(inflater, R.layout.item_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and the root's XML
    // layout params are not resolved against any parent, so the caller must add the view itself.
    return ViewDataBinding.<ItemBodyBinding>inflateInternal(inflater, R.layout.item_body, null, false, component);
  }

  public static ItemBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited three-argument bind is typed to return a plain
    // ViewDataBinding.
    return (ItemBodyBinding)bind(component, view, R.layout.item_body);
  }
}
