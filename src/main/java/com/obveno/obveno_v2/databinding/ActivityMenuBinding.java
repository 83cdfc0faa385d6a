/*
 * Declares the typed view fields and two bound variables, isLoading and colorUtil, for the menu
 * layout, on top of the data-binding base class ViewDataBinding. The class is abstract: the
 * setters for the two variables are left to a concrete subclass, and the getters here only return
 * the protected fields. Every inflate overload ends in inflateInternal with the menu layout id,
 * and bind goes through the base class's bind with the same id, so each entry point yields an
 * instance of this type. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.AppScrollView;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every view field is final and set once in the constructor, so each one points to the same view
 * for the life of the binding. Only mIsLoading and mColorUtil can change later, through the
 * abstract setters.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout btnNav;

  @NonNull
  public final ConstraintLayout contBody;

  @NonNull
  public final LinearLayout contBottomNavigation;

  @NonNull
  public final GridLayout contContent;

  @NonNull
  public final FrameLayout contContentContainer;

  /**
   * contLoading is itself a binding rather than a view. It holds the views of a nested included
   * layout, which are reached through its own fields.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final LinearLayout contLottieHeader;

  @NonNull
  public final ConstraintLayout contNavigation;

  @NonNull
  public final View contScrollHeader;

  @NonNull
  public final LinearLayout contUpperNavigation;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CircleView cvContentBackground;

  @NonNull
  public final CircleView cvHome;

  @NonNull
  public final CircleView cvHomeNav;

  @NonNull
  public final CircleView cvNav;

  @NonNull
  public final View dividerNav;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ShapeableImageView imgNavUser;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final AppCompatImageView imgZohoChat;

  @NonNull
  public final AppCompatImageView ivDrawableRight;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final LinearLayout logoLl;

  @NonNull
  public final LottieAnimationView lottieHeader;

  @NonNull
  public final RelativeLayout rlCareOrgFilter;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final AppScrollView scrollContent;

  @NonNull
  public final AppCompatTextView txtCreateTimeLog;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtNavAppSettings;

  @NonNull
  public final AppCompatTextView txtNavApplyLeave;

  @NonNull
  public final AppCompatTextView txtNavCareOrgFilter;

  @NonNull
  public final AppCompatTextView txtNavConnectedDevices;

  @NonNull
  public final AppCompatTextView txtNavEntertainment;

  @NonNull
  public final AppCompatTextView txtNavHelpAndSupport;

  @NonNull
  public final AppCompatTextView txtNavLabel;

  @NonNull
  public final AppCompatTextView txtNavLogout;

  @NonNull
  public final AppCompatTextView txtNavMore;

  @NonNull
  public final AppCompatTextView txtNavMyProfile;

  @NonNull
  public final AppCompatTextView txtNavSettings;

  @NonNull
  public final AppCompatTextView txtNavSkillSet;

  @NonNull
  public final AppCompatTextView txtNavSupport;

  @NonNull
  public final AppCompatTextView txtNavTimesheet;

  @NonNull
  public final AppCompatTextView txtNavTimesheetPayroll;

  @NonNull
  public final AppCompatTextView txtNavWorkSchedule;

  @NonNull
  public final AppCompatTextView txtWelcome;

  @NonNull
  public final LinearLayout userImageLl;

  /**
   * A boxed Boolean, so null is a state distinct from false. It starts as null until setIsLoading
   * is called, and getIsLoading returns it unchanged, so callers that unbox it must check for null
   * first.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Holds a ColorUtil companion reference for the layout's binding expressions to read. Like
   * mIsLoading, it stays null until setColorUtil is called.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor. Every remaining
   * argument is stored in the final field of the same name, so argument order here must match the
   * field list when views are added or removed.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout btnHome, @NonNull FrameLayout btnNav, @NonNull ConstraintLayout contBody,
      @NonNull LinearLayout contBottomNavigation, @NonNull GridLayout contContent,
      @NonNull FrameLayout contContentContainer, @NonNull CommonLoadingBinding contLoading,
      @NonNull LinearLayout contLottieHeader, @NonNull ConstraintLayout contNavigation,
      @NonNull View contScrollHeader, @NonNull LinearLayout contUpperNavigation,
      @NonNull CardView cvContent, @NonNull CircleView cvContentBackground,
      @NonNull CircleView cvHome, @NonNull CircleView cvHomeNav, @NonNull CircleView cvNav,
      @NonNull View dividerNav, @NonNull DrawerLayout drawer, @NonNull ShapeableImageView imgNavUser,
      @NonNull ShapeableImageView imgUser, @NonNull AppCompatImageView imgZohoChat,
      @NonNull AppCompatImageView ivDrawableRight, @NonNull AppCompatImageView logoIv,
      @NonNull LinearLayout logoLl, @NonNull LottieAnimationView lottieHeader,
      @NonNull RelativeLayout rlCareOrgFilter, @NonNull RecyclerView rvNav,
      @NonNull AppScrollView scrollContent, @NonNull AppCompatTextView txtCreateTimeLog,
      @NonNull AppCompatTextView txtLoading, @NonNull AppCompatTextView txtNavAppSettings,
      @NonNull AppCompatTextView txtNavApplyLeave, @NonNull AppCompatTextView txtNavCareOrgFilter,
      @NonNull AppCompatTextView txtNavConnectedDevices, @NonNull AppCompatTextView txtNavEntertainment,
      @NonNull AppCompatTextView txtNavHelpAndSupport, @NonNull AppCompatTextView txtNavLabel,
      @NonNull AppCompatTextView txtNavLogout, @NonNull AppCompatTextView txtNavMore,
      @NonNull AppCompatTextView txtNavMyProfile, @NonNull AppCompatTextView txtNavSettings,
      @NonNull AppCompatTextView txtNavSkillSet, @NonNull AppCompatTextView txtNavSupport,
      @NonNull AppCompatTextView txtNavTimesheet, @NonNull AppCompatTextView txtNavTimesheetPayroll,
      @NonNull AppCompatTextView txtNavWorkSchedule, @NonNull AppCompatTextView txtWelcome,
      @NonNull LinearLayout userImageLl) {
    // The base constructor runs before any field is assigned, as Java requires, so the base class
    // cannot see these view fields during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnNav = btnNav;
    this.contBody = contBody;
    this.contBottomNavigation = contBottomNavigation;
    this.contContent = contContent;
    this.contContentContainer = contContentContainer;
    this.contLoading = contLoading;
    this.contLottieHeader = contLottieHeader;
    this.contNavigation = contNavigation;
    this.contScrollHeader = contScrollHeader;
    this.contUpperNavigation = contUpperNavigation;
    this.cvContent = cvContent;
    this.cvContentBackground = cvContentBackground;
    this.cvHome = cvHome;
    this.cvHomeNav = cvHomeNav;
    this.cvNav = cvNav;
    this.dividerNav = dividerNav;
    this.drawer = drawer;
    this.imgNavUser = imgNavUser;
    this.imgUser = imgUser;
    this.imgZohoChat = imgZohoChat;
    this.ivDrawableRight = ivDrawableRight;
    this.logoIv = logoIv;
    this.logoLl = logoLl;
    this.lottieHeader = lottieHeader;
    this.rlCareOrgFilter = rlCareOrgFilter;
    this.rvNav = rvNav;
    this.scrollContent = scrollContent;
    this.txtCreateTimeLog = txtCreateTimeLog;
    this.txtLoading = txtLoading;
    this.txtNavAppSettings = txtNavAppSettings;
    this.txtNavApplyLeave = txtNavApplyLeave;
    this.txtNavCareOrgFilter = txtNavCareOrgFilter;
    this.txtNavConnectedDevices = txtNavConnectedDevices;
    this.txtNavEntertainment = txtNavEntertainment;
    this.txtNavHelpAndSupport = txtNavHelpAndSupport;
    this.txtNavLabel = txtNavLabel;
    this.txtNavLogout = txtNavLogout;
    this.txtNavMore = txtNavMore;
    this.txtNavMyProfile = txtNavMyProfile;
    this.txtNavSettings = txtNavSettings;
    this.txtNavSkillSet = txtNavSkillSet;
    this.txtNavSupport = txtNavSupport;
    this.txtNavTimesheet = txtNavTimesheet;
    this.txtNavTimesheetPayroll = txtNavTimesheetPayroll;
    this.txtNavWorkSchedule = txtNavWorkSchedule;
    this.txtWelcome = txtWelcome;
    this.userImageLl = userImageLl;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views. getIsLoading reads
   * mIsLoading directly and reflects only what that implementation stored.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Returns the stored value with no default, so the result can be null when nothing has been set
   * or null was passed in.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Abstract like setIsLoading; getColorUtil reads mColorUtil directly and reflects only what the
   * implementation stored.
   */
  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one; the deprecated
    // overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the menu layout under root, attaching it when attachToRoot is true,
    // and returns the binding for the new tree. The explicit type argument gives it the type
    // ActivityMenuBinding.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which always inflates with a null root and no
    // attaching, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are fixed here, so this path never attaches; the caller must add
    // getRoot() to a parent itself if needed.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree instead of inflating a new one, again with the default
    // component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static ViewDataBinding.bind builds the binding for the menu layout id and
    // returns the base type, hence the cast to ActivityMenuBinding.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
