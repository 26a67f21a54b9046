/*
 * Holds typed references to four views of the class_leave_fragment layout and offers static ways
 * to obtain them. The inflate overloads build a new view tree from R.layout.class_leave_fragment,
 * and the bind overloads wrap a view that was already inflated from it. The overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated ones. Those call into
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class ClassLeaveFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references never change
   * for the binding's lifetime.
   */
  public final ConstraintLayout leaveLayout;

  public final SwipeRefreshLayout leaveRefrseh;

  public final TextView leaveSend;

  public final RecyclerView rcLeaveList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   * ClassLeaveFragmentBindingImpl passes 0.
   */
  protected ClassLeaveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leaveLayout, SwipeRefreshLayout leaveRefrseh, TextView leaveSend,
      RecyclerView rcLeaveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveLayout = leaveLayout;
    this.leaveRefrseh = leaveRefrseh;
    this.leaveSend = leaveSend;
    this.rcLeaveList = rcLeaveList;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters.
   */
  public static ClassLeaveFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassLeaveFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so any inflate call yields a class_leave_fragment tree.
    return ViewDataBinding.<ClassLeaveFragmentBinding>inflateInternal(inflater, R.layout.class_leave_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is not attached
   * anywhere.
   */
  public static ClassLeaveFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassLeaveFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ClassLeaveFragmentBinding>inflateInternal(inflater, R.layout.class_leave_fragment, null, false, component);
  }

  /**
   * The view must come from class_leave_fragment, because the deprecated overload looks up the
   * binding by that layout id and casts the result to this type.
   */
  public static ClassLeaveFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassLeaveFragmentBinding bind(View view, Object component) {
    return (ClassLeaveFragmentBinding)bind(component, view, R.layout.class_leave_fragment);
  }
}
