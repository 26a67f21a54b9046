/*
 * Exposes the banner and the tvTz text view of the campus_head layout as public final fields, set
 * once by a subclass through the protected constructor. Its static methods inflate campus_head or
 * bind to a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.ui.view.banner.BannerView;

public abstract class CampusHeadBinding extends ViewDataBinding {
  public final BannerView banner;

  public final TextView tvTz;

  protected CampusHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, TextView tvTz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvTz = tvTz;
  }

  public static CampusHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampusHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CampusHeadBinding>inflateInternal(inflater, R.layout.campus_head, root, attachToRoot, component);
  }

  public static CampusHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampusHeadBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and false creates the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<CampusHeadBinding>inflateInternal(inflater, R.layout.campus_head, null, false, component);
  }

  public static CampusHeadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampusHeadBinding bind(View view, Object component) {
    // The cast assumes the view came from campus_head.
    return (CampusHeadBinding)bind(component, view, R.layout.campus_head);
  }
}
