/*
 * Declares the typed binding for the activity_create_adhoc layout, a scrolling form with three
 * collapsible cards, a what's-new text field, a bottom button area and a loading section. Each
 * card has a header frame, an arrow image and an ExpandableLayout, and several sections are nested
 * bindings of their own layouts, exposed as fields so callers can reach their views and variables.
 * Five bindable values are held for the layout's expressions, and their setters are abstract, so a
 * subclass decides how they reach the views. Instances come from the static inflate or bind
 * methods, which all resolve to this layout's id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.base.BaseViewModel;
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;

/**
 * Abstract so a concrete binding supplies the setters; the getters return the last stored value
 * without touching any view.
 */
public abstract class ActivityCreateAdhocBinding extends ViewDataBinding {
  /**
   * The only view field marked nullable, so callers must null-check it; every other view field is
   * declared non-null.
   */
  @Nullable
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final CardView cardAttachments;

  @NonNull
  public final ViewAdhocDeliveryDetailsBinding contDeliveryDetails;

  /**
   * One of three ExpandableLayout fields, each paired by name with a header frame and an arrow
   * image of the same section.
   */
  @NonNull
  public final ExpandableLayout elAttachments;

  @NonNull
  public final ViewAdhocBookingDetailsSettingBinding contSettingBookingDetail;

  /**
   * Nested binding of the shared button layout; its own variables are set through this field, not
   * through this class.
   */
  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final ScrollView scrollviewCont;

  @NonNull
  public final FrameLayout contBookingDetailsHeader;

  @NonNull
  public final ImageView imgArrowDeliveryDetails;

  /**
   * Nested binding of the shared attachment field layout.
   */
  @NonNull
  public final ContainerCommonAttachmentFieldBinding contAttachments;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final FrameLayout contAttachmentsHeader;

  @NonNull
  public final AppCompatTextView txtWhatsNew;

  @NonNull
  public final ImageView imgArrowBookingDetails;

  /**
   * Free text input; no bindable value in this class holds its content, so it is read from the
   * view.
   */
  @NonNull
  public final AppCompatEditText etWhatsNew;

  @NonNull
  public final ExpandableLayout elDeliveryDetails;

  @NonNull
  public final CardView cardDeliveryDetails;

  @NonNull
  public final ExpandableLayout elBookingDetails;

  @NonNull
  public final ViewAdhocBookingDetailsLineItemsBinding contBookingDetailLineItems;

  @NonNull
  public final CardView cardBookingDetails;

  @NonNull
  public final ImageView imgArrowAttachments;

  @NonNull
  public final FrameLayout contDeliveryDetailsHeader;

  @NonNull
  public final ViewAdhocBookingDetailsBillingCategoriesBinding contBookingDetailBookingCategories;

  /**
   * Nested binding of the common loading layout, separate from the mIsLoading value held here.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  /**
   * Boxed, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Typed as BaseViewModel, so an instance of any subclass of it can be bound.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected String mHeaderName;

  /**
   * Held as a plain String next to mColorUtil.
   */
  @Bindable
  protected String mColor;

  /**
   * Holds ColorUtil's Kotlin companion object as an ordinary variable value.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  protected ActivityCreateAdhocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardAttachments, CardView cardBookingDetails,
      CardView cardDeliveryDetails, CommonHeaderBinding commonHeader,
      ContainerCommonAttachmentFieldBinding contAttachments, FrameLayout contAttachmentsHeader,
      ViewAdhocBookingDetailsBillingCategoriesBinding contBookingDetailBookingCategories,
      ViewAdhocBookingDetailsLineItemsBinding contBookingDetailLineItems,
      FrameLayout contBookingDetailsHeader, ConstraintLayout contBottomViews,
      CommonButtonBinding contButton, ViewAdhocDeliveryDetailsBinding contDeliveryDetails,
      FrameLayout contDeliveryDetailsHeader, CommonLoadingBinding contLoading,
      ViewAdhocBookingDetailsSettingBinding contSettingBookingDetail, ExpandableLayout elAttachments,
      ExpandableLayout elBookingDetails, ExpandableLayout elDeliveryDetails,
      AppCompatEditText etWhatsNew, ImageView imgArrowAttachments,
      ImageView imgArrowBookingDetails, ImageView imgArrowDeliveryDetails, ScrollView scrollviewCont,
      AppCompatTextView txtWhatsNew) {
    // Only stores the view references it is given; no values or listeners are applied here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAttachments = cardAttachments;
    this.cardBookingDetails = cardBookingDetails;
    this.cardDeliveryDetails = cardDeliveryDetails;
    this.commonHeader = commonHeader;
    this.contAttachments = contAttachments;
    this.contAttachmentsHeader = contAttachmentsHeader;
    this.contBookingDetailBookingCategories = contBookingDetailBookingCategories;
    this.contBookingDetailLineItems = contBookingDetailLineItems;
    this.contBookingDetailsHeader = contBookingDetailsHeader;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contDeliveryDetails = contDeliveryDetails;
    this.contDeliveryDetailsHeader = contDeliveryDetailsHeader;
    this.contLoading = contLoading;
    this.contSettingBookingDetail = contSettingBookingDetail;
    this.elAttachments = elAttachments;
    this.elBookingDetails = elBookingDetails;
    this.elDeliveryDetails = elDeliveryDetails;
    this.etWhatsNew = etWhatsNew;
    this.imgArrowAttachments = imgArrowAttachments;
    this.imgArrowBookingDetails = imgArrowBookingDetails;
    this.imgArrowDeliveryDetails = imgArrowDeliveryDetails;
    this.scrollviewCont = scrollviewCont;
    this.txtWhatsNew = txtWhatsNew;
  }

  /**
   * Abstract, like the other four setters, so how each value reaches the views is decided by the
   * subclass.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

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

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  @NonNull
  public static ActivityCreateAdhocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_adhoc, viewGroup,
   *                   attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAdhocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_create_adhoc, attaching it to root only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<ActivityCreateAdhocBinding>inflateInternal(inflater, R.layout.activity_create_adhoc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAdhocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_adhoc, null, false,
   *                   component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAdhocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAdhocBinding>inflateInternal(inflater, R.layout.activity_create_adhoc, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view.
   */
  public static ActivityCreateAdhocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateAdhocBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view and component, then casts the result to this
    // type.
    return (ActivityCreateAdhocBinding)bind(component, view, R.layout.activity_create_adhoc);
  }
}
