/*
 * Holds typed references to the views of the activity_add_client_leave layout, along with seven
 * bindable values covering patient name, profile URL, colour helper, loading flags, update mode
 * and comment text. Each static inflate and bind factory passes that layout id to ViewDataBinding,
 * which builds the concrete binding and fills the final view fields through the constructor.
 * Setters are abstract, so a concrete subclass decides how a stored value reaches the views.
 * Getters only read the protected fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;

/**
 * Nested layouts are exposed as their own binding types, such as the text-field, loading and
 * button containers. Plain views are exposed directly.
 */
public abstract class ActivityAddClientLeaveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final LinearLayout contCalendar;

  @NonNull
  public final CommonLoadingBinding contCarePlanReasonsLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contClientName;

  @NonNull
  public final LinearLayout contEnd;

  @NonNull
  public final ContainerCommonTextFieldBinding contEndDate;

  @NonNull
  public final ContainerCommonTextFieldBinding contEndTime;

  @NonNull
  public final LinearLayout contItemsCalendar;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contReason;

  @NonNull
  public final LinearLayout contStart;

  @NonNull
  public final ContainerCommonTextFieldBinding contStartDate;

  @NonNull
  public final ContainerCommonTextFieldBinding contStartTime;

  @NonNull
  public final ScrollView contSv;

  @NonNull
  public final AppCompatEditText tvComment;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  /**
   * Every bindable field starts as null. Its getter returns it unchanged, so it reflects only what
   * the subclass setter has stored.
   */
  @Bindable
  protected String mPatientName;

  @Bindable
  protected String mPatientProfileUrl;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * The flags are boxed Boolean, so a getter can return null before the setter runs. Callers that
   * unbox the value must handle that case.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsUpdate;

  @Bindable
  protected String mComment;

  @Bindable
  protected Boolean mFetchingCarePlanReasons;

  /**
   * The concrete subclass passes each view in this fixed parameter order, so adding or reordering
   * a field means changing that call too.
   */
  protected ActivityAddClientLeaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contBottomViews, CommonButtonBinding contButton,
      LinearLayout contCalendar, CommonLoadingBinding contCarePlanReasonsLoading,
      ContainerCommonTextFieldBinding contClientName, LinearLayout contEnd,
      ContainerCommonTextFieldBinding contEndDate, ContainerCommonTextFieldBinding contEndTime,
      LinearLayout contItemsCalendar, CommonLoadingBinding contLoading,
      ContainerCommonTextFieldBinding contReason, LinearLayout contStart,
      ContainerCommonTextFieldBinding contStartDate, ContainerCommonTextFieldBinding contStartTime,
      ScrollView contSv, AppCompatEditText tvComment, AppCompatTextView tvCommentTitle) {
    // The superclass receives the root view and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contCalendar = contCalendar;
    this.contCarePlanReasonsLoading = contCarePlanReasonsLoading;
    this.contClientName = contClientName;
    this.contEnd = contEnd;
    this.contEndDate = contEndDate;
    this.contEndTime = contEndTime;
    this.contItemsCalendar = contItemsCalendar;
    this.contLoading = contLoading;
    this.contReason = contReason;
    this.contStart = contStart;
    this.contStartDate = contStartDate;
    this.contStartTime = contStartTime;
    this.contSv = contSv;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
  }

  /**
   * Any null is accepted here. The abstract signature leaves it to the subclass to decide how null
   * shows in the views.
   */
  public abstract void setPatientName(@Nullable String patientName);

  @Nullable
  public String getPatientName() {
    return mPatientName;
  }

  public abstract void setPatientProfileUrl(@Nullable String patientProfileUrl);

  @Nullable
  public String getPatientProfileUrl() {
    return mPatientProfileUrl;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsUpdate(@Nullable Boolean isUpdate);

  @Nullable
  public Boolean getIsUpdate() {
    return mIsUpdate;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setFetchingCarePlanReasons(@Nullable Boolean fetchingCarePlanReasons);

  @Nullable
  public Boolean getFetchingCarePlanReasons() {
    return mFetchingCarePlanReasons;
  }

  @NonNull
  public static ActivityAddClientLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil is used, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClientLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any parent.
    // The caller must attach the root itself, for example as activity content.
    return ViewDataBinding.<ActivityAddClientLeaveBinding>inflateInternal(inflater, R.layout.activity_add_client_leave, null, false, component);
  }

  @NonNull
  public static ActivityAddClientLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This variant lets the caller choose the parent and whether to attach. It then delegates with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClientLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every factory here inflates the same layout.
    return ViewDataBinding.<ActivityAddClientLeaveBinding>inflateInternal(inflater, R.layout.activity_add_client_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClientLeaveBinding bind(@NonNull View view) {
    // This variant binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClientLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding, which is cast here. The view must come
    // from activity_add_client_leave for the cast to match.
    return (ActivityAddClientLeaveBinding)bind(component, view, R.layout.activity_add_client_leave);
  }
}
