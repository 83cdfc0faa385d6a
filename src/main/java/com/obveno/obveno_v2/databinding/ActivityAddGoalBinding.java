/*
 * Holds typed references to every view and nested binding of the activity_add_goal layout, plus
 * seven nullable bindable values that the layout's expressions read: two loading flags, a
 * formatted date, a color string and three file-related flags. Callers get an instance only
 * through the static inflate or bind factories, which pass R.layout.activity_add_goal to
 * ViewDataBinding. The constructor then stores each child reference once in a final field. Values
 * are written through abstract setters that a subclass implements and read back through getters
 * that return the protected fields as they stand.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class ActivityAddGoalBinding extends ViewDataBinding {
  /**
   * Each ContainerCommonTextFieldBinding field is the binding of an included text-field container,
   * so its inner views are reached through that binding rather than through this class.
   */
  @NonNull
  public final ContainerCommonTextFieldBinding contActionPlan;

  @NonNull
  public final ContainerCommonAttachmentFieldBinding contAttachments;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final ContainerCommonTextFieldBinding contCareDomain;

  @NonNull
  public final ContainerCommonTextFieldBinding contChangeNotes;

  @NonNull
  public final ContainerCommonTextFieldBinding contCreatedBy;

  @NonNull
  public final ContainerCommonTextFieldBinding contCreatedOn;

  /**
   * A separate CommonLoadingBinding instance from contLoading, so the two loading containers are
   * distinct objects and can be shown or hidden on their own.
   */
  @NonNull
  public final CommonLoadingBinding contFileLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contInternalNotes;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contNextReviewBy;

  @NonNull
  public final ContainerCommonTextFieldBinding contNextReviewOn;

  @NonNull
  public final ContainerCommonTextFieldBinding contPersonResponsible;

  @NonNull
  public final ContainerCommonTextFieldBinding contPersonResponsibleContacts;

  @NonNull
  public final ContainerCommonTextFieldBinding contPersonResponsibleOrg;

  @NonNull
  public final ContainerCommonTextFieldBinding contPersonResponsibleStaff;

  @NonNull
  public final ContainerCommonTextFieldBinding contResolvedDate;

  @NonNull
  public final ContainerCommonTextFieldBinding contReviewType;

  @NonNull
  public final ContainerCommonTextFieldBinding contStatus;

  @NonNull
  public final ContainerCommonTextFieldBinding contTitle;

  @NonNull
  public final ContainerCommonTextFieldBinding contTrackables;

  @NonNull
  public final ContainerCommonTextFieldBinding contUpdatedBy;

  @NonNull
  public final ContainerCommonTextFieldBinding contUpdatedOn;

  /**
   * Plain view references with no binding of their own, so their children must be looked up
   * directly.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView scrollviewCont;

  /**
   * Bindable fields are protected so a subclass setter can assign them. Each is a boxed Boolean or
   * String, so null is a third state that differs from false or an empty string.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLoadingFile;

  @Bindable
  protected String mFormattedDate;

  @Bindable
  protected String mColor;

  @Bindable
  protected Boolean mHasDownloadableFile;

  @Bindable
  protected Boolean mHasAttachedFile;

  @Bindable
  protected Boolean mToShowFileItemCont;

  /**
   * The view arguments are stored in the same order as the fields are declared, and
   * _localFieldCount is passed straight to the ViewDataBinding constructor.
   */
  protected ActivityAddGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerCommonTextFieldBinding contActionPlan,
      ContainerCommonAttachmentFieldBinding contAttachments, ConstraintLayout contBottomViews,
      CommonButtonBinding contButton, ContainerCommonTextFieldBinding contCareDomain,
      ContainerCommonTextFieldBinding contChangeNotes, ContainerCommonTextFieldBinding contCreatedBy,
      ContainerCommonTextFieldBinding contCreatedOn, CommonLoadingBinding contFileLoading,
      ContainerCommonTextFieldBinding contInternalNotes, CommonLoadingBinding contLoading,
      ContainerCommonTextFieldBinding contNextReviewBy,
      ContainerCommonTextFieldBinding contNextReviewOn,
      ContainerCommonTextFieldBinding contPersonResponsible,
      ContainerCommonTextFieldBinding contPersonResponsibleContacts,
      ContainerCommonTextFieldBinding contPersonResponsibleOrg,
      ContainerCommonTextFieldBinding contPersonResponsibleStaff,
      ContainerCommonTextFieldBinding contResolvedDate, ContainerCommonTextFieldBinding contReviewType,
      ContainerCommonTextFieldBinding contStatus, ContainerCommonTextFieldBinding contTitle,
      ContainerCommonTextFieldBinding contTrackables, ContainerCommonTextFieldBinding contUpdatedBy,
      ContainerCommonTextFieldBinding contUpdatedOn, LinearLayout ll, NestedScrollView scrollviewCont) {
    // The superclass constructor must run first, as Java requires, before any final field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionPlan = contActionPlan;
    this.contAttachments = contAttachments;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contCareDomain = contCareDomain;
    this.contChangeNotes = contChangeNotes;
    this.contCreatedBy = contCreatedBy;
    this.contCreatedOn = contCreatedOn;
    this.contFileLoading = contFileLoading;
    this.contInternalNotes = contInternalNotes;
    this.contLoading = contLoading;
    this.contNextReviewBy = contNextReviewBy;
    this.contNextReviewOn = contNextReviewOn;
    this.contPersonResponsible = contPersonResponsible;
    this.contPersonResponsibleContacts = contPersonResponsibleContacts;
    this.contPersonResponsibleOrg = contPersonResponsibleOrg;
    this.contPersonResponsibleStaff = contPersonResponsibleStaff;
    this.contResolvedDate = contResolvedDate;
    this.contReviewType = contReviewType;
    this.contStatus = contStatus;
    this.contTitle = contTitle;
    this.contTrackables = contTrackables;
    this.contUpdatedBy = contUpdatedBy;
    this.contUpdatedOn = contUpdatedOn;
    this.ll = ll;
    this.scrollviewCont = scrollviewCont;
  }

  /**
   * Abstract, so the body that stores the value and any refresh of the views lives in the
   * implementing subclass.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Returns the field as it stands, which is null until a subclass setter assigns it.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadingFile(@Nullable Boolean isLoadingFile);

  @Nullable
  public Boolean getIsLoadingFile() {
    return mIsLoadingFile;
  }

  public abstract void setFormattedDate(@Nullable String formattedDate);

  @Nullable
  public String getFormattedDate() {
    return mFormattedDate;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setHasDownloadableFile(@Nullable Boolean hasDownloadableFile);

  @Nullable
  public Boolean getHasDownloadableFile() {
    return mHasDownloadableFile;
  }

  public abstract void setHasAttachedFile(@Nullable Boolean hasAttachedFile);

  @Nullable
  public Boolean getHasAttachedFile() {
    return mHasAttachedFile;
  }

  public abstract void setToShowFileItemCont(@Nullable Boolean toShowFileItemCont);

  @Nullable
  public Boolean getToShowFileItemCont() {
    return mToShowFileItemCont;
  }

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityAddGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_add_goal with the given parent and attach flag, so the
    // root can take layout parameters from root even when attachToRoot is false.
    return ViewDataBinding.<ActivityAddGoalBinding>inflateInternal(inflater, R.layout.activity_add_goal, root, attachToRoot, component);
  }

  /**
   * For use with no parent: delegates through the default component to an overload that passes a
   * null root.
   */
  @NonNull
  public static ActivityAddGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated without a parent, so
    // parent-based layout parameters are not applied.
    return ViewDataBinding.<ActivityAddGoalBinding>inflateInternal(inflater, R.layout.activity_add_goal, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityAddGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_add_goal layout, because the result of the base bind is
    // cast to this type.
    return (ActivityAddGoalBinding)bind(component, view, R.layout.activity_add_goal);
  }
}
