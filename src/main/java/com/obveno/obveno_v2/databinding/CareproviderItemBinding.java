/*
 * Declares the view handles and the bindable care-provider and color variables for a care-provider
 * list item layout, with factories to inflate that layout or bind to a view already inflated from
 * it. The concrete setters live in the subclass, which decides when a change reaches the views;
 * the getters here return the last value set.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.CareOrganizationProvider;

public abstract class CareproviderItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvGoalDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected CareOrganizationProvider mCareprovider;

  @Bindable
  protected String mColor;

  /**
   * The divider and two text views come from the subclass after it maps the layout; the root
   * layout stays private to the subclass.
   */
  protected CareproviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvGoalDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvGoalDesc = tvGoalDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setCareprovider(@Nullable CareOrganizationProvider Careprovider);

  @Nullable
  public CareOrganizationProvider getCareprovider() {
    return mCareprovider;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static CareproviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareproviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates careprovider_item into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<CareproviderItemBinding>inflateInternal(inflater, R.layout.careprovider_item, root, attachToRoot, component);
  }

  @NonNull
  public static CareproviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareproviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the root element's layout params are not
    // resolved.
    return ViewDataBinding.<CareproviderItemBinding>inflateInternal(inflater, R.layout.careprovider_item, null, false, component);
  }

  public static CareproviderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareproviderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view or creates one; the view must come from
    // careprovider_item for the cast to hold.
    return (CareproviderItemBinding)bind(component, view, R.layout.careprovider_item);
  }
}
