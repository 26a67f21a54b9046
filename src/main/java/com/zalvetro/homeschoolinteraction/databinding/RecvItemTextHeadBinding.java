/*
 * Exposes the four views of the recv_item_text_head layout as typed fields: an ImageView, a
 * LinearLayout, a TextView and a plain View. Callers either inflate a new tree through the inflate
 * overloads or wrap an existing one with bind. In both cases the work goes through ViewDataBinding
 * keyed by this layout id, with DataBindingUtil's default component used when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class RecvItemTextHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * The subclass supplies every view, so the fields are set once here and never reassigned.
   */
  protected RecvItemTextHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llContent, TextView tv, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llContent = llContent;
    this.tv = tv;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static RecvItemTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null only when attachToRoot is false; otherwise there is nothing for the
    // new tree to be added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecvItemTextHeadBinding>inflateInternal(inflater, R.layout.recv_item_text_head, root, attachToRoot, component);
  }

  @NonNull
  public static RecvItemTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecvItemTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters come from a container and the root
    // stays unattached.
    return ViewDataBinding.<RecvItemTextHeadBinding>inflateInternal(inflater, R.layout.recv_item_text_head, null, false, component);
  }

  public static RecvItemTextHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecvItemTextHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against recv_item_text_head to choose the binding class, which
    // the cast then narrows to this type.
    return (RecvItemTextHeadBinding)bind(component, view, R.layout.recv_item_text_head);
  }
}
