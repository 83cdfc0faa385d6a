/*
 * Binding base for the section_item_timesheet layout, holding final references to a divider, an
 * expand icon, a date text, and title and value texts for logged and billable hours. It declares
 * no bindable variables, so it only exposes views. The inflate overloads and bind pass the layout
 * id to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class SectionItemTimesheetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView expandableIv;

  @NonNull
  public final AppCompatTextView txtBillableHour;

  @NonNull
  public final AppCompatTextView txtBillableTitle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtLoggedHour;

  @NonNull
  public final AppCompatTextView txtLoggedTitle;

  /**
   * Stores the views exactly as passed by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SectionItemTimesheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView expandableIv, AppCompatTextView txtBillableHour,
      AppCompatTextView txtBillableTitle, AppCompatTextView txtDate,
      AppCompatTextView txtLoggedHour, AppCompatTextView txtLoggedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expandableIv = expandableIv;
    this.txtBillableHour = txtBillableHour;
    this.txtBillableTitle = txtBillableTitle;
    this.txtDate = txtDate;
    this.txtLoggedHour = txtLoggedHour;
    this.txtLoggedTitle = txtLoggedTitle;
  }

  @NonNull
  public static SectionItemTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionItemTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.section_item_timesheet into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<SectionItemTimesheetBinding>inflateInternal(inflater, R.layout.section_item_timesheet, root, attachToRoot, component);
  }

  @NonNull
  public static SectionItemTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionItemTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is not attached to any parent.
    return ViewDataBinding.<SectionItemTimesheetBinding>inflateInternal(inflater, R.layout.section_item_timesheet, null, false, component);
  }

  public static SectionItemTimesheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionItemTimesheetBinding bind(@NonNull View view, @Nullable Object component) {
    // For an already inflated view of this layout; the base bind result is cast to this class.
    return (SectionItemTimesheetBinding)bind(component, view, R.layout.section_item_timesheet);
  }
}
