/*
 * Gives typed access to the views of layout_pull_recycler_view. These include a banner, a header
 * block with image and text views, a sign-in button, several class-detail text views, and a
 * pull-to-refresh container wrapping a RecyclerView. Callers get an instance in one of two ways:
 * the static inflate methods build the tree, and bind wraps an existing root. Both routes end in
 * ViewDataBinding, which picks the concrete class from the layout resource id. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. The
 * fields are final and set once, in the constructor, from views the subclass has already resolved.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wj.refresh.PullRefreshLayout;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.ui.view.banner.BannerView;

public abstract class LayoutPullRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btSingIn;

  @NonNull
  public final ImageView classHead;

  @NonNull
  public final BannerView homeBanner;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llClassHead;

  /**
   * Holds the layout's root view; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout myLl;

  /**
   * The only field typed as PullRefreshLayout; in the layout it holds the list that recyclerView
   * refers to.
   */
  @NonNull
  public final PullRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassCode;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvHomeClassName;

  @NonNull
  public final TextView tvHomeClassName2;

  @NonNull
  public final TextView tvHomeClassName3;

  @NonNull
  public final TextView tvHomeClassName4;

  @NonNull
  public final TextView tvHomeClassRs;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStxx;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout. A subclass must therefore pass each resolved view by name. For example, btSingIn comes
   * first but is taken from slot 6.
   */
  protected LayoutPullRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSingIn, ImageView classHead, BannerView homeBanner,
      ImageView ivHead, LinearLayout layout, LinearLayout layout2, LinearLayout llClassHead,
      LinearLayout llContainer, LinearLayout myLl, PullRefreshLayout pullRefreshLayout,
      RecyclerView recyclerView, TextView tvClassCode, TextView tvClassName,
      TextView tvHomeClassName, TextView tvHomeClassName2, TextView tvHomeClassName3,
      TextView tvHomeClassName4, TextView tvHomeClassRs, TextView tvIntegral, TextView tvSchool,
      TextView tvStxx, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSingIn = btSingIn;
    this.classHead = classHead;
    this.homeBanner = homeBanner;
    this.ivHead = ivHead;
    this.layout = layout;
    this.layout2 = layout2;
    this.llClassHead = llClassHead;
    this.llContainer = llContainer;
    this.myLl = myLl;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvClassCode = tvClassCode;
    this.tvClassName = tvClassName;
    this.tvHomeClassName = tvHomeClassName;
    this.tvHomeClassName2 = tvHomeClassName2;
    this.tvHomeClassName3 = tvHomeClassName3;
    this.tvHomeClassName4 = tvHomeClassName4;
    this.tvHomeClassRs = tvHomeClassRs;
    this.tvIntegral = tvIntegral;
    this.tvSchool = tvSchool;
    this.tvStxx = tvStxx;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutPullRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom component can use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPullRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<LayoutPullRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_pull_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPullRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPullRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until it is attached.
    return ViewDataBinding.<LayoutPullRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_pull_recycler_view, null, false, component);
  }

  public static LayoutPullRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPullRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from layout_pull_recycler_view,
    // since bind resolves the class from that layout id.
    return (LayoutPullRecyclerViewBinding)bind(component, view, R.layout.layout_pull_recycler_view);
  }
}
