/*
 * Holds typed references to the recyclerCzdx RecyclerView and the tvSendPay TextView of the
 * fragment_add_credit layout. It exposes static inflate and bind helpers for that layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand off to ViewDataBinding. The concrete subclass provides the two views to
 * the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentAddCreditBinding extends ViewDataBinding {
  /**
   * Both fields are final, so the view references are fixed when the binding is built.
   */
  public final RecyclerView recyclerCzdx;

  public final TextView tvSendPay;

  /**
   * FragmentAddCreditBindingImpl passes 0 as _localFieldCount and then the two views, read from
   * slots 1 and 2.
   */
  protected FragmentAddCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCzdx, TextView tvSendPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCzdx = recyclerCzdx;
    this.tvSendPay = tvSendPay;
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only contributes layout parameters.
   */
  public static FragmentAddCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed to fragment_add_credit for every inflate path.
    return ViewDataBinding.<FragmentAddCreditBinding>inflateInternal(inflater, R.layout.fragment_add_credit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  public static FragmentAddCreditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCreditBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAddCreditBinding>inflateInternal(inflater, R.layout.fragment_add_credit, null, false, component);
  }

  /**
   * The view must come from fragment_add_credit. The deprecated overload finds the binding by that
   * id and casts it.
   */
  public static FragmentAddCreditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCreditBinding bind(View view, Object component) {
    return (FragmentAddCreditBinding)bind(component, view, R.layout.fragment_add_credit);
  }
}
