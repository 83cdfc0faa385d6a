/*
 * Base type for the contacts list screen layout. It exposes the included search view's binding and
 * the RecyclerView, and holds two bindable values: a progress message and a flag for showing
 * progress. Subclasses implement the setters. The static inflate and bind methods all resolve to
 * the activity_contacts_list layout, and the overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

public abstract class ActivityContactsListBinding extends ViewDataBinding {
  @NonNull
  public final CustomSearchViewBinding contSearchContact;

  @NonNull
  public final RecyclerView list;

  /**
   * Read by the getters below and written by the subclass setters, which also notify observers.
   */
  @Bindable
  protected String mProgressMsg;

  @Bindable
  protected Boolean mToShowProgress;

  protected ActivityContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CustomSearchViewBinding contSearchContact, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contSearchContact = contSearchContact;
    this.list = list;
  }

  public abstract void setProgressMsg(@Nullable String progressMsg);

  @Nullable
  public String getProgressMsg() {
    return mProgressMsg;
  }

  public abstract void setToShowProgress(@Nullable Boolean toShowProgress);

  @Nullable
  public Boolean getToShowProgress() {
    return mToShowProgress;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent for layout parameters and attaches only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, R.layout.activity_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, R.layout.activity_contacts_list, null, false, component);
  }

  public static ActivityContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_contacts_list and casts the result to this
    // type.
    return (ActivityContactsListBinding)bind(component, view, R.layout.activity_contacts_list);
  }
}
