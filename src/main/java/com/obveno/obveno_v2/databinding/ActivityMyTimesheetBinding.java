/*
 * Holds references to the timesheet layout's views, plus a bindable header name, and offers static
 * factories to inflate or attach that layout. The constructor stores each view once in a final
 * field, so callers reach them directly without a lookup. setHeaderName is left to the concrete
 * subclass, and getHeaderName returns whatever that setter last stored. Each inflate or bind
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload, which names R.layout.activity_my_timesheet.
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

public abstract class ActivityMyTimesheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat billableLogLayout;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final FrameLayout contHeader;

  /**
   * A plain FrameLayout here, not an included binding, so it has no variables of its own to set.
   */
  @NonNull
  public final FrameLayout contLoading;

  /**
   * The list of timesheet rows; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvTimesheet;

  @NonNull
  public final LinearLayoutCompat targetLogLayout;

  @NonNull
  public final AppCompatTextView txtActualBillableLog;

  @NonNull
  public final AppCompatTextView txtActualBillableLogLabel;

  @NonNull
  public final AppCompatTextView txtActualTargetLogg;

  @NonNull
  public final AppCompatTextView txtActualTargetLoggLabel;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTargetBillableLog;

  @NonNull
  public final AppCompatTextView txtTargetBillableLogLabel;

  @NonNull
  public final AppCompatTextView txtTargetLogg;

  @NonNull
  public final AppCompatTextView txtTargetLoggLabel;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ConstraintLayout weekDateTimeLayout;

  /**
   * Protected so the subclass setter can write it; null until that setter runs.
   */
  @Bindable
  protected String mHeaderName;

  protected ActivityMyTimesheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat billableLogLayout, FrameLayout btnBack, AppCompatImageView btnNext,
      AppCompatImageView btnPrevious, FrameLayout contHeader, FrameLayout contLoading,
      RecyclerView rvTimesheet, LinearLayoutCompat targetLogLayout,
      AppCompatTextView txtActualBillableLog, AppCompatTextView txtActualBillableLogLabel,
      AppCompatTextView txtActualTargetLogg, AppCompatTextView txtActualTargetLoggLabel,
      AppCompatTextView txtDate, AppCompatTextView txtLoading,
      AppCompatTextView txtTargetBillableLog, AppCompatTextView txtTargetBillableLogLabel,
      AppCompatTextView txtTargetLogg, AppCompatTextView txtTargetLoggLabel,
      AppCompatTextView txtTitle, ConstraintLayout weekDateTimeLayout) {
    // Base setup runs first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.billableLogLayout = billableLogLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.rvTimesheet = rvTimesheet;
    this.targetLogLayout = targetLogLayout;
    this.txtActualBillableLog = txtActualBillableLog;
    this.txtActualBillableLogLabel = txtActualBillableLogLabel;
    this.txtActualTargetLogg = txtActualTargetLogg;
    this.txtActualTargetLoggLabel = txtActualTargetLoggLabel;
    this.txtDate = txtDate;
    this.txtLoading = txtLoading;
    this.txtTargetBillableLog = txtTargetBillableLog;
    this.txtTargetBillableLogLabel = txtTargetBillableLogLabel;
    this.txtTargetLogg = txtTargetLogg;
    this.txtTargetLoggLabel = txtTargetLoggLabel;
    this.txtTitle = txtTitle;
    this.weekDateTimeLayout = weekDateTimeLayout;
  }

  /**
   * Implemented by the concrete subclass; this class only declares it.
   */
  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  @NonNull
  public static ActivityMyTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not choose one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false the returned root view is detached, and the caller
    // must place it, for example with setContentView(binding.getRoot()).
    return (ActivityMyTimesheetBinding)ViewDataBinding.<ActivityMyTimesheetBinding>inflateInternal(inflater, R.layout.activity_my_timesheet, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout parameters come from root when one is given; attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyTimesheetBinding)ViewDataBinding.<ActivityMyTimesheetBinding>inflateInternal(inflater, R.layout.activity_my_timesheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyTimesheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_timesheet instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTimesheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Because of the cast, the view must belong to activity_my_timesheet; a binding of another
    // layout would fail the cast.
    return (ActivityMyTimesheetBinding)bind(bindingComponent, view, R.layout.activity_my_timesheet);
  }
}
