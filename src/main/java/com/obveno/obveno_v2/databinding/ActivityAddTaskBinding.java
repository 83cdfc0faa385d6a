/*
 * Declares the binding for a task form layout. It exposes fifteen public child views (ten included
 * text-field bindings, plus a header, a button, a loading view, a bottom ConstraintLayout and a
 * ScrollView) and nine bindable variables. A subclass supplies the setters, and the getters here
 * return the last stored value. Every static inflate and bind helper resolves
 * R.layout.activity_add_task; the overloads without a component use DataBindingUtil's default.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.PatientDetail;
import com.obveno.obveno_v2.data.model.Task;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class ActivityAddTaskBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding types, so callers set their variables
   * directly. Plain views such as contBottomViews and scrollviewCont are exposed as views.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final ContainerCommonTextFieldBinding contAssignBy;

  @NonNull
  public final ContainerCommonTextFieldBinding contAssignTo;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final ContainerCommonTextFieldBinding contCategory;

  @NonNull
  public final ContainerCommonTextFieldBinding contClient;

  @NonNull
  public final ContainerCommonTextFieldBinding contDate;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contTaskDesc;

  @NonNull
  public final ContainerCommonTextFieldBinding contTaskFor;

  @NonNull
  public final ContainerCommonTextFieldBinding contTaskName;

  @NonNull
  public final ContainerCommonTextFieldBinding contTaskType;

  @NonNull
  public final ContainerCommonTextFieldBinding contTime;

  @NonNull
  public final ScrollView scrollviewCont;

  @Bindable
  protected Task mTask;

  @Bindable
  protected PatientDetail mPatientDetail;

  @Bindable
  protected String mPatientFullName;

  @Bindable
  protected String mPatientImageUrl;

  /**
   * The boxed Boolean fields may hold null, and nothing in this class unboxes them.
   */
  @Bindable
  protected Boolean mIsUpdate;

  @Bindable
  protected String mHeaderName;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsForPatient;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * arrive already located and are only stored.
   */
  protected ActivityAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding commonHeader, ContainerCommonTextFieldBinding contAssignBy,
      ContainerCommonTextFieldBinding contAssignTo, ConstraintLayout contBottomViews,
      CommonButtonBinding contButton, ContainerCommonTextFieldBinding contCategory,
      ContainerCommonTextFieldBinding contClient, ContainerCommonTextFieldBinding contDate,
      CommonLoadingBinding contLoading, ContainerCommonTextFieldBinding contTaskDesc,
      ContainerCommonTextFieldBinding contTaskFor, ContainerCommonTextFieldBinding contTaskName,
      ContainerCommonTextFieldBinding contTaskType, ContainerCommonTextFieldBinding contTime,
      ScrollView scrollviewCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.contAssignBy = contAssignBy;
    this.contAssignTo = contAssignTo;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contCategory = contCategory;
    this.contClient = contClient;
    this.contDate = contDate;
    this.contLoading = contLoading;
    this.contTaskDesc = contTaskDesc;
    this.contTaskFor = contTaskFor;
    this.contTaskName = contTaskName;
    this.contTaskType = contTaskType;
    this.contTime = contTime;
    this.scrollviewCont = scrollviewCont;
  }

  /**
   * The setters are abstract, so storing a value and scheduling a rebind happen in the subclass.
   * The getters only read back the field.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setPatientDetail(@Nullable PatientDetail patientDetail);

  @Nullable
  public PatientDetail getPatientDetail() {
    return mPatientDetail;
  }

  public abstract void setPatientFullName(@Nullable String patientFullName);

  @Nullable
  public String getPatientFullName() {
    return mPatientFullName;
  }

  public abstract void setPatientImageUrl(@Nullable String patientImageUrl);

  @Nullable
  public String getPatientImageUrl() {
    return mPatientImageUrl;
  }

  public abstract void setIsUpdate(@Nullable Boolean isUpdate);

  @Nullable
  public Boolean getIsUpdate() {
    return mIsUpdate;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsForPatient(@Nullable Boolean isForPatient);

  @Nullable
  public Boolean getIsForPatient() {
    return mIsForPatient;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated root is added to the
    // given parent, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated. All four inflate variants end in
    // inflateInternal with the same layout id.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller has to add the returned root
    // to a container itself.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, null, false, component);
  }

  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches to a view inflated elsewhere, and the cast expects that view's layout to be
    // activity_add_task.
    return (ActivityAddTaskBinding)bind(component, view, R.layout.activity_add_task);
  }
}
