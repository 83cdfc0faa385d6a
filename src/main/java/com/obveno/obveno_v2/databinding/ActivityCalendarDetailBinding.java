/*
 * Gives typed access to every view of the activity_calendar_detail layout and holds one bindable
 * variable, a ColorUtil.Companion. Callers get an instance only through the static inflate or bind
 * overloads. Each overload fills in the default binding component when none is passed and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_calendar_detail. A concrete
 * subclass resolves the views and passes them to the protected constructor, which stores them in
 * final fields once. The subclass must also implement setColorUtil so that a new value leads to a
 * rebind of the bound views.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.AppNestedScrollView;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the dirty tracking and executeBindings logic live in the subclass. The fields
 * here only expose views, so app code can use them without knowing how binding is scheduled.
 */
public abstract class ActivityCalendarDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgHeader;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final CardView btnCancel;

  /**
   * The edit-time control is an image view rather than a Button, so any click handling must be
   * attached by the caller.
   */
  @NonNull
  public final AppCompatImageView btnEditTime;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final CardView btnRecordSleep;

  @NonNull
  public final CardView btnStartSleep;

  @NonNull
  public final CardView btnStopSleep;

  @NonNull
  public final CircleView circleHomeView;

  @NonNull
  public final LinearLayout contButtons;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final FrameLayout contContent;

  @NonNull
  public final FrameLayout contContentContainer;

  @NonNull
  public final LinearLayout contDetails;

  @NonNull
  public final RelativeLayout contHeader;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final View contScrollHeader;

  @NonNull
  public final LinearLayout contServiceButtons;

  @NonNull
  public final LinearLayout contSleepOverButtons;

  @NonNull
  public final LinearLayout contSubTitle;

  @NonNull
  public final FrameLayout contTab;

  @NonNull
  public final RelativeLayout contTitle;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final FrameLayout iconSleepover;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final ShapeableImageView imgUser;

  /**
   * Start sleep and stop sleep each have their own progress bar, so the two actions can show
   * loading on their own.
   */
  @NonNull
  public final ProgressBar pbLoadingStartSleep;

  @NonNull
  public final ProgressBar pbLoadingStopSleep;

  @NonNull
  public final AppNestedScrollView scrollContent;

  @NonNull
  public final TabLayout tabHeader;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEvent;

  /**
   * This is the only view here whose property the subclass sets from a bound expression, its text
   * colour. All the other views are read or changed only by calling code.
   */
  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtRecordSleep;

  @NonNull
  public final AppCompatTextView txtStartSleep;

  @NonNull
  public final AppCompatTextView txtStopSleep;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewButtonHider;

  @NonNull
  public final View viewHeaderBackgroundAccent;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * Parameter order is a contract with the subclass, which casts array slots into exactly this
   * sequence. Reordering either side without the other would wire views to the wrong fields or
   * throw ClassCastException. _localFieldCount goes straight to ViewDataBinding, which sizes its
   * tracking of observable fields from it.
   */
  protected ActivityCalendarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgHeader, FrameLayout btnBack, CardView btnCancel, AppCompatImageView btnEditTime,
      FrameLayout btnHome, CardView btnRecordSleep, CardView btnStartSleep, CardView btnStopSleep,
      CircleView circleHomeView, LinearLayout contButtons, LinearLayout contCancel,
      FrameLayout contContent, FrameLayout contContentContainer, LinearLayout contDetails,
      RelativeLayout contHeader, FrameLayout contLoading, View contScrollHeader,
      LinearLayout contServiceButtons, LinearLayout contSleepOverButtons,
      LinearLayout contSubTitle, FrameLayout contTab, RelativeLayout contTitle, ImageView iconDate,
      ImageView iconLocation, FrameLayout iconSleepover, ImageView iconTime,
      ShapeableImageView imgUser, ProgressBar pbLoadingStartSleep, ProgressBar pbLoadingStopSleep,
      AppNestedScrollView scrollContent, TabLayout tabHeader, AppCompatTextView txtCancel,
      AppCompatTextView txtDate, AppCompatTextView txtEvent, AppCompatTextView txtLoading,
      AppCompatTextView txtLocation, AppCompatTextView txtRecordSleep,
      AppCompatTextView txtStartSleep, AppCompatTextView txtStopSleep, AppCompatTextView txtTime,
      AppCompatTextView txtTitle, View viewButtonHider, View viewHeaderBackgroundAccent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnEditTime = btnEditTime;
    this.btnHome = btnHome;
    this.btnRecordSleep = btnRecordSleep;
    this.btnStartSleep = btnStartSleep;
    this.btnStopSleep = btnStopSleep;
    this.circleHomeView = circleHomeView;
    this.contButtons = contButtons;
    this.contCancel = contCancel;
    this.contContent = contContent;
    this.contContentContainer = contContentContainer;
    this.contDetails = contDetails;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.contScrollHeader = contScrollHeader;
    this.contServiceButtons = contServiceButtons;
    this.contSleepOverButtons = contSleepOverButtons;
    this.contSubTitle = contSubTitle;
    this.contTab = contTab;
    this.contTitle = contTitle;
    this.iconDate = iconDate;
    this.iconLocation = iconLocation;
    this.iconSleepover = iconSleepover;
    this.iconTime = iconTime;
    this.imgUser = imgUser;
    this.pbLoadingStartSleep = pbLoadingStartSleep;
    this.pbLoadingStopSleep = pbLoadingStopSleep;
    this.scrollContent = scrollContent;
    this.tabHeader = tabHeader;
    this.txtCancel = txtCancel;
    this.txtDate = txtDate;
    this.txtEvent = txtEvent;
    this.txtLoading = txtLoading;
    this.txtLocation = txtLocation;
    this.txtRecordSleep = txtRecordSleep;
    this.txtStartSleep = txtStartSleep;
    this.txtStopSleep = txtStopSleep;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewButtonHider = viewButtonHider;
    this.viewHeaderBackgroundAccent = viewHeaderBackgroundAccent;
  }

  /**
   * Implementations must store the value in mColorUtil and mark bindings dirty. Only writing the
   * field would leave the text colour stale until something else forces a rebind.
   */
  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  /**
   * Creates a detached hierarchy with no parent. It delegates to the two-argument overload with
   * the default component, which passes a null root and false.
   */
  @NonNull
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the inflated views. When attachToRoot is true, the new
   * hierarchy is also added to root.
   */
  @NonNull
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads funnel into this one or its sibling below. Both pass the same layout id, so any
   * overload yields the same view structure.
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarDetailBinding>inflateInternal(inflater, R.layout.activity_calendar_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the same result as inflate(inflater, null, false), differing only
    // in the component used.
    return ViewDataBinding.<ActivityCalendarDetailBinding>inflateInternal(inflater, R.layout.activity_calendar_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_calendar_detail, rather than inflating a
   * new one. The view must be the root of that layout for the lookup by layout id to match.
   */
  public static ActivityCalendarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ActivityCalendarDetailBinding)bind(component, view, R.layout.activity_calendar_detail);
  }
}
