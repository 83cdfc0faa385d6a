/*
 * Binding base for the required_skill_item layout: it holds final references to eight views of
 * that layout and three bindable values, namely a skill, a color string and an admin flag. A
 * subclass writes those values through the abstract setters, and the getters read them back.
 * Callers create an instance with one of the inflate overloads or attach to an existing view with
 * bind. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which hand the layout id to ViewDataBinding.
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
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill;

public abstract class RequiredSkillItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contContent;

  @NonNull
  public final ConstraintLayout contDeleteBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatTextView tvDeleteBtn;

  @NonNull
  public final AppCompatTextView tvGoalDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last value passed to setRequiredSkill; the getter returns it unchanged, and it stays null
   * until a value is set.
   */
  @Bindable
  protected ClientRequiredSkill mRequiredSkill;

  @Bindable
  protected String mColor;

  @Bindable
  protected Boolean mIsAdmin;

  /**
   * Receives views already located by the subclass and stores them as given; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected RequiredSkillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contContent, ConstraintLayout contDeleteBtn, View divider,
      AppCompatImageView iconDelete, LottieAnimationView loading, AppCompatTextView tvDeleteBtn,
      AppCompatTextView tvGoalDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contContent = contContent;
    this.contDeleteBtn = contDeleteBtn;
    this.divider = divider;
    this.iconDelete = iconDelete;
    this.loading = loading;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvGoalDesc = tvGoalDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind; the
   * getter below only reads the stored field.
   */
  public abstract void setRequiredSkill(@Nullable ClientRequiredSkill requiredSkill);

  @Nullable
  public ClientRequiredSkill getRequiredSkill() {
    return mRequiredSkill;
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
  public static RequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.required_skill_item into root and returns the binding
    // typed to this class; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<RequiredSkillItemBinding>inflateInternal(inflater, R.layout.required_skill_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequiredSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<RequiredSkillItemBinding>inflateInternal(inflater, R.layout.required_skill_item, null, false, component);
  }

  public static RequiredSkillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequiredSkillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view whose layout is required_skill_item; the result is cast to
    // this type.
    return (RequiredSkillItemBinding)bind(component, view, R.layout.required_skill_item);
  }
}
