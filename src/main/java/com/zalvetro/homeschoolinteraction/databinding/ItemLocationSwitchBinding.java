/*
 * Exposes the item_location_switch layout's Switch as switch1 and its TextView as tvName, and
 * provides static factories that inflate that layout or bind a view already inflated from it.
 * Calls without a component fall back to DataBindingUtil.getDefaultComponent(), and every path
 * ends in inflateInternal or the inherited bind with R.layout.item_location_switch, which selects
 * the concrete subclass.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class ItemLocationSwitchBinding extends ViewDataBinding {
  /**
   * Both fields are final and assigned once in the constructor, which takes switch1 before tvName;
   * a subclass must pass the views in that order.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvName;

  protected ItemLocationSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switch1, TextView tvName) {
    // A local field count of 0 is what the subclass supplies, since it watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLocationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSwitchBinding>inflateInternal(inflater, R.layout.item_location_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, and with attachToRoot false, the root remains unattached and its XML
    // layout params are not applied, so the caller must place it in a container.
    return ViewDataBinding.<ItemLocationSwitchBinding>inflateInternal(inflater, R.layout.item_location_switch, null, false, component);
  }

  public static ItemLocationSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is needed because the inherited three-argument bind is typed as
    // ViewDataBinding.
    return (ItemLocationSwitchBinding)bind(component, view, R.layout.item_location_switch);
  }
}
