/*
 * Gives typed access to the eight views of the fragment_question_send layout: one EditText, four
 * ImageViews, a RecyclerView and two TextViews. Each is held in a public final field that the
 * constructor assigns once. The inflate overloads create the layout, and bind wraps a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which give R.layout.fragment_question_send to ViewDataBinding.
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

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentQuestionSendBinding extends ViewDataBinding {
  public final EditText edtQ;

  /**
   * The image fields follow R.id.img_q_send1, img_q_send4, img_q_send5 and img_q_send6, and no
   * field exists for other numbers.
   */
  public final ImageView imgQSend1;

  public final ImageView imgQSend4;

  public final ImageView imgQSend5;

  public final ImageView imgQSend6;

  public final RecyclerView recyclerQSend;

  public final TextView tvChooseT;

  public final TextView tvSendQ;

  /**
   * The parameter order is edtQ, then the four images, then recyclerQSend, tvChooseT and tvSendQ.
   * The subclass passes its mapped views in exactly this order, so reordering here needs a
   * matching change there.
   */
  protected FragmentQuestionSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtQ, ImageView imgQSend1, ImageView imgQSend4, ImageView imgQSend5,
      ImageView imgQSend6, RecyclerView recyclerQSend, TextView tvChooseT, TextView tvSendQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtQ = edtQ;
    this.imgQSend1 = imgQSend1;
    this.imgQSend4 = imgQSend4;
    this.imgQSend5 = imgQSend5;
    this.imgQSend6 = imgQSend6;
    this.recyclerQSend = recyclerQSend;
    this.tvChooseT = tvChooseT;
    this.tvSendQ = tvSendQ;
  }

  public static FragmentQuestionSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentQuestionSendBinding>inflateInternal(inflater, R.layout.fragment_question_send, root, attachToRoot, component);
  }

  public static FragmentQuestionSendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent.
   */
  @Deprecated
  public static FragmentQuestionSendBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentQuestionSendBinding>inflateInternal(inflater, R.layout.fragment_question_send, null, false, component);
  }

  public static FragmentQuestionSendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionSendBinding bind(View view, Object component) {
    return (FragmentQuestionSendBinding)bind(component, view, R.layout.fragment_question_send);
  }
}
