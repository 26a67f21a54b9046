/*
 * Exposes the two views of the item_dzwl_name layout, msgDel as an ImageView and tvName as a
 * TextView, and offers static factories that inflate the layout or attach to a view already built
 * from it. The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads taking a component. Those call inflateInternal or the inherited bind with
 * R.layout.item_dzwl_name, which decides which concrete subclass is created.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class ItemDzwlNameBinding extends ViewDataBinding {
  /**
   * Both references are final and assigned only in the constructor, where msgDel comes before
   * tvName; a subclass must supply them in that order.
   */
  @NonNull
  public final ImageView msgDel;

  @NonNull
  public final TextView tvName;

  protected ItemDzwlNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msgDel, TextView tvName) {
    // The subclass passes a local field count of 0, since it registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgDel = msgDel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDzwlNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDzwlNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDzwlNameBinding>inflateInternal(inflater, R.layout.item_dzwl_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDzwlNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDzwlNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root whose XML layout params are not
    // applied against any parent; the caller adds it to a container.
    return ViewDataBinding.<ItemDzwlNameBinding>inflateInternal(inflater, R.layout.item_dzwl_name, null, false, component);
  }

  public static ItemDzwlNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDzwlNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the downcast to this type.
    return (ItemDzwlNameBinding)bind(component, view, R.layout.item_dzwl_name);
  }
}
