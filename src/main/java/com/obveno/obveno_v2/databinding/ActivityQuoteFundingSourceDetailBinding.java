/*
 * Holds references to the views of the activity_quote_funding_source_detail layout, along with
 * four nullable Boolean properties that layout expressions can read, and offers static factories
 * that produce an instance. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout resource, or from bind, which wraps a root view that is already inflated.
 * Each path ends in the ViewDataBinding base class and returns a concrete subclass, because this
 * class is abstract. The constructor stores each view once in a final public field, so screen code
 * reads widgets from fields instead of looking them up by id. The four properties come in through
 * abstract setters and go out through getters that read protected fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;

/**
 * The base type is what a screen holds: it declares the view fields and property accessors, while
 * the concrete subclass that the factories return implements the setters and applies property
 * values to views.
 */
public abstract class ActivityQuoteFundingSourceDetailBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked NonNull, and it is assigned exactly once in the
   * constructor, so callers can dereference it without a null check for the binding's whole
   * lifetime.
   */
  @NonNull
  public final LinearLayout advanceViewll1;

  @NonNull
  public final LinearLayout advanceViewll2;

  @NonNull
  public final LinearLayout advanceViewll3;

  @NonNull
  public final LinearLayout advanceViewll4;

  @NonNull
  public final LinearLayout advanceViewll5;

  @NonNull
  public final LinearLayout advanceViewll6;

  @NonNull
  public final LinearLayout advanceViewll7;

  @NonNull
  public final LinearLayout advanceViewll8;

  /**
   * Its type is a plain LinearLayout, so a screen must add child rows to it at runtime or fill it
   * from the layout; nothing in this class populates it.
   */
  @NonNull
  public final LinearLayout allocationsLL;

  @NonNull
  public final LinearLayout basicViewll;

  /**
   * The buttons are exposed only as views; click listeners must be attached by the screen that
   * owns the binding, because this class registers none.
   */
  @NonNull
  public final AppCompatButton btnAddAllocations;

  @NonNull
  public final AppCompatButton btnAddFees;

  /**
   * Its type is a FrameLayout rather than a button, so a caller attaches a click listener to the
   * whole frame, and the touch area is the frame's bounds.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnRemoveCTA;

  @NonNull
  public final AppCompatButton btnSaveCTA;

  /**
   * The FrameLayout headers here are typed as plain frames, so any tap handling on a header must
   * be set up by the caller.
   */
  @NonNull
  public final FrameLayout contAdvanceSettingsHeader;

  @NonNull
  public final LinearLayout contBillingCategories;

  @NonNull
  public final LinearLayout contBillingContact;

  @NonNull
  public final LinearLayout contBillingOrgContact;

  @NonNull
  public final LinearLayout contEndDate;

  @NonNull
  public final LinearLayout contFeeItems;

  @NonNull
  public final FrameLayout contFeeServiceBillingLineItemsHeader;

  @NonNull
  public final LinearLayout contFundingAdvance;

  @NonNull
  public final FrameLayout contFundingAllocationsItemsHeader;

  @NonNull
  public final LinearLayout contFundingAmount;

  @NonNull
  public final LinearLayout contFundingCoContributions;

  @NonNull
  public final FrameLayout contFundingFeeItemsHeader;

  @NonNull
  public final LinearLayout contFundingPerPeriodAdvance;

  @NonNull
  public final FrameLayout contFundingPeriodDetailsAndAllocationsHeader;

  @NonNull
  public final LinearLayout contFundingTemplate;

  @NonNull
  public final LinearLayout contFundingType;

  @NonNull
  public final FrameLayout contHeader;

  @NonNull
  public final LinearLayout contLineItems;

  /**
   * This is a nested binding object for an included layout, not a view, so its own fields are
   * reached through it, for example contLoading followed by one of that binding's view fields.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final LinearLayout contManagementType;

  @NonNull
  public final LinearLayout contOutletId;

  @NonNull
  public final LinearLayout contParticipationType;

  @NonNull
  public final LinearLayout contReason;

  @NonNull
  public final LinearLayout contReferenceCode;

  @NonNull
  public final LinearLayout contReferralCode;

  @NonNull
  public final LinearLayout contReferralSource;

  @NonNull
  public final LinearLayout contRenewalPeriod;

  @NonNull
  public final LinearLayout contServices;

  @NonNull
  public final LinearLayout contStartDate;

  @NonNull
  public final LinearLayout contTotalFundingPerPeriodFundingFeeItem;

  @NonNull
  public final LinearLayout contTotalOthers;

  @NonNull
  public final LinearLayout contTotalPrimarySubsidies;

  @NonNull
  public final LinearLayout contTotalPrimarySubsidiesAndSupplements1;

  @NonNull
  public final LinearLayout contTotalPrimarySubsidiesAndSupplements2;

  @NonNull
  public final LinearLayout contTotalSupplements;

  /**
   * The ExpandableLayout fields use the project's own widget type from the
   * widget.expandable_layout package. This class links an el field to the header frame and arrow
   * image that share its suffix only through their names.
   */
  @NonNull
  public final ExpandableLayout elAdditionalSettings;

  @NonNull
  public final ExpandableLayout elFeeServiceBillingLineItems;

  @NonNull
  public final ExpandableLayout elFundingAllocationsItems;

  @NonNull
  public final ExpandableLayout elFundingFeeItems;

  @NonNull
  public final ExpandableLayout elFundingPeriodDetailsAndAllocations;

  /**
   * Fields with the et prefix and those with the txt prefix below are both AppCompatEditText, so
   * the prefix does not tell an editable input from a display field; read the type and the layout
   * instead.
   */
  @NonNull
  public final AppCompatEditText etCoContriDebtorRef;

  @NonNull
  public final AppCompatEditText etFundedDebtorRef;

  @NonNull
  public final AppCompatEditText etFundingAmount;

  @NonNull
  public final AppCompatEditText etFundingType;

  @NonNull
  public final AppCompatEditText etMaximumCoContributionInPeriod;

  @NonNull
  public final AppCompatEditText etOutletId;

  @NonNull
  public final AppCompatEditText etReferralCode;

  @NonNull
  public final AppCompatEditText etRollverUnspentGovtHeldFundsByProvider;

  @NonNull
  public final AppCompatEditText etServiceAustraliaRolloverBalance;

  @NonNull
  public final AppCompatEditText etrolloverUnspentClientHeldFundsByProvider;

  @NonNull
  public final LinearLayout fundingFeeItemLL;

  /**
   * The arrow images are plain image views; rotating or swapping them to match an expanded state
   * is left to the caller.
   */
  @NonNull
  public final AppCompatImageView imgArrowAdvanceSettings;

  @NonNull
  public final AppCompatImageView imgArrowFeeServiceBillingLineItems;

  @NonNull
  public final AppCompatImageView imgArrowFundingAllocationsItems;

  @NonNull
  public final AppCompatImageView imgArrowFundingFeeItems;

  @NonNull
  public final AppCompatImageView imgArrowFundingPeriodDetailsAndAllocations;

  /**
   * A CheckBox, so its checked state is read and written with isChecked and setChecked; this
   * binding does not mirror that state into any property.
   */
  @NonNull
  public final CheckBox isDefaultCB;

  /**
   * This uses the framework Switch rather than an AppCompat or Material switch, so its look
   * follows the platform theme and not the AppCompat widget set used by the other controls.
   */
  @NonNull
  public final Switch switchFundingMode;

  /**
   * A separate text view next to the switch; the switch's own text is not used as its label here.
   */
  @NonNull
  public final AppCompatTextView switchFundingModeTv;

  /**
   * Although these txt fields are edit texts, whether they accept typing depends on attributes in
   * the layout or on code outside this class, since nothing here disables them.
   */
  @NonNull
  public final AppCompatEditText txtBillingCategories;

  @NonNull
  public final AppCompatEditText txtBillingContact;

  @NonNull
  public final AppCompatEditText txtBillingContactForCoContribution;

  @NonNull
  public final AppCompatEditText txtBillingOrgContact;

  @NonNull
  public final AppCompatEditText txtEndDate;

  @NonNull
  public final AppCompatEditText txtEndOn;

  @NonNull
  public final AppCompatEditText txtFeeItems;

  @NonNull
  public final AppCompatEditText txtFundingAdvance;

  @NonNull
  public final AppCompatEditText txtFundingCoContributions;

  @NonNull
  public final AppCompatEditText txtFundingPerPeriodAdvance;

  @NonNull
  public final AppCompatEditText txtFundingPeriod;

  @NonNull
  public final AppCompatEditText txtFundingTemplate;

  @NonNull
  public final AppCompatEditText txtLineItems;

  @NonNull
  public final AppCompatEditText txtManagementType;

  @NonNull
  public final AppCompatEditText txtParticipationType;

  @NonNull
  public final AppCompatEditText txtPeriodEnd;

  @NonNull
  public final AppCompatEditText txtPeriodStart;

  @NonNull
  public final AppCompatEditText txtReason;

  @NonNull
  public final AppCompatEditText txtReferenceCode;

  @NonNull
  public final AppCompatEditText txtReferralSource;

  @NonNull
  public final AppCompatEditText txtRenewalPeriod;

  @NonNull
  public final AppCompatEditText txtRuleOfFunding;

  @NonNull
  public final AppCompatEditText txtServices;

  @NonNull
  public final AppCompatEditText txtStartDate;

  @NonNull
  public final AppCompatEditText txtStartOn;

  /**
   * txtTitle is the one txt field typed as AppCompatTextView instead of AppCompatEditText, so it
   * offers no edit-text methods such as getText returning an Editable.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatEditText txtTotalAmountAllocatedBudget;

  @NonNull
  public final AppCompatEditText txtTotalAmountAllocatedBudgetOnServiceOnQuote;

  @NonNull
  public final AppCompatEditText txtTotalFundingAvailableForServicesPerPeriod;

  @NonNull
  public final AppCompatEditText txtTotalFundingForThisPeriod;

  @NonNull
  public final AppCompatEditText txtTotalFundingPerPeriodFundingFeeItem;

  @NonNull
  public final AppCompatEditText txtTotalOthers;

  @NonNull
  public final AppCompatEditText txtTotalPrimarySubsidies;

  @NonNull
  public final AppCompatEditText txtTotalPrimarySubsidiesAndSupplements1;

  @NonNull
  public final AppCompatEditText txtTotalPrimarySubsidiesAndSupplements2;

  @NonNull
  public final AppCompatEditText txtTotalRolloverAmount;

  @NonNull
  public final AppCompatEditText txtTotalRolloverAmountAdvanceSettings;

  @NonNull
  public final AppCompatEditText txtTotalSupplements;

  /**
   * The four properties are boxed Boolean values with no initializer, so each is null until a
   * subclass stores a value. A caller that unboxes a getter result, such as using getIsLoading()
   * directly in an if, throws NullPointerException while the value is still null.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Marked Bindable like the other three, so the data binding library gives it a property id that
   * layout expressions and change notifications can use.
   */
  @Bindable
  protected Boolean mHasDownloadableFile;

  /**
   * Follows the same null rule as mIsLoading: read it through getHasAttachedFile and compare with
   * Boolean.TRUE when null should count as false.
   */
  @Bindable
  protected Boolean mHasAttachedFile;

  /**
   * The fourth bindable flag. Only a subclass writes it, through setToShowFileItemCont; this class
   * only reads it back.
   */
  @Bindable
  protected Boolean mToShowFileItemCont;

  /**
   * Parameters are positional, and many share a type such as LinearLayout or AppCompatEditText.
   * Passing two same-typed views in swapped order still compiles but wires each field to the wrong
   * widget, so the argument order must match the parameter order exactly.
   */
  protected ActivityQuoteFundingSourceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout advanceViewll1, LinearLayout advanceViewll2,
      LinearLayout advanceViewll3, LinearLayout advanceViewll4, LinearLayout advanceViewll5,
      LinearLayout advanceViewll6, LinearLayout advanceViewll7, LinearLayout advanceViewll8,
      LinearLayout allocationsLL, LinearLayout basicViewll, AppCompatButton btnAddAllocations,
      AppCompatButton btnAddFees, FrameLayout btnBack, AppCompatButton btnRemoveCTA,
      AppCompatButton btnSaveCTA, FrameLayout contAdvanceSettingsHeader,
      LinearLayout contBillingCategories, LinearLayout contBillingContact,
      LinearLayout contBillingOrgContact, LinearLayout contEndDate, LinearLayout contFeeItems,
      FrameLayout contFeeServiceBillingLineItemsHeader, LinearLayout contFundingAdvance,
      FrameLayout contFundingAllocationsItemsHeader, LinearLayout contFundingAmount,
      LinearLayout contFundingCoContributions, FrameLayout contFundingFeeItemsHeader,
      LinearLayout contFundingPerPeriodAdvance,
      FrameLayout contFundingPeriodDetailsAndAllocationsHeader,
      LinearLayout contFundingTemplate, LinearLayout contFundingType, FrameLayout contHeader,
      LinearLayout contLineItems, CommonLoadingBinding contLoading,
      LinearLayout contManagementType, LinearLayout contOutletId,
      LinearLayout contParticipationType, LinearLayout contReason,
      LinearLayout contReferenceCode, LinearLayout contReferralCode,
      LinearLayout contReferralSource, LinearLayout contRenewalPeriod,
      LinearLayout contServices, LinearLayout contStartDate,
      LinearLayout contTotalFundingPerPeriodFundingFeeItem, LinearLayout contTotalOthers,
      LinearLayout contTotalPrimarySubsidies,
      LinearLayout contTotalPrimarySubsidiesAndSupplements1,
      LinearLayout contTotalPrimarySubsidiesAndSupplements2,
      LinearLayout contTotalSupplements, ExpandableLayout elAdditionalSettings,
      ExpandableLayout elFeeServiceBillingLineItems,
      ExpandableLayout elFundingAllocationsItems, ExpandableLayout elFundingFeeItems,
      ExpandableLayout elFundingPeriodDetailsAndAllocations,
      AppCompatEditText etCoContriDebtorRef, AppCompatEditText etFundedDebtorRef,
      AppCompatEditText etFundingAmount, AppCompatEditText etFundingType,
      AppCompatEditText etMaximumCoContributionInPeriod, AppCompatEditText etOutletId,
      AppCompatEditText etReferralCode,
      AppCompatEditText etRollverUnspentGovtHeldFundsByProvider,
      AppCompatEditText etServiceAustraliaRolloverBalance,
      AppCompatEditText etrolloverUnspentClientHeldFundsByProvider,
      LinearLayout fundingFeeItemLL, AppCompatImageView imgArrowAdvanceSettings,
      AppCompatImageView imgArrowFeeServiceBillingLineItems,
      AppCompatImageView imgArrowFundingAllocationsItems,
      AppCompatImageView imgArrowFundingFeeItems,
      AppCompatImageView imgArrowFundingPeriodDetailsAndAllocations, CheckBox isDefaultCB,
      Switch switchFundingMode, AppCompatTextView switchFundingModeTv,
      AppCompatEditText txtBillingCategories, AppCompatEditText txtBillingContact,
      AppCompatEditText txtBillingContactForCoContribution,
      AppCompatEditText txtBillingOrgContact, AppCompatEditText txtEndDate,
      AppCompatEditText txtEndOn, AppCompatEditText txtFeeItems, AppCompatEditText txtFundingAdvance,
      AppCompatEditText txtFundingCoContributions,
      AppCompatEditText txtFundingPerPeriodAdvance, AppCompatEditText txtFundingPeriod,
      AppCompatEditText txtFundingTemplate, AppCompatEditText txtLineItems,
      AppCompatEditText txtManagementType, AppCompatEditText txtParticipationType,
      AppCompatEditText txtPeriodEnd, AppCompatEditText txtPeriodStart,
      AppCompatEditText txtReason, AppCompatEditText txtReferenceCode,
      AppCompatEditText txtReferralSource, AppCompatEditText txtRenewalPeriod,
      AppCompatEditText txtRuleOfFunding, AppCompatEditText txtServices,
      AppCompatEditText txtStartDate, AppCompatEditText txtStartOn, AppCompatTextView txtTitle,
      AppCompatEditText txtTotalAmountAllocatedBudget,
      AppCompatEditText txtTotalAmountAllocatedBudgetOnServiceOnQuote,
      AppCompatEditText txtTotalFundingAvailableForServicesPerPeriod,
      AppCompatEditText txtTotalFundingForThisPeriod,
      AppCompatEditText txtTotalFundingPerPeriodFundingFeeItem, AppCompatEditText txtTotalOthers,
      AppCompatEditText txtTotalPrimarySubsidies,
      AppCompatEditText txtTotalPrimarySubsidiesAndSupplements1,
      AppCompatEditText txtTotalPrimarySubsidiesAndSupplements2,
      AppCompatEditText txtTotalRolloverAmount,
      AppCompatEditText txtTotalRolloverAmountAdvanceSettings, AppCompatEditText txtTotalSupplements) {
    // The base constructor must run first, as Java requires. It records the binding component, the
    // root view and the count of observable local fields the binding tracks, and each is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy each argument into the field of the same name in declaration order.
    // Because the fields are final, this is the only place their view references can be set.
    this.advanceViewll1 = advanceViewll1;
    this.advanceViewll2 = advanceViewll2;
    this.advanceViewll3 = advanceViewll3;
    this.advanceViewll4 = advanceViewll4;
    this.advanceViewll5 = advanceViewll5;
    this.advanceViewll6 = advanceViewll6;
    this.advanceViewll7 = advanceViewll7;
    this.advanceViewll8 = advanceViewll8;
    this.allocationsLL = allocationsLL;
    this.basicViewll = basicViewll;
    this.btnAddAllocations = btnAddAllocations;
    this.btnAddFees = btnAddFees;
    this.btnBack = btnBack;
    this.btnRemoveCTA = btnRemoveCTA;
    this.btnSaveCTA = btnSaveCTA;
    this.contAdvanceSettingsHeader = contAdvanceSettingsHeader;
    this.contBillingCategories = contBillingCategories;
    this.contBillingContact = contBillingContact;
    this.contBillingOrgContact = contBillingOrgContact;
    this.contEndDate = contEndDate;
    this.contFeeItems = contFeeItems;
    this.contFeeServiceBillingLineItemsHeader = contFeeServiceBillingLineItemsHeader;
    this.contFundingAdvance = contFundingAdvance;
    this.contFundingAllocationsItemsHeader = contFundingAllocationsItemsHeader;
    this.contFundingAmount = contFundingAmount;
    this.contFundingCoContributions = contFundingCoContributions;
    this.contFundingFeeItemsHeader = contFundingFeeItemsHeader;
    this.contFundingPerPeriodAdvance = contFundingPerPeriodAdvance;
    this.contFundingPeriodDetailsAndAllocationsHeader = contFundingPeriodDetailsAndAllocationsHeader;
    this.contFundingTemplate = contFundingTemplate;
    this.contFundingType = contFundingType;
    this.contHeader = contHeader;
    this.contLineItems = contLineItems;
    this.contLoading = contLoading;
    this.contManagementType = contManagementType;
    this.contOutletId = contOutletId;
    this.contParticipationType = contParticipationType;
    this.contReason = contReason;
    this.contReferenceCode = contReferenceCode;
    this.contReferralCode = contReferralCode;
    this.contReferralSource = contReferralSource;
    this.contRenewalPeriod = contRenewalPeriod;
    this.contServices = contServices;
    this.contStartDate = contStartDate;
    this.contTotalFundingPerPeriodFundingFeeItem = contTotalFundingPerPeriodFundingFeeItem;
    this.contTotalOthers = contTotalOthers;
    this.contTotalPrimarySubsidies = contTotalPrimarySubsidies;
    this.contTotalPrimarySubsidiesAndSupplements1 = contTotalPrimarySubsidiesAndSupplements1;
    this.contTotalPrimarySubsidiesAndSupplements2 = contTotalPrimarySubsidiesAndSupplements2;
    this.contTotalSupplements = contTotalSupplements;
    this.elAdditionalSettings = elAdditionalSettings;
    this.elFeeServiceBillingLineItems = elFeeServiceBillingLineItems;
    this.elFundingAllocationsItems = elFundingAllocationsItems;
    this.elFundingFeeItems = elFundingFeeItems;
    this.elFundingPeriodDetailsAndAllocations = elFundingPeriodDetailsAndAllocations;
    this.etCoContriDebtorRef = etCoContriDebtorRef;
    this.etFundedDebtorRef = etFundedDebtorRef;
    this.etFundingAmount = etFundingAmount;
    this.etFundingType = etFundingType;
    this.etMaximumCoContributionInPeriod = etMaximumCoContributionInPeriod;
    this.etOutletId = etOutletId;
    this.etReferralCode = etReferralCode;
    this.etRollverUnspentGovtHeldFundsByProvider = etRollverUnspentGovtHeldFundsByProvider;
    this.etServiceAustraliaRolloverBalance = etServiceAustraliaRolloverBalance;
    this.etrolloverUnspentClientHeldFundsByProvider = etrolloverUnspentClientHeldFundsByProvider;
    this.fundingFeeItemLL = fundingFeeItemLL;
    this.imgArrowAdvanceSettings = imgArrowAdvanceSettings;
    this.imgArrowFeeServiceBillingLineItems = imgArrowFeeServiceBillingLineItems;
    this.imgArrowFundingAllocationsItems = imgArrowFundingAllocationsItems;
    this.imgArrowFundingFeeItems = imgArrowFundingFeeItems;
    this.imgArrowFundingPeriodDetailsAndAllocations = imgArrowFundingPeriodDetailsAndAllocations;
    this.isDefaultCB = isDefaultCB;
    this.switchFundingMode = switchFundingMode;
    this.switchFundingModeTv = switchFundingModeTv;
    this.txtBillingCategories = txtBillingCategories;
    this.txtBillingContact = txtBillingContact;
    this.txtBillingContactForCoContribution = txtBillingContactForCoContribution;
    this.txtBillingOrgContact = txtBillingOrgContact;
    this.txtEndDate = txtEndDate;
    this.txtEndOn = txtEndOn;
    this.txtFeeItems = txtFeeItems;
    this.txtFundingAdvance = txtFundingAdvance;
    this.txtFundingCoContributions = txtFundingCoContributions;
    this.txtFundingPerPeriodAdvance = txtFundingPerPeriodAdvance;
    this.txtFundingPeriod = txtFundingPeriod;
    this.txtFundingTemplate = txtFundingTemplate;
    this.txtLineItems = txtLineItems;
    this.txtManagementType = txtManagementType;
    this.txtParticipationType = txtParticipationType;
    this.txtPeriodEnd = txtPeriodEnd;
    this.txtPeriodStart = txtPeriodStart;
    this.txtReason = txtReason;
    this.txtReferenceCode = txtReferenceCode;
    this.txtReferralSource = txtReferralSource;
    this.txtRenewalPeriod = txtRenewalPeriod;
    this.txtRuleOfFunding = txtRuleOfFunding;
    this.txtServices = txtServices;
    this.txtStartDate = txtStartDate;
    this.txtStartOn = txtStartOn;
    this.txtTitle = txtTitle;
    this.txtTotalAmountAllocatedBudget = txtTotalAmountAllocatedBudget;
    this.txtTotalAmountAllocatedBudgetOnServiceOnQuote = txtTotalAmountAllocatedBudgetOnServiceOnQuote;
    this.txtTotalFundingAvailableForServicesPerPeriod = txtTotalFundingAvailableForServicesPerPeriod;
    this.txtTotalFundingForThisPeriod = txtTotalFundingForThisPeriod;
    this.txtTotalFundingPerPeriodFundingFeeItem = txtTotalFundingPerPeriodFundingFeeItem;
    this.txtTotalOthers = txtTotalOthers;
    this.txtTotalPrimarySubsidies = txtTotalPrimarySubsidies;
    this.txtTotalPrimarySubsidiesAndSupplements1 = txtTotalPrimarySubsidiesAndSupplements1;
    this.txtTotalPrimarySubsidiesAndSupplements2 = txtTotalPrimarySubsidiesAndSupplements2;
    this.txtTotalRolloverAmount = txtTotalRolloverAmount;
    this.txtTotalRolloverAmountAdvanceSettings = txtTotalRolloverAmountAdvanceSettings;
    this.txtTotalSupplements = txtTotalSupplements;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and how dependent views
   * refresh. Passing null is allowed and leaves getIsLoading returning null.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Returns the stored field directly and does not trigger a rebind, so right after a setter call
   * it reflects whatever the subclass stored, which may still be null.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Implemented by the subclass. Callers should not assign mHasDownloadableFile directly, because
   * that would bypass any change handling the setter performs.
   */
  public abstract void setHasDownloadableFile(@Nullable Boolean hasDownloadableFile);

  /**
   * Returns the boxed value as stored; null means no value has been set yet, and it is not
   * converted to false.
   */
  @Nullable
  public Boolean getHasDownloadableFile() {
    return mHasDownloadableFile;
  }

  /**
   * Abstract setter for the attached-file flag. It accepts null, and this class puts no other
   * limit on the value.
   */
  public abstract void setHasAttachedFile(@Nullable Boolean hasAttachedFile);

  /**
   * Reads mHasAttachedFile with no defaulting, so callers must handle null themselves.
   */
  @Nullable
  public Boolean getHasAttachedFile() {
    return mHasAttachedFile;
  }

  /**
   * Abstract setter for the last of the four bindable flags; its effect on views is defined by the
   * subclass and the layout expressions.
   */
  public abstract void setToShowFileItemCont(@Nullable Boolean toShowFileItemCont);

  /**
   * Plain read of mToShowFileItemCont; like the other getters it can return null.
   */
  @Nullable
  public Boolean getToShowFileItemCont() {
    return mToShowFileItemCont;
  }

  /**
   * Convenience overload that uses the library's default binding component. It inflates with no
   * parent and no attaching, so the caller places getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityQuoteFundingSourceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload so there is a single place that performs
    // the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the binding component as a plain Object parameter. Prefer the
   * overload without a component unless a specific component is required.
   */
  @NonNull
  @Deprecated
  public static ActivityQuoteFundingSourceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The root is created without layout params from
    // a parent, and the library inflates layout activity_quote_funding_source_detail and returns
    // the binding for it.
    return ViewDataBinding.<ActivityQuoteFundingSourceDetailBinding>inflateInternal(
        inflater, R.layout.activity_quote_funding_source_detail, null, false, component);
  }

  /**
   * Use this overload when the layout goes inside an existing ViewGroup, such as a container view.
   * The parent supplies layout params, and attachToRoot decides whether the root is added to it
   * right away.
   */
  @NonNull
  public static ActivityQuoteFundingSourceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, in the same way the
    // single-argument inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that accepts an explicit binding component along with the parent and attach
   * flag.
   */
  @NonNull
  @Deprecated
  public static ActivityQuoteFundingSourceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Differs from the parentless inflateInternal call only in the root and attachToRoot
    // arguments. With attachToRoot true, the root is added to the given parent as part of
    // inflation.
    return ViewDataBinding.<ActivityQuoteFundingSourceDetailBinding>inflateInternal(
        inflater, R.layout.activity_quote_funding_source_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the library's default component.
   */
  @NonNull
  public static ActivityQuoteFundingSourceDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityQuoteFundingSourceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding bind with this layout's resource id and casts the result
    // to this type; the view passed in must be the root of activity_quote_funding_source_detail
    // for the lookup to yield a binding of this type.
    return (ActivityQuoteFundingSourceDetailBinding)bind(component, view, R.layout.activity_quote_funding_source_detail);
  }
}
