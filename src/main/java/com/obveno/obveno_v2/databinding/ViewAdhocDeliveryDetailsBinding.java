/*
 * Gives typed access to the views of the view_adhoc_delivery_details layout: text labels, edit
 * fields, two location cards with expandable sections, a flexbox and an add-task view. It also
 * holds two bindable values, a BaseViewModel and a header name string. Every static inflate and
 * bind method funnels into ViewDataBinding, which builds the concrete subclass and passes the
 * located views to the protected constructor. That constructor stores each view in a final field
 * once, so a field keeps the same view for the life of the binding. The two variables are written
 * only through the abstract setters, which the subclass implements, and are read back through the
 * plain getters.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.base.BaseViewModel;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract, so instances come only from the static factories below; callers hold this type while
 * the subclass decides how the two variables are applied.
 */
public abstract class ViewAdhocDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddTask;

  @NonNull
  public final CardView cardEndLocation;

  @NonNull
  public final CardView cardStartLocation;

  @NonNull
  public final FrameLayout contEndLocationHeader;

  @NonNull
  public final FrameLayout contStartLocationHeader;

  @NonNull
  public final ExpandableLayout elEndLocation;

  @NonNull
  public final ExpandableLayout elStartLocation;

  @NonNull
  public final AppCompatEditText etAllocatedTo;

  @NonNull
  public final AppCompatEditText etClient;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etDetails;

  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final AppCompatEditText etEndLocation;

  @NonNull
  public final AppCompatEditText etEndPostalCode;

  @NonNull
  public final AppCompatEditText etEndState;

  @NonNull
  public final AppCompatEditText etEndStreetName;

  @NonNull
  public final AppCompatEditText etEndStreetNumber;

  @NonNull
  public final AppCompatEditText etEndSuburb;

  @NonNull
  public final AppCompatEditText etEndUnitNumber;

  @NonNull
  public final AppCompatEditText etFormFormats;

  @NonNull
  public final AppCompatEditText etGoals;

  @NonNull
  public final AppCompatEditText etInstructions;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etService;

  @NonNull
  public final AppCompatEditText etShift;

  @NonNull
  public final AppCompatEditText etSkills;

  @NonNull
  public final AppCompatEditText etStartLocation;

  @NonNull
  public final AppCompatEditText etStartPostalCode;

  @NonNull
  public final AppCompatEditText etStartState;

  @NonNull
  public final AppCompatEditText etStartStreetName;

  @NonNull
  public final AppCompatEditText etStartStreetNumber;

  @NonNull
  public final AppCompatEditText etStartSuburb;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final AppCompatEditText etStartUnitNumber;

  @NonNull
  public final AppCompatEditText etTasks;

  /**
   * The only FlexboxLayout in the binding; this class adds nothing to it, so any children it shows
   * are supplied by other code.
   */
  @NonNull
  public final FlexboxLayout flexTasks;

  /**
   * The start and end locations each come as a matching set: a CardView, a FrameLayout header, an
   * ImageView arrow, an ExpandableLayout and seven label/edit pairs (location, unit number, street
   * number, street name, suburb, state, postal code).
   */
  @NonNull
  public final ImageView imgArrowEndLocation;

  @NonNull
  public final ImageView imgArrowStartLocation;

  @NonNull
  public final AppCompatTextView txtAllocatedTo;

  @NonNull
  public final AppCompatTextView txtClient;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDetails;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtEndLocation;

  @NonNull
  public final AppCompatTextView txtEndPostalCode;

  @NonNull
  public final AppCompatTextView txtEndState;

  @NonNull
  public final AppCompatTextView txtEndStreetName;

  @NonNull
  public final AppCompatTextView txtEndStreetNumber;

  @NonNull
  public final AppCompatTextView txtEndSuburb;

  @NonNull
  public final AppCompatTextView txtEndUnitNumber;

  @NonNull
  public final AppCompatTextView txtFormFormats;

  @NonNull
  public final AppCompatTextView txtGoals;

  @NonNull
  public final AppCompatTextView txtInstructions;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtService;

  @NonNull
  public final AppCompatTextView txtShift;

  @NonNull
  public final AppCompatTextView txtSkills;

  @NonNull
  public final AppCompatTextView txtStartLocation;

  @NonNull
  public final AppCompatTextView txtStartPostalCode;

  @NonNull
  public final AppCompatTextView txtStartState;

  @NonNull
  public final AppCompatTextView txtStartStreetName;

  @NonNull
  public final AppCompatTextView txtStartStreetNumber;

  @NonNull
  public final AppCompatTextView txtStartSuburb;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtStartUnitNumber;

  @NonNull
  public final AppCompatTextView txtTasks;

  /**
   * Backing field for the viewModel variable; protected so the subclass setter can write it, and
   * null until a setter stores a value.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Backing field for the headerName variable, written by the subclass setter and returned as-is
   * by getHeaderName.
   */
  @Bindable
  protected String mHeaderName;

  /**
   * Called only by the concrete subclass with views that are already located. Arguments must
   * follow this exact order: many share a type, so a swapped pair would still compile but wire the
   * wrong view into a field.
   */
  protected ViewAdhocDeliveryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddTask, CardView cardEndLocation, CardView cardStartLocation,
      FrameLayout contEndLocationHeader, FrameLayout contStartLocationHeader,
      ExpandableLayout elEndLocation, ExpandableLayout elStartLocation,
      AppCompatEditText etAllocatedTo, AppCompatEditText etClient, AppCompatEditText etDate,
      AppCompatEditText etDetails, AppCompatEditText etDuration, AppCompatEditText etEndLocation,
      AppCompatEditText etEndPostalCode, AppCompatEditText etEndState,
      AppCompatEditText etEndStreetName, AppCompatEditText etEndStreetNumber,
      AppCompatEditText etEndSuburb, AppCompatEditText etEndUnitNumber,
      AppCompatEditText etFormFormats, AppCompatEditText etGoals,
      AppCompatEditText etInstructions, AppCompatEditText etName, AppCompatEditText etService,
      AppCompatEditText etShift, AppCompatEditText etSkills, AppCompatEditText etStartLocation,
      AppCompatEditText etStartPostalCode, AppCompatEditText etStartState,
      AppCompatEditText etStartStreetName, AppCompatEditText etStartStreetNumber,
      AppCompatEditText etStartSuburb, AppCompatEditText etStartTime,
      AppCompatEditText etStartUnitNumber, AppCompatEditText etTasks, FlexboxLayout flexTasks,
      ImageView imgArrowEndLocation, ImageView imgArrowStartLocation,
      AppCompatTextView txtAllocatedTo, AppCompatTextView txtClient, AppCompatTextView txtDate,
      AppCompatTextView txtDetails, AppCompatTextView txtDuration,
      AppCompatTextView txtEndLocation, AppCompatTextView txtEndPostalCode,
      AppCompatTextView txtEndState, AppCompatTextView txtEndStreetName,
      AppCompatTextView txtEndStreetNumber, AppCompatTextView txtEndSuburb,
      AppCompatTextView txtEndUnitNumber, AppCompatTextView txtFormFormats,
      AppCompatTextView txtGoals, AppCompatTextView txtInstructions, AppCompatTextView txtName,
      AppCompatTextView txtService, AppCompatTextView txtShift, AppCompatTextView txtSkills,
      AppCompatTextView txtStartLocation, AppCompatTextView txtStartPostalCode,
      AppCompatTextView txtStartState, AppCompatTextView txtStartStreetName,
      AppCompatTextView txtStartStreetNumber, AppCompatTextView txtStartSuburb,
      AppCompatTextView txtStartTime, AppCompatTextView txtStartUnitNumber,
      AppCompatTextView txtTasks) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTask = btnAddTask;
    this.cardEndLocation = cardEndLocation;
    this.cardStartLocation = cardStartLocation;
    this.contEndLocationHeader = contEndLocationHeader;
    this.contStartLocationHeader = contStartLocationHeader;
    this.elEndLocation = elEndLocation;
    this.elStartLocation = elStartLocation;
    this.etAllocatedTo = etAllocatedTo;
    this.etClient = etClient;
    this.etDate = etDate;
    this.etDetails = etDetails;
    this.etDuration = etDuration;
    this.etEndLocation = etEndLocation;
    this.etEndPostalCode = etEndPostalCode;
    this.etEndState = etEndState;
    this.etEndStreetName = etEndStreetName;
    this.etEndStreetNumber = etEndStreetNumber;
    this.etEndSuburb = etEndSuburb;
    this.etEndUnitNumber = etEndUnitNumber;
    this.etFormFormats = etFormFormats;
    this.etGoals = etGoals;
    this.etInstructions = etInstructions;
    this.etName = etName;
    this.etService = etService;
    this.etShift = etShift;
    this.etSkills = etSkills;
    this.etStartLocation = etStartLocation;
    this.etStartPostalCode = etStartPostalCode;
    this.etStartState = etStartState;
    this.etStartStreetName = etStartStreetName;
    this.etStartStreetNumber = etStartStreetNumber;
    this.etStartSuburb = etStartSuburb;
    this.etStartTime = etStartTime;
    this.etStartUnitNumber = etStartUnitNumber;
    this.etTasks = etTasks;
    this.flexTasks = flexTasks;
    this.imgArrowEndLocation = imgArrowEndLocation;
    this.imgArrowStartLocation = imgArrowStartLocation;
    this.txtAllocatedTo = txtAllocatedTo;
    this.txtClient = txtClient;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtDuration = txtDuration;
    this.txtEndLocation = txtEndLocation;
    this.txtEndPostalCode = txtEndPostalCode;
    this.txtEndState = txtEndState;
    this.txtEndStreetName = txtEndStreetName;
    this.txtEndStreetNumber = txtEndStreetNumber;
    this.txtEndSuburb = txtEndSuburb;
    this.txtEndUnitNumber = txtEndUnitNumber;
    this.txtFormFormats = txtFormFormats;
    this.txtGoals = txtGoals;
    this.txtInstructions = txtInstructions;
    this.txtName = txtName;
    this.txtService = txtService;
    this.txtShift = txtShift;
    this.txtSkills = txtSkills;
    this.txtStartLocation = txtStartLocation;
    this.txtStartPostalCode = txtStartPostalCode;
    this.txtStartState = txtStartState;
    this.txtStartStreetName = txtStartStreetName;
    this.txtStartStreetNumber = txtStartStreetNumber;
    this.txtStartSuburb = txtStartSuburb;
    this.txtStartTime = txtStartTime;
    this.txtStartUnitNumber = txtStartUnitNumber;
    this.txtTasks = txtTasks;
  }

  /**
   * Abstract, so the subclass controls what happens when a new view model arrives; the value it
   * stores is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null if no view model has been set yet.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  /**
   * Returns the last stored header name, or null if none has been set.
   */
  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  /**
   * Supplies the default DataBindingComponent and delegates to the four-argument form. With a
   * non-null root and attachToRoot false, LayoutInflater uses the root only for layout params, so
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static ViewAdhocDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdhocDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below. inflateInternal inflates
    // the fixed layout id and returns the binding built for it, typed as this class.
    return ViewDataBinding.<ViewAdhocDeliveryDetailsBinding>inflateInternal(inflater, R.layout.view_adhoc_delivery_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The chain is inflate(inflater) ->
   * inflate(inflater, default component) -> inflateInternal(..., null, false, component).
   */
  @NonNull
  public static ViewAdhocDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdhocDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdhocDeliveryDetailsBinding>inflateInternal(inflater, R.layout.view_adhoc_delivery_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this wraps it in a binding using the default
   * component instead of inflating again.
   */
  @NonNull
  public static ViewAdhocDeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdhocDeliveryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_adhoc_delivery_details. The layout id is
    // passed so the lookup builds the binding for that layout and no other.
    return (ViewAdhocDeliveryDetailsBinding)bind(component, view, R.layout.view_adhoc_delivery_details);
  }
}
