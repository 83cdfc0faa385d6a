/*
 * Makes the views of the activity_edit_user_profile layout available as typed final fields and
 * holds three bindable variables that the layout's expressions read: a user profile, a color
 * helper and an updating flag. The getters only return the stored fields, while the setters are
 * abstract, so a concrete subclass stores each value and refreshes the views. The static inflate
 * and bind factories create the binding, and the overloads without a component delegate using
 * DataBindingUtil's default component. Callers first obtain a binding through inflate or bind, and
 * only then set its variables.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityEditUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final ConstraintLayout contBackground;

  /**
   * Each text field is an included layout, so this field and its siblings of the same type are
   * nested bindings: reach a field's inner views through them, not through the root.
   */
  @NonNull
  public final ContainerCommonTextFieldBinding contBirthDate;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final ContainerCommonTextFieldBinding contFirstName;

  @NonNull
  public final ContainerCommonTextFieldBinding contGender;

  @NonNull
  public final ContainerCommonTextFieldBinding contLandlineNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contLastName;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contMiddleName;

  @NonNull
  public final ContainerCommonTextFieldBinding contMobileNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contNickName;

  @NonNull
  public final ContainerCommonTextFieldBinding contSalutation;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ScrollView svCont;

  /**
   * Written only by the subclass setters, so this and the other variables stay null, or false,
   * until their setters run.
   */
  @Bindable
  protected UserProfile mUserProfile;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  @Bindable
  protected boolean mIsUpdating;

  /**
   * Only stores the views passed in; _localFieldCount tells the ViewDataBinding superclass how
   * many observable local fields to track.
   */
  protected ActivityEditUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnBack, AppCompatImageView cameraIcon,
      ConstraintLayout contBackground, ContainerCommonTextFieldBinding contBirthDate,
      ConstraintLayout contBottomViews, CommonButtonBinding contButton,
      ContainerCommonTextFieldBinding contFirstName, ContainerCommonTextFieldBinding contGender,
      ContainerCommonTextFieldBinding contLandlineNo, ContainerCommonTextFieldBinding contLastName,
      CommonLoadingBinding contLoading, ContainerCommonTextFieldBinding contMiddleName,
      ContainerCommonTextFieldBinding contMobileNo, ContainerCommonTextFieldBinding contNickName,
      ContainerCommonTextFieldBinding contSalutation, CircleView cvHeaderBackground,
      ShapeableImageView imgUser, ScrollView svCont) {
    // Java requires the superclass constructor to run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cameraIcon = cameraIcon;
    this.contBackground = contBackground;
    this.contBirthDate = contBirthDate;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contFirstName = contFirstName;
    this.contGender = contGender;
    this.contLandlineNo = contLandlineNo;
    this.contLastName = contLastName;
    this.contLoading = contLoading;
    this.contMiddleName = contMiddleName;
    this.contMobileNo = contMobileNo;
    this.contNickName = contNickName;
    this.contSalutation = contSalutation;
    this.cvHeaderBackground = cvHeaderBackground;
    this.imgUser = imgUser;
    this.svCont = svCont;
  }

  /**
   * Abstract so that the subclass can both store the profile and ask for the bound expressions to
   * be re-evaluated.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  public abstract void setIsUpdating(boolean isUpdating);

  /**
   * Returns false until setIsUpdating is first called, because that is a boolean field's default.
   */
  public boolean getIsUpdating() {
    return mIsUpdating;
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes the parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id into the given parent, attaching it only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the root view gets no layout params from a parent; the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, null, false, component);
  }

  public static ActivityEditUserProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the superclass returns a binding for this layout; the cast fails if
    // the view came from a different layout.
    return (ActivityEditUserProfileBinding)bind(component, view, R.layout.activity_edit_user_profile);
  }
}
