/*
 * Declares the base binding for the quote fee detail layout: public references to its bound views
 * and four nullable Boolean layout variables, which a generated subclass fills and updates. The
 * constructor receives every view already cast, stores each in a final field, and passes the
 * observable-slot count up to ViewDataBinding. Static inflate and bind methods resolve the layout
 * by resource id through the data-binding library and cast the result to this type, so callers get
 * the subclass without naming it.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Abstract because the variable setters and binding logic live in a subclass; code holding this
 * type reaches views through the public fields.
 */
public abstract class ActivityQuoteFeeDetailBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected Boolean mHasDownloadableFile;
    @Bindable
    protected Boolean mHasAttachedFile;
    @Bindable
    protected Boolean mToShowFileItemCont;
    /**
     * Each view field is final and non-null, assigned once in the constructor from the subclass's
     * slot array.
     */
    @NonNull
    public final AppCompatButton btnAddReference;
    @NonNull
    public final FrameLayout btnBack;
    @NonNull
    public final AppCompatButton btnRemoveCTA;
    @NonNull
    public final AppCompatButton btnRemoveReference;
    @NonNull
    public final AppCompatButton btnSaveCTA;
    @NonNull
    public final LinearLayout contBillingCategory;
    @NonNull
    public final LinearLayout contEndDate;
    @NonNull
    public final LinearLayout contFeeTemplate;
    @NonNull
    public final LinearLayout contFrequency;
    @NonNull
    public final LinearLayout contFundingType;
    @NonNull
    public final FrameLayout contHeader;
    /**
     * Holds the binding of an included layout, not a View; its views are reached through
     * CommonLoadingBinding's own fields.
     */
    @NonNull
    public final CommonLoadingBinding contLoading;
    @NonNull
    public final LinearLayout contName;
    @NonNull
    public final LinearLayout contRate;
    @NonNull
    public final LinearLayout contRateOverRide;
    @NonNull
    public final LinearLayout contStartDate;
    @NonNull
    public final LinearLayout contType;
    @NonNull
    public final RelativeLayout contWaivePayment;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final AppCompatEditText etRate;
    @NonNull
    public final AppCompatEditText etRateOverride;
    /**
     * The one checkable widget here, a plain CheckBox rather than an AppCompat view.
     */
    @NonNull
    public final CheckBox isWaivePayment;
    @NonNull
    public final LinearLayout llReferences;
    @NonNull
    public final AppCompatEditText txtBillingCategory;
    @NonNull
    public final AppCompatEditText txtEndDate;
    @NonNull
    public final AppCompatEditText txtFeeTemplate;
    @NonNull
    public final AppCompatEditText txtFrequency;
    @NonNull
    public final AppCompatEditText txtFundingType;
    @NonNull
    public final AppCompatEditText txtStartDate;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatEditText txtType;

    /**
     * Parameters are positional and must match the order the subclass passes, because many share a
     * type and a swap would compile yet point a field at the wrong view. _localFieldCount sets how
     * many observables the subclass can track.
     */
    protected ActivityQuoteFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAddReference
        , FrameLayout btnBack
        , AppCompatButton btnRemoveCTA
        , AppCompatButton btnRemoveReference
        , AppCompatButton btnSaveCTA
        , LinearLayout contBillingCategory
        , LinearLayout contEndDate
        , LinearLayout contFeeTemplate
        , LinearLayout contFrequency
        , LinearLayout contFundingType
        , FrameLayout contHeader
        , CommonLoadingBinding contLoading
        , LinearLayout contName
        , LinearLayout contRate
        , LinearLayout contRateOverRide
        , LinearLayout contStartDate
        , LinearLayout contType
        , RelativeLayout contWaivePayment
        , AppCompatEditText etName
        , AppCompatEditText etRate
        , AppCompatEditText etRateOverride
        , CheckBox isWaivePayment
        , LinearLayout llReferences
        , AppCompatEditText txtBillingCategory
        , AppCompatEditText txtEndDate
        , AppCompatEditText txtFeeTemplate
        , AppCompatEditText txtFrequency
        , AppCompatEditText txtFundingType
        , AppCompatEditText txtStartDate
        , AppCompatTextView txtTitle
        , AppCompatEditText txtType
    ) {
        // The superclass is set up with the component, root and field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddReference = btnAddReference;
        this.btnBack = btnBack;
        this.btnRemoveCTA = btnRemoveCTA;
        this.btnRemoveReference = btnRemoveReference;
        this.btnSaveCTA = btnSaveCTA;
        this.contBillingCategory = contBillingCategory;
        this.contEndDate = contEndDate;
        this.contFeeTemplate = contFeeTemplate;
        this.contFrequency = contFrequency;
        this.contFundingType = contFundingType;
        this.contHeader = contHeader;
        this.contLoading = contLoading;
        this.contName = contName;
        this.contRate = contRate;
        this.contRateOverRide = contRateOverRide;
        this.contStartDate = contStartDate;
        this.contType = contType;
        this.contWaivePayment = contWaivePayment;
        this.etName = etName;
        this.etRate = etRate;
        this.etRateOverride = etRateOverride;
        this.isWaivePayment = isWaivePayment;
        this.llReferences = llReferences;
        this.txtBillingCategory = txtBillingCategory;
        this.txtEndDate = txtEndDate;
        this.txtFeeTemplate = txtFeeTemplate;
        this.txtFrequency = txtFrequency;
        this.txtFundingType = txtFundingType;
        this.txtStartDate = txtStartDate;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    /**
     * Implemented by the subclass; the getters below return whatever value it last stored.
     */
    public abstract void setIsLoading(@Nullable Boolean IsLoading);
    public abstract void setHasDownloadableFile(@Nullable Boolean HasDownloadableFile);
    public abstract void setHasAttachedFile(@Nullable Boolean HasAttachedFile);
    public abstract void setToShowFileItemCont(@Nullable Boolean ToShowFileItemCont);

    /**
     * Returns null until the matching setter has run.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public Boolean getHasDownloadableFile() {
        return mHasDownloadableFile;
    }

    @Nullable
    public Boolean getHasAttachedFile() {
        return mHasAttachedFile;
    }

    @Nullable
    public Boolean getToShowFileItemCont() {
        return mToShowFileItemCont;
    }

    /**
     * Uses the library's default component; with attachToRoot false the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityQuoteFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is an untyped Object; inflateInternal inflates
     * R.layout.activity_quote_fee_detail and returns its binding, cast here.
     */
    @NonNull
    @Deprecated
    public static ActivityQuoteFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQuoteFeeDetailBinding)inflateInternal(inflater, R.layout.activity_quote_fee_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from one and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityQuoteFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuoteFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root stays detached.
        return (ActivityQuoteFeeDetailBinding)inflateInternal(inflater, R.layout.activity_quote_fee_detail, null, false, component);
    }
    /**
     * Binds an already-inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ActivityQuoteFeeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuoteFeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed with the view tells the library which binding class to create for
        // it.
        return (ActivityQuoteFeeDetailBinding)bind(component, view, R.layout.activity_quote_fee_detail);
    }
}
