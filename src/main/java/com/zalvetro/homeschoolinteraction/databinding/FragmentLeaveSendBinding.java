/*
 * Holds typed references to the eight views of the fragment_leave_send layout: an EditText, four
 * ImageViews and three TextViews, the latter named tvSendLeave, tvTimeEnd and tvTimeStart. Static
 * factories either inflate that layout or wrap an already inflated root view, each ending in the
 * library's inflateInternal or bind keyed by R.layout.fragment_leave_send. The concrete subclass
 * locates the views and passes them to the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentLeaveSendBinding extends ViewDataBinding {
  public final EditText edtLeave;

  public final ImageView imgLeaveSend1;

  public final ImageView imgLeaveSend2;

  public final ImageView imgLeaveSend3;

  public final ImageView imgLeaveSend4;

  public final TextView tvSendLeave;

  public final TextView tvTimeEnd;

  public final TextView tvTimeStart;

  /**
   * Parameters follow field name order, so tvTimeEnd comes before tvTimeStart; because several
   * parameters share a type, passing views out of order would compile and mislabel them.
   */
  protected FragmentLeaveSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtLeave, ImageView imgLeaveSend1, ImageView imgLeaveSend2, ImageView imgLeaveSend3,
      ImageView imgLeaveSend4, TextView tvSendLeave, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLeave = edtLeave;
    this.imgLeaveSend1 = imgLeaveSend1;
    this.imgLeaveSend2 = imgLeaveSend2;
    this.imgLeaveSend3 = imgLeaveSend3;
    this.imgLeaveSend4 = imgLeaveSend4;
    this.tvSendLeave = tvSendLeave;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  public static FragmentLeaveSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root may supply layout params even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.fragment_leave_send decides which binding class the library builds for the inflated
    // tree.
    return ViewDataBinding.<FragmentLeaveSendBinding>inflateInternal(inflater, R.layout.fragment_leave_send, root, attachToRoot, component);
  }

  public static FragmentLeaveSendBinding inflate(LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveSendBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentLeaveSendBinding>inflateInternal(inflater, R.layout.fragment_leave_send, null, false, component);
  }

  public static FragmentLeaveSendBinding bind(View view) {
    // The view must be the root of an inflated fragment_leave_send layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveSendBinding bind(View view, Object component) {
    // The shared bind returns the base type, so this cast narrows it for the caller.
    return (FragmentLeaveSendBinding)bind(component, view, R.layout.fragment_leave_send);
  }
}
