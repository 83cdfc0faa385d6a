/*
 * Declares typed, non-null references to the views of the activity_timesheet_payroll layout, one
 * nullable header-name value, and static factories that either inflate that layout or bind a view
 * tree already inflated from it. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and hands off to the overload that takes one. That
 * overload passes the layout id to ViewDataBinding. A subclass fills the view fields through the
 * protected constructor and implements setHeaderName, and callers read the stored value back with
 * getHeaderName.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

public abstract class ActivityTimesheetPayrollBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final FrameLayout contHeader;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final RecyclerView rvTimesheet;

  @NonNull
  public final LinearLayoutCompat totalItems;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Most totals come as a pair of views: a ...Title view next to a value view, for booking, gap,
   * hrs, kms, leave, paid break, top up, travel and unpaid break.
   */
  @NonNull
  public final AppCompatTextView txtTotalBookingTime;

  @NonNull
  public final AppCompatTextView txtTotalBookingTitle;

  @NonNull
  public final AppCompatTextView txtTotalGap;

  @NonNull
  public final AppCompatTextView txtTotalGapTitle;

  @NonNull
  public final AppCompatTextView txtTotalHrs;

  @NonNull
  public final AppCompatTextView txtTotalHrsTitle;

  @NonNull
  public final AppCompatTextView txtTotalKms;

  @NonNull
  public final AppCompatTextView txtTotalKmsTitle;

  @NonNull
  public final AppCompatTextView txtTotalLeave;

  @NonNull
  public final AppCompatTextView txtTotalLeaveTitle;

  @NonNull
  public final AppCompatTextView txtTotalPaidBreak;

  @NonNull
  public final AppCompatTextView txtTotalPaidBreakTitle;

  @NonNull
  public final AppCompatTextView txtTotalTopUp;

  @NonNull
  public final AppCompatTextView txtTotalTopUpTitle;

  @NonNull
  public final AppCompatTextView txtTotalTravel;

  @NonNull
  public final AppCompatTextView txtTotalTravelTitle;

  @NonNull
  public final AppCompatTextView txtTotalUnpaidBreak;

  @NonNull
  public final AppCompatTextView txtTotalUnpaidBreakTitle;

  @NonNull
  public final ConstraintLayout weekDateTimeLayout;

  @Bindable
  protected String mHeaderName;

  /**
   * Each argument after _localFieldCount is assigned to the field of the same name, so callers
   * must pass the views in exactly this order. _localFieldCount tells ViewDataBinding how many
   * observed fields the subclass tracks; the timesheet subclass passes 0.
   */
  protected ActivityTimesheetPayrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnBack, AppCompatImageView btnNext,
      AppCompatImageView btnPrevious, FrameLayout contHeader, FrameLayout contLoading,
      RecyclerView rvTimesheet, LinearLayoutCompat totalItems, AppCompatTextView txtDate,
      AppCompatTextView txtLoading, AppCompatTextView txtTitle, AppCompatTextView txtTotalBookingTime,
      AppCompatTextView txtTotalBookingTitle, AppCompatTextView txtTotalGap,
      AppCompatTextView txtTotalGapTitle, AppCompatTextView txtTotalHrs,
      AppCompatTextView txtTotalHrsTitle, AppCompatTextView txtTotalKms,
      AppCompatTextView txtTotalKmsTitle, AppCompatTextView txtTotalLeave,
      AppCompatTextView txtTotalLeaveTitle, AppCompatTextView txtTotalPaidBreak,
      AppCompatTextView txtTotalPaidBreakTitle, AppCompatTextView txtTotalTopUp,
      AppCompatTextView txtTotalTopUpTitle, AppCompatTextView txtTotalTravel,
      AppCompatTextView txtTotalTravelTitle, AppCompatTextView txtTotalUnpaidBreak,
      AppCompatTextView txtTotalUnpaidBreakTitle, ConstraintLayout weekDateTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.rvTimesheet = rvTimesheet;
    this.totalItems = totalItems;
    this.txtDate = txtDate;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
    this.txtTotalBookingTime = txtTotalBookingTime;
    this.txtTotalBookingTitle = txtTotalBookingTitle;
    this.txtTotalGap = txtTotalGap;
    this.txtTotalGapTitle = txtTotalGapTitle;
    this.txtTotalHrs = txtTotalHrs;
    this.txtTotalHrsTitle = txtTotalHrsTitle;
    this.txtTotalKms = txtTotalKms;
    this.txtTotalKmsTitle = txtTotalKmsTitle;
    this.txtTotalLeave = txtTotalLeave;
    this.txtTotalLeaveTitle = txtTotalLeaveTitle;
    this.txtTotalPaidBreak = txtTotalPaidBreak;
    this.txtTotalPaidBreakTitle = txtTotalPaidBreakTitle;
    this.txtTotalTopUp = txtTotalTopUp;
    this.txtTotalTopUpTitle = txtTotalTopUpTitle;
    this.txtTotalTravel = txtTotalTravel;
    this.txtTotalTravelTitle = txtTotalTravelTitle;
    this.txtTotalUnpaidBreak = txtTotalUnpaidBreak;
    this.txtTotalUnpaidBreakTitle = txtTotalUnpaidBreakTitle;
    this.weekDateTimeLayout = weekDateTimeLayout;
  }

  /**
   * Abstract, so the subclass decides what happens beyond storing the value; getHeaderName reads
   * the same field.
   */
  public abstract void setHeaderName(@Nullable String HeaderName);

  @Nullable
  public String getHeaderName() {
    // Returns the value last given to setHeaderName, or null if none has been set.
    return mHeaderName;
  }

  @NonNull
  public static ActivityTimesheetPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the four-argument overload is the one path to
    // inflateInternal when a parent and attach flag are given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimesheetPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only serves as
    // the parent context and the tree stays detached.
    return ViewDataBinding.<ActivityTimesheetPayrollBinding>inflateInternal(inflater, R.layout.activity_timesheet_payroll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimesheetPayrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimesheetPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the returned root is detached and the caller adds it
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityTimesheetPayrollBinding>inflateInternal(inflater, R.layout.activity_timesheet_payroll, null, false, component);
  }

  /**
   * Unlike the inflate methods, bind wraps a view that already exists instead of creating a new
   * one.
   */
  public static ActivityTimesheetPayrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimesheetPayrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against R.layout.activity_timesheet_payroll, so it should be the root of
    // a tree inflated from that layout.
    return (ActivityTimesheetPayrollBinding)bind(component, view, R.layout.activity_timesheet_payroll);
  }
}
