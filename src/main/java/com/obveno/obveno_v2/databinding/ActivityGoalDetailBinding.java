/*
 * Defines the data-binding contract for the goal detail screen. It holds eight nested bindings for
 * included field containers and seven @Bindable values that the layout binds to: a Goal, a color,
 * two formatted dates, reminders, trackables and a loading flag. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views, while the getters here just return
 * the stored fields. Every static inflate and bind overload routes to ViewDataBinding with
 * R.layout.activity_goal_detail, using DataBindingUtil's default component when none is given.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Goal;

public abstract class ActivityGoalDetailBinding extends ViewDataBinding {
  /**
   * Seven of the eight nested bindings share ContainerCommonTextFieldBinding; only contAttachments
   * uses the attachment-field binding.
   */
  @NonNull
  public final ContainerCommonTextFieldBinding contActionPlanDesc;

  @NonNull
  public final ContainerCommonAttachmentFieldBinding contAttachments;

  @NonNull
  public final ContainerCommonTextFieldBinding contConditionName;

  @NonNull
  public final ContainerCommonTextFieldBinding contGoalDesc;

  @NonNull
  public final ContainerCommonTextFieldBinding contReminder;

  @NonNull
  public final ContainerCommonTextFieldBinding contReportedDate;

  @NonNull
  public final ContainerCommonTextFieldBinding contResolvedDate;

  @NonNull
  public final ContainerCommonTextFieldBinding contTrackables;

  @Bindable
  protected String mColor;

  @Bindable
  protected String mFormattedReportedDate;

  @Bindable
  protected String mFormattedResolvedDate;

  @Bindable
  protected Goal mGoal;

  /**
   * A boxed Boolean, so null is a state of its own besides true and false, and unboxing it without
   * a check throws.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mReminders;

  @Bindable
  protected String mTrackables;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected ActivityGoalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerCommonTextFieldBinding contActionPlanDesc,
      ContainerCommonAttachmentFieldBinding contAttachments,
      ContainerCommonTextFieldBinding contConditionName,
      ContainerCommonTextFieldBinding contGoalDesc, ContainerCommonTextFieldBinding contReminder,
      ContainerCommonTextFieldBinding contReportedDate,
      ContainerCommonTextFieldBinding contResolvedDate,
      ContainerCommonTextFieldBinding contTrackables) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionPlanDesc = contActionPlanDesc;
    this.contAttachments = contAttachments;
    this.contConditionName = contConditionName;
    this.contGoalDesc = contGoalDesc;
    this.contReminder = contReminder;
    this.contReportedDate = contReportedDate;
    this.contResolvedDate = contResolvedDate;
    this.contTrackables = contTrackables;
  }

  public abstract void setColor(@Nullable String color);

  /**
   * Returns null until setColor has run, since the field starts unset; every getter below behaves
   * the same way.
   */
  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setFormattedReportedDate(@Nullable String formattedReportedDate);

  @Nullable
  public String getFormattedReportedDate() {
    return mFormattedReportedDate;
  }

  public abstract void setFormattedResolvedDate(@Nullable String formattedResolvedDate);

  @Nullable
  public String getFormattedResolvedDate() {
    return mFormattedResolvedDate;
  }

  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setReminders(@Nullable String reminders);

  @Nullable
  public String getReminders() {
    return mReminders;
  }

  public abstract void setTrackables(@Nullable String trackables);

  @Nullable
  public String getTrackables() {
    return mTrackables;
  }

  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default component registered with DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, passing root and attachToRoot
    // straight through to the inflater.
    return ViewDataBinding.<ActivityGoalDetailBinding>inflateInternal(inflater, R.layout.activity_goal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller must attach the returned binding's root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ActivityGoalDetailBinding>inflateInternal(inflater, R.layout.activity_goal_detail, null, false, component);
  }

  @NonNull
  public static ActivityGoalDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one set as content elsewhere, this attaches a
    // binding to it instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID, and casts the result,
    // which assumes the view was inflated from activity_goal_detail.
    return (ActivityGoalDetailBinding)bind(component, view, R.layout.activity_goal_detail);
  }
}
