/*
 * Declares the binding for the required-skills screen. It exposes final references to the bottom
 * container, the add and save buttons, two loading views, a skill text field, a list and a
 * heading, plus three bindable values whose setters a subclass must implement. The static inflate
 * and bind methods all route through ViewDataBinding and DataBindingUtil with the
 * activity_add_required_skills layout. The overloads without a component pass the default
 * component.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class ActivityAddRequiredSkillsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonWithLoadingBinding contButtonAdd;

  @NonNull
  public final CommonButtonBinding contButtonSave;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final CommonLoadingBinding contRequiredSkillsLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contSkill;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvRequiredSkills;

  /**
   * The getters below return these fields directly; storing into them and marking the binding
   * dirty is left to the subclass setters.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  @Bindable
  protected Boolean mIsAdding;

  @Bindable
  protected Long mSelectedSkillId;

  /**
   * Only stores the view references; _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields from it.
   */
  protected ActivityAddRequiredSkillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contBottomViews, CommonButtonWithLoadingBinding contButtonAdd,
      CommonButtonBinding contButtonSave, CommonLoadingBinding contLoading,
      CommonLoadingBinding contRequiredSkillsLoading, ContainerCommonTextFieldBinding contSkill,
      RecyclerView list, AppCompatTextView tvRequiredSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contBottomViews = contBottomViews;
    this.contButtonAdd = contButtonAdd;
    this.contButtonSave = contButtonSave;
    this.contLoading = contLoading;
    this.contRequiredSkillsLoading = contRequiredSkillsLoading;
    this.contSkill = contSkill;
    this.list = list;
    this.tvRequiredSkills = tvRequiredSkills;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  public abstract void setIsAdding(@Nullable Boolean isAdding);

  @Nullable
  public Boolean getIsAdding() {
    return mIsAdding;
  }

  public abstract void setSelectedSkillId(@Nullable Long selectedSkillId);

  @Nullable
  public Long getSelectedSkillId() {
    return mSelectedSkillId;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with it false, root only supplies
   * layout parameters, and the tree is returned unattached.
   */
  @NonNull
  public static ActivityAddRequiredSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRequiredSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRequiredSkillsBinding>inflateInternal(inflater, R.layout.activity_add_required_skills, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAddRequiredSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRequiredSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRequiredSkillsBinding>inflateInternal(inflater, R.layout.activity_add_required_skills, null, false, component);
  }

  /**
   * Intended for a view already inflated from this layout; the cast in the overload below expects
   * the binding that DataBindingUtil creates for that layout.
   */
  public static ActivityAddRequiredSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRequiredSkillsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddRequiredSkillsBinding)bind(component, view, R.layout.activity_add_required_skills);
  }
}
