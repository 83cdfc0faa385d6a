/*
 * Holds the views of the emergency_plan_item layout together with three bindable variables for the
 * data binding library: an EmergencyPlan, a colour string and an isAdmin Boolean. The class is
 * abstract and its setters have no body here, so a concrete subclass must store each value and
 * drive the layout's expressions. The getters simply read the protected fields. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * default component is used when none is given.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.EmergencyPlan;

public abstract class EmergencyPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contActionBtn;

  @NonNull
  public final LinearLayout contContent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatTextView tvActionBtn;

  @NonNull
  public final AppCompatTextView tvGoalDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected EmergencyPlan mEmergencyPlan;

  @Bindable
  protected String mColor;

  @Bindable
  protected Boolean mIsAdmin;

  /**
   * Protected, so instances come only through a subclass; the component, root and local field
   * count go straight to ViewDataBinding, and the eight views are only stored.
   */
  protected EmergencyPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout contActionBtn, @NonNull LinearLayout contContent,
      @NonNull View divider, @NonNull AppCompatImageView iconArrow,
      @NonNull LottieAnimationView loading, @NonNull AppCompatTextView tvActionBtn,
      @NonNull AppCompatTextView tvGoalDesc, @NonNull AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionBtn = contActionBtn;
    this.contContent = contContent;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.loading = loading;
    this.tvActionBtn = tvActionBtn;
    this.tvGoalDesc = tvGoalDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setEmergencyPlan(@Nullable EmergencyPlan emergencyPlan);

  @Nullable
  public EmergencyPlan getEmergencyPlan() {
    return mEmergencyPlan;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setIsAdmin(@Nullable Boolean isAdmin);

  @Nullable
  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  @NonNull
  public static EmergencyPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil is used; the deprecated
    // overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyPlanItemBinding>inflateInternal(inflater, R.layout.emergency_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<EmergencyPlanItemBinding>inflateInternal(inflater, R.layout.emergency_plan_item, null, false, component);
  }

  public static EmergencyPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns its general type, so the result is cast to this class, with
    // the emergency_plan_item layout id passed along.
    return (EmergencyPlanItemBinding)bind(component, view, R.layout.emergency_plan_item);
  }
}
