/*
 * Exposes two LinearLayouts from the fragment_choose_equip layout as final fields and creates
 * instances from that layout. Inflate and bind overloads without a component delegate, with
 * DataBindingUtil's default component, to the overloads that take one. Those call ViewDataBinding
 * with the layout id. The subclass fills the fields through the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentChooseEquipBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes; chooseEquip2 is set the
   * same way.
   */
  public final LinearLayout chooseEquip1;

  public final LinearLayout chooseEquip2;

  protected FragmentChooseEquipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseEquip1, LinearLayout chooseEquip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseEquip1 = chooseEquip1;
    this.chooseEquip2 = chooseEquip2;
  }

  public static FragmentChooseEquipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseEquipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentChooseEquipBinding>inflateInternal(inflater, R.layout.fragment_choose_equip, root, attachToRoot, component);
  }

  public static FragmentChooseEquipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseEquipBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentChooseEquipBinding>inflateInternal(inflater, R.layout.fragment_choose_equip, null, false, component);
  }

  public static FragmentChooseEquipBinding bind(View view) {
    // Uses the default component; view must come from this layout for the cast in the next
    // overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseEquipBinding bind(View view, Object component) {
    return (FragmentChooseEquipBinding)bind(component, view, R.layout.fragment_choose_equip);
  }
}
