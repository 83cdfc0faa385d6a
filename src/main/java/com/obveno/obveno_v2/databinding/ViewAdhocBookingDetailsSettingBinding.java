/*
 * Holds typed references to the views of the view_adhoc_booking_details_setting layout:
 * checkboxes, edit texts, text views and linear layouts, plus two bindable variables, a
 * BaseViewModel and a header string. Every static inflate and bind method ends in ViewDataBinding
 * with this same layout id, using either a given binding component or DataBindingUtil's default
 * one. The concrete subclass ViewAdhocBookingDetailsSettingBindingImpl fills the view fields
 * through the constructor and implements the two abstract setters. The getters here return
 * whatever those setters last stored.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.base.BaseViewModel;

public abstract class ViewAdhocBookingDetailsSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. The Impl takes it from a fixed
   * slot of its bindings array; this one comes from slot 14.
   */
  @NonNull
  public final AppCompatCheckBox cbExternalDelivered;

  @NonNull
  public final AppCompatCheckBox cbIfCancelBillAnyway;

  @NonNull
  public final AppCompatCheckBox cbIfCancelPayAnyway;

  @NonNull
  public final AppCompatCheckBox cbSleepover;

  @NonNull
  public final AppCompatCheckBox cbUseDefaultFundingSource;

  @NonNull
  public final AppCompatEditText etBreakType;

  @NonNull
  public final AppCompatEditText etExternalContactEmail;

  @NonNull
  public final AppCompatEditText etExternalContactName;

  @NonNull
  public final AppCompatEditText etExternalContactPhone;

  @NonNull
  public final AppCompatEditText etExternalInvoiceDate;

  @NonNull
  public final AppCompatEditText etExternalInvoiceNumber;

  @NonNull
  public final AppCompatEditText etExternalInvoiceReceived;

  @NonNull
  public final AppCompatEditText etRequiredBreakDuration;

  @NonNull
  public final AppCompatEditText etSleepoverDuration;

  @NonNull
  public final AppCompatEditText etSleepoverStartTime;

  @NonNull
  public final LinearLayout llBreakType;

  @NonNull
  public final LinearLayout llExternalContactEmail;

  @NonNull
  public final LinearLayout llExternalContactName;

  @NonNull
  public final LinearLayout llExternalContactPhone;

  /**
   * Filled from slot 6. That slot has no entry in the Impl's sViewsWithIds, so the view is located
   * through its layout tag, and the Impl then resets that tag to null.
   */
  @NonNull
  public final LinearLayout llExternalDeliveries;

  @NonNull
  public final LinearLayout llExternalInvoiceDate;

  @NonNull
  public final LinearLayout llExternalInvoiceNumber;

  @NonNull
  public final LinearLayout llExternalInvoiceReceived;

  /**
   * Filled from slot 7. Like llExternalDeliveries, it is located by tag rather than by id, and its
   * tag is cleared afterwards.
   */
  @NonNull
  public final LinearLayout llSleepover;

  @NonNull
  public final AppCompatTextView txtBreakType;

  @NonNull
  public final AppCompatTextView txtCbExternalDelivered;

  @NonNull
  public final AppCompatTextView txtCbIfCancelBillAnyway;

  @NonNull
  public final AppCompatTextView txtCbIfCancelPayAnyway;

  @NonNull
  public final AppCompatTextView txtCbSleepover;

  @NonNull
  public final AppCompatTextView txtCbUseDefaultFundingSource;

  @NonNull
  public final AppCompatTextView txtExternalContactEmail;

  @NonNull
  public final AppCompatTextView txtExternalContactName;

  @NonNull
  public final AppCompatTextView txtExternalContactPhone;

  @NonNull
  public final AppCompatTextView txtExternalInvoiceDate;

  @NonNull
  public final AppCompatTextView txtExternalInvoiceNumber;

  @NonNull
  public final AppCompatTextView txtExternalInvoiceReceived;

  @NonNull
  public final AppCompatTextView txtRequiredBreakDuration;

  @NonNull
  public final AppCompatTextView txtSleepoverDuration;

  @NonNull
  public final AppCompatTextView txtSleepoverStartTime;

  /**
   * Stays null until setViewModel runs, either directly or through setVariable; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Stays null until setHeaderName runs, either directly or through setVariable with the matching
   * id.
   */
  @Bindable
  protected String mHeaderName;

  /**
   * The Impl passes 0 for _localFieldCount, matching its onFieldChange, which handles no fields.
   * Parameters are grouped by widget type and sorted alphabetically within each group, and every
   * assignment below must pair each parameter with the field of the same name. Swapping two
   * parameters of the same type still compiles but wires the wrong widget.
   */
  protected ViewAdhocBookingDetailsSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbExternalDelivered,
      AppCompatCheckBox cbIfCancelBillAnyway, AppCompatCheckBox cbIfCancelPayAnyway,
      AppCompatCheckBox cbSleepover, AppCompatCheckBox cbUseDefaultFundingSource,
      AppCompatEditText etBreakType, AppCompatEditText etExternalContactEmail,
      AppCompatEditText etExternalContactName, AppCompatEditText etExternalContactPhone,
      AppCompatEditText etExternalInvoiceDate, AppCompatEditText etExternalInvoiceNumber,
      AppCompatEditText etExternalInvoiceReceived, AppCompatEditText etRequiredBreakDuration,
      AppCompatEditText etSleepoverDuration, AppCompatEditText etSleepoverStartTime,
      LinearLayout llBreakType, LinearLayout llExternalContactEmail,
      LinearLayout llExternalContactName, LinearLayout llExternalContactPhone,
      LinearLayout llExternalDeliveries, LinearLayout llExternalInvoiceDate,
      LinearLayout llExternalInvoiceNumber, LinearLayout llExternalInvoiceReceived,
      LinearLayout llSleepover, AppCompatTextView txtBreakType,
      AppCompatTextView txtCbExternalDelivered, AppCompatTextView txtCbIfCancelBillAnyway,
      AppCompatTextView txtCbIfCancelPayAnyway, AppCompatTextView txtCbSleepover,
      AppCompatTextView txtCbUseDefaultFundingSource, AppCompatTextView txtExternalContactEmail,
      AppCompatTextView txtExternalContactName, AppCompatTextView txtExternalContactPhone,
      AppCompatTextView txtExternalInvoiceDate, AppCompatTextView txtExternalInvoiceNumber,
      AppCompatTextView txtExternalInvoiceReceived, AppCompatTextView txtRequiredBreakDuration,
      AppCompatTextView txtSleepoverDuration, AppCompatTextView txtSleepoverStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExternalDelivered = cbExternalDelivered;
    this.cbIfCancelBillAnyway = cbIfCancelBillAnyway;
    this.cbIfCancelPayAnyway = cbIfCancelPayAnyway;
    this.cbSleepover = cbSleepover;
    this.cbUseDefaultFundingSource = cbUseDefaultFundingSource;
    this.etBreakType = etBreakType;
    this.etExternalContactEmail = etExternalContactEmail;
    this.etExternalContactName = etExternalContactName;
    this.etExternalContactPhone = etExternalContactPhone;
    this.etExternalInvoiceDate = etExternalInvoiceDate;
    this.etExternalInvoiceNumber = etExternalInvoiceNumber;
    this.etExternalInvoiceReceived = etExternalInvoiceReceived;
    this.etRequiredBreakDuration = etRequiredBreakDuration;
    this.etSleepoverDuration = etSleepoverDuration;
    this.etSleepoverStartTime = etSleepoverStartTime;
    this.llBreakType = llBreakType;
    this.llExternalContactEmail = llExternalContactEmail;
    this.llExternalContactName = llExternalContactName;
    this.llExternalContactPhone = llExternalContactPhone;
    this.llExternalDeliveries = llExternalDeliveries;
    this.llExternalInvoiceDate = llExternalInvoiceDate;
    this.llExternalInvoiceNumber = llExternalInvoiceNumber;
    this.llExternalInvoiceReceived = llExternalInvoiceReceived;
    this.llSleepover = llSleepover;
    this.txtBreakType = txtBreakType;
    this.txtCbExternalDelivered = txtCbExternalDelivered;
    this.txtCbIfCancelBillAnyway = txtCbIfCancelBillAnyway;
    this.txtCbIfCancelPayAnyway = txtCbIfCancelPayAnyway;
    this.txtCbSleepover = txtCbSleepover;
    this.txtCbUseDefaultFundingSource = txtCbUseDefaultFundingSource;
    this.txtExternalContactEmail = txtExternalContactEmail;
    this.txtExternalContactName = txtExternalContactName;
    this.txtExternalContactPhone = txtExternalContactPhone;
    this.txtExternalInvoiceDate = txtExternalInvoiceDate;
    this.txtExternalInvoiceNumber = txtExternalInvoiceNumber;
    this.txtExternalInvoiceReceived = txtExternalInvoiceReceived;
    this.txtRequiredBreakDuration = txtRequiredBreakDuration;
    this.txtSleepoverDuration = txtSleepoverDuration;
    this.txtSleepoverStartTime = txtSleepoverStartTime;
  }

  /**
   * In the Impl this is a plain field store; a setVariable call with id 143 also ends up here.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the Impl this only stores the string; a setVariable call with id 70 also ends up here.
   */
  public abstract void setHeaderName(@Nullable String headerName);

  public String getHeaderName() {
    return mHeaderName;
  }

  @NonNull
  public static ViewAdhocBookingDetailsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdhocBookingDetailsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout. It uses root for layout params and attaches to root
    // only when attachToRoot is true, then returns the binding cast to this type.
    return ViewDataBinding.<ViewAdhocBookingDetailsSettingBinding>inflateInternal(inflater, R.layout.view_adhoc_booking_details_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdhocBookingDetailsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdhocBookingDetailsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater applies no parent
    // layout params and the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewAdhocBookingDetailsSettingBinding>inflateInternal(inflater, R.layout.view_adhoc_booking_details_setting, null, false, component);
  }

  public static ViewAdhocBookingDetailsSettingBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that is already inflated rather than a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdhocBookingDetailsSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for a view already inflated from this
    // layout id. The cast assumes the view came from view_adhoc_booking_details_setting.
    return (ViewAdhocBookingDetailsSettingBinding)bind(component, view, R.layout.view_adhoc_booking_details_setting);
  }
}
