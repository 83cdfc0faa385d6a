/*
 * Binds the view_adhoc_booking_details_billing_categories layout through the data binding library
 * and holds references to its views, along with three bindable variables: a view model, a header
 * name and a ColorUtil companion object. Six sections follow one naming pattern of card, header
 * container, ExpandableLayout and arrow image; a separate block of funding fields pairs edit texts
 * with text views. The inflate overloads all pass a component into ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads pass one into ViewDataBinding.bind. Setting the
 * variables is left to a concrete subclass through abstract setters, while the getters read the
 * protected fields held here.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;

/**
 * Abstract because the setters for the bound variables are declared without bodies; only a
 * subclass can be instantiated.
 */
public abstract class ViewAdhocBookingDetailsBillingCategoriesBinding extends ViewDataBinding {
  /**
   * Each of the six sections has a card, a header FrameLayout, an ExpandableLayout and an arrow
   * ImageView, named with the same suffix. The suffixes cover the overall billing categories,
   * callout, distance travel, funding source applied, sleepover and time category.
   */
  @NonNull
  public final CardView cardBillingCategories;

  @NonNull
  public final CardView cardBillingCategoriesCallout;

  @NonNull
  public final CardView cardBillingCategoriesDistanceTravel;

  @NonNull
  public final CardView cardBillingCategoriesFundingSourceApplied;

  @NonNull
  public final CardView cardBillingCategoriesSleepover;

  @NonNull
  public final CardView cardBillingCategoriesTimeCategory;

  @NonNull
  public final FrameLayout contBillingCategoriesCalloutHeader;

  @NonNull
  public final FrameLayout contBillingCategoriesDistanceTravelHeader;

  @NonNull
  public final FrameLayout contBillingCategoriesFundingSourceAppliedHeader;

  @NonNull
  public final FrameLayout contBillingCategoriesHeader;

  @NonNull
  public final FrameLayout contBillingCategoriesSleepoverHeader;

  @NonNull
  public final FrameLayout contBillingCategoriesTimeCategoryHeader;

  @NonNull
  public final ExpandableLayout elBillingCategories;

  @NonNull
  public final ExpandableLayout elBillingCategoriesCallout;

  @NonNull
  public final ExpandableLayout elBillingCategoriesDistanceTravel;

  @NonNull
  public final ExpandableLayout elBillingCategoriesFundingSourceApplied;

  @NonNull
  public final ExpandableLayout elBillingCategoriesSleepover;

  @NonNull
  public final ExpandableLayout elBillingCategoriesTimeCategory;

  /**
   * Seven funding values, from amount to type, each have an edit text here and a text view further
   * down with the same suffix.
   */
  @NonNull
  public final AppCompatEditText etFundingAmount;

  @NonNull
  public final AppCompatEditText etFundingEndDate;

  @NonNull
  public final AppCompatEditText etFundingRenewalPeriod;

  @NonNull
  public final AppCompatEditText etFundingSource;

  @NonNull
  public final AppCompatEditText etFundingStartDate;

  @NonNull
  public final AppCompatEditText etFundingStatus;

  @NonNull
  public final AppCompatEditText etFundingType;

  @NonNull
  public final ImageView imgArrowBillingCategories;

  @NonNull
  public final ImageView imgArrowBillingCategoriesCallout;

  @NonNull
  public final ImageView imgArrowBillingCategoriesDistanceTravel;

  @NonNull
  public final ImageView imgArrowBillingCategoriesFundingSourceApplied;

  @NonNull
  public final ImageView imgArrowBillingCategoriesSleepover;

  @NonNull
  public final ImageView imgArrowBillingCategoriesTimeCategory;

  /**
   * Only four sections have a LinearLayout reference: callout, distance travel, sleepover and time
   * category.
   */
  @NonNull
  public final LinearLayout llBillingCategoriesCallout;

  @NonNull
  public final LinearLayout llBillingCategoriesDistanceTravel;

  @NonNull
  public final LinearLayout llBillingCategoriesSleepover;

  @NonNull
  public final LinearLayout llBillingCategoriesTimeCategory;

  @NonNull
  public final AppCompatTextView titleBillingCategories;

  @NonNull
  public final AppCompatTextView txtFundingAmount;

  @NonNull
  public final AppCompatTextView txtFundingEndDate;

  @NonNull
  public final AppCompatTextView txtFundingRenewalPeriod;

  @NonNull
  public final AppCompatTextView txtFundingSource;

  @NonNull
  public final AppCompatTextView txtFundingStartDate;

  @NonNull
  public final AppCompatTextView txtFundingStatus;

  @NonNull
  public final AppCompatTextView txtFundingType;

  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected String mHeaderName;

  /**
   * Holds the Kotlin companion object of ColorUtil, which is an ordinary object instance and can
   * therefore be passed as a binding variable.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * Protected, so only subclasses construct this type. It forwards the component, root and
   * _localFieldCount to ViewDataBinding, then stores each view reference in the order the caller
   * supplies them.
   */
  protected ViewAdhocBookingDetailsBillingCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBillingCategories, CardView cardBillingCategoriesCallout,
      CardView cardBillingCategoriesDistanceTravel,
      CardView cardBillingCategoriesFundingSourceApplied,
      CardView cardBillingCategoriesSleepover, CardView cardBillingCategoriesTimeCategory,
      FrameLayout contBillingCategoriesCalloutHeader,
      FrameLayout contBillingCategoriesDistanceTravelHeader,
      FrameLayout contBillingCategoriesFundingSourceAppliedHeader,
      FrameLayout contBillingCategoriesHeader, FrameLayout contBillingCategoriesSleepoverHeader,
      FrameLayout contBillingCategoriesTimeCategoryHeader,
      ExpandableLayout elBillingCategories, ExpandableLayout elBillingCategoriesCallout,
      ExpandableLayout elBillingCategoriesDistanceTravel,
      ExpandableLayout elBillingCategoriesFundingSourceApplied,
      ExpandableLayout elBillingCategoriesSleepover,
      ExpandableLayout elBillingCategoriesTimeCategory, AppCompatEditText etFundingAmount,
      AppCompatEditText etFundingEndDate, AppCompatEditText etFundingRenewalPeriod,
      AppCompatEditText etFundingSource, AppCompatEditText etFundingStartDate,
      AppCompatEditText etFundingStatus, AppCompatEditText etFundingType,
      ImageView imgArrowBillingCategories, ImageView imgArrowBillingCategoriesCallout,
      ImageView imgArrowBillingCategoriesDistanceTravel,
      ImageView imgArrowBillingCategoriesFundingSourceApplied,
      ImageView imgArrowBillingCategoriesSleepover,
      ImageView imgArrowBillingCategoriesTimeCategory,
      LinearLayout llBillingCategoriesCallout, LinearLayout llBillingCategoriesDistanceTravel,
      LinearLayout llBillingCategoriesSleepover, LinearLayout llBillingCategoriesTimeCategory,
      AppCompatTextView titleBillingCategories, AppCompatTextView txtFundingAmount,
      AppCompatTextView txtFundingEndDate, AppCompatTextView txtFundingRenewalPeriod,
      AppCompatTextView txtFundingSource, AppCompatTextView txtFundingStartDate,
      AppCompatTextView txtFundingStatus, AppCompatTextView txtFundingType) {
    // Java requires the superclass constructor to run before any field assignment, so
    // ViewDataBinding is set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBillingCategories = cardBillingCategories;
    this.cardBillingCategoriesCallout = cardBillingCategoriesCallout;
    this.cardBillingCategoriesDistanceTravel = cardBillingCategoriesDistanceTravel;
    this.cardBillingCategoriesFundingSourceApplied = cardBillingCategoriesFundingSourceApplied;
    this.cardBillingCategoriesSleepover = cardBillingCategoriesSleepover;
    this.cardBillingCategoriesTimeCategory = cardBillingCategoriesTimeCategory;
    this.contBillingCategoriesCalloutHeader = contBillingCategoriesCalloutHeader;
    this.contBillingCategoriesDistanceTravelHeader = contBillingCategoriesDistanceTravelHeader;
    this.contBillingCategoriesFundingSourceAppliedHeader = contBillingCategoriesFundingSourceAppliedHeader;
    this.contBillingCategoriesHeader = contBillingCategoriesHeader;
    this.contBillingCategoriesSleepoverHeader = contBillingCategoriesSleepoverHeader;
    this.contBillingCategoriesTimeCategoryHeader = contBillingCategoriesTimeCategoryHeader;
    this.elBillingCategories = elBillingCategories;
    this.elBillingCategoriesCallout = elBillingCategoriesCallout;
    this.elBillingCategoriesDistanceTravel = elBillingCategoriesDistanceTravel;
    this.elBillingCategoriesFundingSourceApplied = elBillingCategoriesFundingSourceApplied;
    this.elBillingCategoriesSleepover = elBillingCategoriesSleepover;
    this.elBillingCategoriesTimeCategory = elBillingCategoriesTimeCategory;
    this.etFundingAmount = etFundingAmount;
    this.etFundingEndDate = etFundingEndDate;
    this.etFundingRenewalPeriod = etFundingRenewalPeriod;
    this.etFundingSource = etFundingSource;
    this.etFundingStartDate = etFundingStartDate;
    this.etFundingStatus = etFundingStatus;
    this.etFundingType = etFundingType;
    this.imgArrowBillingCategories = imgArrowBillingCategories;
    this.imgArrowBillingCategoriesCallout = imgArrowBillingCategoriesCallout;
    this.imgArrowBillingCategoriesDistanceTravel = imgArrowBillingCategoriesDistanceTravel;
    this.imgArrowBillingCategoriesFundingSourceApplied = imgArrowBillingCategoriesFundingSourceApplied;
    this.imgArrowBillingCategoriesSleepover = imgArrowBillingCategoriesSleepover;
    this.imgArrowBillingCategoriesTimeCategory = imgArrowBillingCategoriesTimeCategory;
    this.llBillingCategoriesCallout = llBillingCategoriesCallout;
    this.llBillingCategoriesDistanceTravel = llBillingCategoriesDistanceTravel;
    this.llBillingCategoriesSleepover = llBillingCategoriesSleepover;
    this.llBillingCategoriesTimeCategory = llBillingCategoriesTimeCategory;
    this.titleBillingCategories = titleBillingCategories;
    this.txtFundingAmount = txtFundingAmount;
    this.txtFundingEndDate = txtFundingEndDate;
    this.txtFundingRenewalPeriod = txtFundingRenewalPeriod;
    this.txtFundingSource = txtFundingSource;
    this.txtFundingStartDate = txtFundingStartDate;
    this.txtFundingStatus = txtFundingStatus;
    this.txtFundingType = txtFundingType;
  }

  /**
   * Declared abstract with no body. getViewModel returns mViewModel directly, so a value passed
   * here reaches the getter only if the implementing subclass writes that field.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  /**
   * This overload passes DataBindingUtil's default component into the four-argument overload, so
   * inflation ends in inflateInternal with this layout id.
   */
  @NonNull
  public static ViewAdhocBookingDetailsBillingCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdhocBookingDetailsBillingCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout, honours root and attachToRoot, and returns the binding
    // typed as this class.
    return ViewDataBinding.<ViewAdhocBookingDetailsBillingCategoriesBinding>inflateInternal(inflater, R.layout.view_adhoc_booking_details_billing_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdhocBookingDetailsBillingCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdhocBookingDetailsBillingCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without parent LayoutParams and
    // unattached.
    return ViewDataBinding.<ViewAdhocBookingDetailsBillingCategoriesBinding>inflateInternal(inflater, R.layout.view_adhoc_booking_details_billing_categories, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, without inflating anything
   * new.
   */
  public static ViewAdhocBookingDetailsBillingCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdhocBookingDetailsBillingCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type, so the view passed in must be the root of this layout.
    return (ViewAdhocBookingDetailsBillingCategoriesBinding)bind(component, view, R.layout.view_adhoc_booking_details_billing_categories);
  }
}
