/*
 * Declares the calendar screen's binding surface: final references to every view of the calendar
 * layout that has an id, and two bindable values, a view-mode string and a click listener for it.
 * The constructor only stores views handed in by the concrete binding, which looks them up in the
 * inflated layout. Setters for the two values are left abstract; getters read the protected fields
 * those setters fill. The static inflate and bind methods build an instance for the calendar
 * layout, either by inflating it or by attaching to a view already inflated, and both paths end in
 * the concrete binding.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFabLayout;
import com.obveno.obveno_v2.widget.expandable_fab.FabOption;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Callers obtain instances only through the static factories; the constructor is protected and the
 * class is abstract.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor, and being final it cannot be
   * replaced after binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final CardView btnSync;

  @NonNull
  public final FrameLayout btnToday;

  @NonNull
  public final ConstraintLayout btnViewAs;

  @NonNull
  public final ConstraintLayout contActionBarBtn;

  @NonNull
  public final FrameLayout contEmpty;

  @NonNull
  public final FrameLayout contFab;

  @NonNull
  public final ExpandableFabLayout contFabExpand;

  @NonNull
  public final RelativeLayout contHeader;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final FrameLayout contProgressBar;

  @NonNull
  public final ConstraintLayout contTimesheetToggle;

  @NonNull
  public final CircleView cvCount;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final CircleView cvHeaderBackgroundCopy;

  @NonNull
  public final CircleView cvHome;

  @NonNull
  public final FabOption fabAddTask;

  @NonNull
  public final FabOption fabClockInOut;

  @NonNull
  public final FabOption fabCurrentBooking;

  @NonNull
  public final FabOption fabLeave;

  @NonNull
  public final ExpandableFab fabMore;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final FrameLayout iconCalendar;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final SwitchCompat isTimeLogSwitch;

  @NonNull
  public final LinearLayout offlineSyncView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtOfflineDataReminder;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleCalendar;

  @NonNull
  public final AppCompatTextView txtTitleCopy;

  @NonNull
  public final View viewImgPlacement;

  @Bindable
  protected String mViewCalendarAs;

  /**
   * Holds the listener last passed to setViewCalendarAsClickListener; the concrete binding
   * installs a wrapper around it on the view-as button.
   */
  @Bindable
  protected View.OnClickListener mViewCalendarAsClickListener;

  /**
   * Arguments are assigned purely by position, and many share a type (several FrameLayouts,
   * ConstraintLayouts and AppCompatTextViews), so a caller passing them in the wrong order still
   * compiles but wires the wrong views.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout btnHome, CardView btnSync, FrameLayout btnToday,
      ConstraintLayout btnViewAs, ConstraintLayout contActionBarBtn, FrameLayout contEmpty,
      FrameLayout contFab, ExpandableFabLayout contFabExpand, RelativeLayout contHeader,
      FrameLayout contLoading, FrameLayout contProgressBar, ConstraintLayout contTimesheetToggle,
      CircleView cvCount, CircleView cvHeaderBackground, CircleView cvHeaderBackgroundCopy,
      CircleView cvHome, FabOption fabAddTask, FabOption fabClockInOut, FabOption fabCurrentBooking,
      FabOption fabLeave, ExpandableFab fabMore, AppCompatImageView iconArrow,
      FrameLayout iconCalendar, ShapeableImageView imgUser, SwitchCompat isTimeLogSwitch,
      LinearLayout offlineSyncView, RecyclerView rvCalendar, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, AppCompatTextView txtCancel, AppCompatTextView txtCount,
      AppCompatTextView txtDate, AppCompatTextView txtLoading,
      AppCompatTextView txtOfflineDataReminder, AppCompatTextView txtTitle,
      AppCompatTextView txtTitleCalendar, AppCompatTextView txtTitleCopy, View viewImgPlacement) {
    // _localFieldCount tells the base how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnHome = btnHome;
    this.btnSync = btnSync;
    this.btnToday = btnToday;
    this.btnViewAs = btnViewAs;
    this.contActionBarBtn = contActionBarBtn;
    this.contEmpty = contEmpty;
    this.contFab = contFab;
    this.contFabExpand = contFabExpand;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.contProgressBar = contProgressBar;
    this.contTimesheetToggle = contTimesheetToggle;
    this.cvCount = cvCount;
    this.cvHeaderBackground = cvHeaderBackground;
    this.cvHeaderBackgroundCopy = cvHeaderBackgroundCopy;
    this.cvHome = cvHome;
    this.fabAddTask = fabAddTask;
    this.fabClockInOut = fabClockInOut;
    this.fabCurrentBooking = fabCurrentBooking;
    this.fabLeave = fabLeave;
    this.fabMore = fabMore;
    this.iconArrow = iconArrow;
    this.iconCalendar = iconCalendar;
    this.imgUser = imgUser;
    this.isTimeLogSwitch = isTimeLogSwitch;
    this.offlineSyncView = offlineSyncView;
    this.rvCalendar = rvCalendar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtCancel = txtCancel;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtLoading = txtLoading;
    this.txtOfflineDataReminder = txtOfflineDataReminder;
    this.txtTitle = txtTitle;
    this.txtTitleCalendar = txtTitleCalendar;
    this.txtTitleCopy = txtTitleCopy;
    this.viewImgPlacement = viewImgPlacement;
  }

  /**
   * The implementation stores the string, marks it dirty and requests a rebind that writes it into
   * the title text.
   */
  public abstract void setViewCalendarAs(@Nullable String viewCalendarAs);

  /**
   * Returns null until a value has been set, and after null is set explicitly.
   */
  @Nullable
  public String getViewCalendarAs() {
    return mViewCalendarAs;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind that attaches it
   * to the view-as button.
   */
  public abstract void setViewCalendarAsClickListener(@Nullable View.OnClickListener viewCalendarAsClickListener);

  @Nullable
  public View.OnClickListener getViewCalendarAsClickListener() {
    return mViewCalendarAsClickListener;
  }

  /**
   * Uses the component registered as default in DataBindingUtil; when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding for the calendar layout is created inside inflateInternal.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout parameters are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds the inflated calendar layout, using the
   * default component.
   */
  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the calendar layout id, so the result can be cast to this type.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
