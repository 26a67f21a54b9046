/*
 * Holds typed references to the nine views of the fragment_homework_send layout: an EditText, a
 * LabelsView, four ImageViews, a RecyclerView and two TextViews. Static factories either inflate
 * that layout or wrap a view already inflated from it, and each ends in the library's
 * inflateInternal or bind with R.layout.fragment_homework_send. The concrete subclass supplies the
 * views to the protected constructor after finding them in the tree.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentHomeworkSendBinding extends ViewDataBinding {
  public final EditText edtLeave;

  public final LabelsView homeworkLabels;

  public final ImageView imgLeaveSend1;

  public final ImageView imgLeaveSend2;

  public final ImageView imgLeaveSend3;

  public final ImageView imgLeaveSend4;

  public final RecyclerView recClass;

  public final TextView tvSendLeave;

  public final TextView tvWd;

  /**
   * Parameters follow field name order, not layout order, so the subclass must pass each view in
   * the matching position; a swap of two ImageViews would compile and silently exchange
   * imgLeaveSend1 and imgLeaveSend2.
   */
  protected FragmentHomeworkSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtLeave, LabelsView homeworkLabels, ImageView imgLeaveSend1,
      ImageView imgLeaveSend2, ImageView imgLeaveSend3, ImageView imgLeaveSend4,
      RecyclerView recClass, TextView tvSendLeave, TextView tvWd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLeave = edtLeave;
    this.homeworkLabels = homeworkLabels;
    this.imgLeaveSend1 = imgLeaveSend1;
    this.imgLeaveSend2 = imgLeaveSend2;
    this.imgLeaveSend3 = imgLeaveSend3;
    this.imgLeaveSend4 = imgLeaveSend4;
    this.recClass = recClass;
    this.tvSendLeave = tvSendLeave;
    this.tvWd = tvWd;
  }

  public static FragmentHomeworkSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; with attachToRoot false, root only supplies
    // layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeworkSendBinding>inflateInternal(inflater, R.layout.fragment_homework_send, root, attachToRoot, component);
  }

  public static FragmentHomeworkSendBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element get no parent to
    // apply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkSendBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentHomeworkSendBinding>inflateInternal(inflater, R.layout.fragment_homework_send, null, false, component);
  }

  public static FragmentHomeworkSendBinding bind(View view) {
    // The view must come from fragment_homework_send; otherwise the library cannot build this
    // binding type for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeworkSendBinding bind(View view, Object component) {
    // Keyed by R.layout.fragment_homework_send, which is why the cast to
    // FragmentHomeworkSendBinding holds.
    return (FragmentHomeworkSendBinding)bind(component, view, R.layout.fragment_homework_send);
  }
}
