/*
 * Holds typed references to the views of the view_adhoc_booking_details layout and two bindable
 * variables, the view model and a header name. Instances come from the static inflate and bind
 * methods, which resolve that layout through ViewDataBinding and cast the result to this type. A
 * subclass supplies the setters and the binding pass. Callers inflate or bind first, then set
 * variables and reach views through the public fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;

/**
 * Abstract because setViewModel and setHeaderName, the only abstract methods here, are left to the
 * class chosen for this layout at inflate or bind time.
 */
public abstract class ViewAdhocBookingDetailsBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a reference read from
     * this binding stays the same view for the binding's lifetime.
     */
    public final androidx.cardview.widget.CardView cardEndLocation;
    public final androidx.cardview.widget.CardView cardStartLocation;
    public final FrameLayout contEndLocationHeader;
    public final FrameLayout contStartLocationHeader;
    public final ExpandableLayout elEndLocation;
    public final ExpandableLayout elStartLocation;
    public final androidx.appcompat.widget.AppCompatEditText etAllocatedTo;
    public final androidx.appcompat.widget.AppCompatEditText etClient;
    public final androidx.appcompat.widget.AppCompatEditText etDate;
    public final androidx.appcompat.widget.AppCompatEditText etDuration;
    public final androidx.appcompat.widget.AppCompatEditText etFormFormats;
    public final androidx.appcompat.widget.AppCompatEditText etGoals;
    public final androidx.appcompat.widget.AppCompatEditText etInstructions;
    public final androidx.appcompat.widget.AppCompatEditText etName;
    public final androidx.appcompat.widget.AppCompatEditText etService;
    public final androidx.appcompat.widget.AppCompatEditText etSkills;
    public final androidx.appcompat.widget.AppCompatEditText etStartTime;
    public final androidx.appcompat.widget.AppCompatEditText etTasks;
    public final android.widget.ImageView imgArrowEndLocation;
    public final android.widget.ImageView imgArrowStartLocation;
    public final androidx.appcompat.widget.AppCompatTextView txtAllocatedTo;
    public final androidx.appcompat.widget.AppCompatTextView txtClient;
    public final androidx.appcompat.widget.AppCompatTextView txtDate;
    public final androidx.appcompat.widget.AppCompatTextView txtDuration;
    public final androidx.appcompat.widget.AppCompatTextView txtFormFormats;
    public final androidx.appcompat.widget.AppCompatTextView txtGoals;
    public final androidx.appcompat.widget.AppCompatTextView txtInstructions;
    public final androidx.appcompat.widget.AppCompatTextView txtName;
    public final androidx.appcompat.widget.AppCompatTextView txtService;
    public final androidx.appcompat.widget.AppCompatTextView txtSkills;
    public final androidx.appcompat.widget.AppCompatTextView txtStartTime;
    public final androidx.appcompat.widget.AppCompatTextView txtTasks;
    @Bindable
    protected com.obveno.obveno_v2.ui.base.BaseViewModel mViewModel;
    @Bindable
    protected java.lang.String mHeaderName;

    /**
     * Views arrive already resolved and cast, in the parameter order listed here, which is
     * alphabetical by field name. A subclass must pass its slots in exactly this order.
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected ViewAdhocBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardEndLocation
        , androidx.cardview.widget.CardView cardStartLocation
        , FrameLayout contEndLocationHeader
        , FrameLayout contStartLocationHeader
        , ExpandableLayout elEndLocation
        , ExpandableLayout elStartLocation
        , androidx.appcompat.widget.AppCompatEditText etAllocatedTo
        , androidx.appcompat.widget.AppCompatEditText etClient
        , androidx.appcompat.widget.AppCompatEditText etDate
        , androidx.appcompat.widget.AppCompatEditText etDuration
        , androidx.appcompat.widget.AppCompatEditText etFormFormats
        , androidx.appcompat.widget.AppCompatEditText etGoals
        , androidx.appcompat.widget.AppCompatEditText etInstructions
        , androidx.appcompat.widget.AppCompatEditText etName
        , androidx.appcompat.widget.AppCompatEditText etService
        , androidx.appcompat.widget.AppCompatEditText etSkills
        , androidx.appcompat.widget.AppCompatEditText etStartTime
        , androidx.appcompat.widget.AppCompatEditText etTasks
        , android.widget.ImageView imgArrowEndLocation
        , android.widget.ImageView imgArrowStartLocation
        , androidx.appcompat.widget.AppCompatTextView txtAllocatedTo
        , androidx.appcompat.widget.AppCompatTextView txtClient
        , androidx.appcompat.widget.AppCompatTextView txtDate
        , androidx.appcompat.widget.AppCompatTextView txtDuration
        , androidx.appcompat.widget.AppCompatTextView txtFormFormats
        , androidx.appcompat.widget.AppCompatTextView txtGoals
        , androidx.appcompat.widget.AppCompatTextView txtInstructions
        , androidx.appcompat.widget.AppCompatTextView txtName
        , androidx.appcompat.widget.AppCompatTextView txtService
        , androidx.appcompat.widget.AppCompatTextView txtSkills
        , androidx.appcompat.widget.AppCompatTextView txtStartTime
        , androidx.appcompat.widget.AppCompatTextView txtTasks
        ) {
        // The super call must come first. It records the component, root view and local field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardEndLocation = cardEndLocation;
        this.cardStartLocation = cardStartLocation;
        this.contEndLocationHeader = contEndLocationHeader;
        this.contStartLocationHeader = contStartLocationHeader;
        this.elEndLocation = elEndLocation;
        this.elStartLocation = elStartLocation;
        this.etAllocatedTo = etAllocatedTo;
        this.etClient = etClient;
        this.etDate = etDate;
        this.etDuration = etDuration;
        this.etFormFormats = etFormFormats;
        this.etGoals = etGoals;
        this.etInstructions = etInstructions;
        this.etName = etName;
        this.etService = etService;
        this.etSkills = etSkills;
        this.etStartTime = etStartTime;
        this.etTasks = etTasks;
        this.imgArrowEndLocation = imgArrowEndLocation;
        this.imgArrowStartLocation = imgArrowStartLocation;
        this.txtAllocatedTo = txtAllocatedTo;
        this.txtClient = txtClient;
        this.txtDate = txtDate;
        this.txtDuration = txtDuration;
        this.txtFormFormats = txtFormFormats;
        this.txtGoals = txtGoals;
        this.txtInstructions = txtInstructions;
        this.txtName = txtName;
        this.txtService = txtService;
        this.txtSkills = txtSkills;
        this.txtStartTime = txtStartTime;
        this.txtTasks = txtTasks;
    }
    /**
     * Each subclass decides whether setting this schedules a rebind. The getter below only returns
     * the last stored value.
     */
    public abstract void setViewModel(com.obveno.obveno_v2.ui.base.BaseViewModel viewModel);
    public com.obveno.obveno_v2.ui.base.BaseViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The getter below returns whatever the subclass last stored, or null if nothing was set.
     */
    public abstract void setHeaderName(java.lang.String headerName);
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    /**
     * Delegates to the four-argument form with the default component registered with
     * DataBindingUtil. The parent and attach flag follow the usual LayoutInflater rules.
     */
    public static ViewAdhocBookingDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAdhocBookingDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates view_adhoc_booking_details and returns its binding. The cast
        // holds because that layout resource is bound to a subclass of this type.
        return ((ViewAdhocBookingDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_adhoc_booking_details, root, attachToRoot, component));
    }
    /**
     * Delegates to the two-argument form below with the default component.
     */
    public static ViewAdhocBookingDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAdhocBookingDetailsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // the caller must add it to a parent.
        return ((ViewAdhocBookingDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_adhoc_booking_details, null, false, component));
    }
    /**
     * Binds a view that already exists; it must be the root of an inflated
     * view_adhoc_booking_details layout.
     */
    public static ViewAdhocBookingDetailsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAdhocBookingDetailsBinding bind(android.view.View view, Object component) {
        // Looks up the binding for the view using this layout's resource id and casts it to this
        // type.
        return (ViewAdhocBookingDetailsBinding)bind(component, view, R.layout.view_adhoc_booking_details);
    }
}
