/*
 * Gives typed access to the views of the goal_item layout (three text views, an action container
 * with its label and arrow icon, and a divider) and holds two bindable values: a Goal and a color
 * string. The setters are abstract, so the subclass decides which values cause a rebind, while the
 * getters return the stored fields. Every inflate and bind overload routes to the ViewDataBinding
 * helpers with R.layout.goal_item.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Goal;

public abstract class GoalItemBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once in the constructor from the subclass's mapped
   * binding array.
   */
  @NonNull
  public final ConstraintLayout contActionBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatTextView tvActionBtn;

  @NonNull
  public final AppCompatTextView tvActionPlanDesc;

  @NonNull
  public final AppCompatTextView tvGoalDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected Goal mGoal;

  /**
   * Kept as a string and handed to the adapters unchanged, so any parsing is left to them.
   */
  @Bindable
  protected String mColor;

  /**
   * _localFieldCount is forwarded unchanged; GoalItemBindingImpl passes 0 because it observes no
   * fields.
   */
  protected GoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contActionBtn, View divider, AppCompatImageView iconArrow,
      AppCompatTextView tvActionBtn, AppCompatTextView tvActionPlanDesc,
      AppCompatTextView tvGoalDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionBtn = contActionBtn;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.tvActionBtn = tvActionBtn;
    this.tvActionPlanDesc = tvActionPlanDesc;
    this.tvGoalDesc = tvGoalDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalItemBinding>inflateInternal(inflater, R.layout.goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to attach to or to take layout params from.
    return ViewDataBinding.<GoalItemBinding>inflateInternal(inflater, R.layout.goal_item, null, false, component);
  }

  @NonNull
  public static GoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoalItemBinding)bind(component, view, R.layout.goal_item);
  }
}
