/*
 * Declares typed view references for a timesheet row: a divider, an edit button and three text
 * views. Subclasses supply these views, and the class declares no bindable variables. Each static
 * inflate or bind entry point falls back to the default component from DataBindingUtil when none
 * is passed. ViewDataBinding then creates the binding for R.layout.list_item_timesheet.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class ListItemTimesheetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editBtn;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtItemCategory;

  @NonNull
  public final AppCompatTextView txtItemDate;

  /**
   * Subclasses pass views already found in the layout; the fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected ListItemTimesheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView editBtn, AppCompatTextView txtDescription,
      AppCompatTextView txtItemCategory, AppCompatTextView txtItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editBtn = editBtn;
    this.txtDescription = txtDescription;
    this.txtItemCategory = txtItemCategory;
    this.txtItemDate = txtItemDate;
  }

  @NonNull
  public static ListItemTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTimesheetBinding>inflateInternal(inflater, R.layout.list_item_timesheet, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null root and no attachment, so the row's root layout params
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTimesheetBinding>inflateInternal(inflater, R.layout.list_item_timesheet, null, false, component);
  }

  public static ListItemTimesheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTimesheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from list_item_timesheet; passing that layout id
    // lets bind produce the matching binding class.
    return (ListItemTimesheetBinding)bind(component, view, R.layout.list_item_timesheet);
  }
}
