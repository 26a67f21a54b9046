/*
 * Holds typed, non-null references to the four views of the fragment_interaction_add layout: two
 * EditTexts named etName and etPhone and two TextViews named tvSave and tvUser. Static factories
 * either inflate that layout or wrap an already inflated root view, each ending in the library's
 * inflateInternal or bind with R.layout.fragment_interaction_add. The concrete subclass finds the
 * views and passes them to the protected constructor.
 */
package com.zalvetro.homeschoolinteraction.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.R;

public abstract class FragmentInteractionAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameters come in field name order; the subclass must pass each view in the matching position
   * because both EditTexts and both TextViews share a type.
   */
  protected FragmentInteractionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, TextView tvSave, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSave = tvSave;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentInteractionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root may be null, in which case no layout params come
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds, so a wrong id here would make
    // the result a different type.
    return ViewDataBinding.<FragmentInteractionAddBinding>inflateInternal(inflater, R.layout.fragment_interaction_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractionAddBinding>inflateInternal(inflater, R.layout.fragment_interaction_add, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_interaction_add layout.
   */
  public static FragmentInteractionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is needed because the shared bind returns the base ViewDataBinding type.
    return (FragmentInteractionAddBinding)bind(component, view, R.layout.fragment_interaction_add);
  }
}
