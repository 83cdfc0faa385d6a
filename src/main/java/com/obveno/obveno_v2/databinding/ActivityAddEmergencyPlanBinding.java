/*
 * Declares the typed binding for the add-emergency-plan activity layout. It holds the views and
 * included-layout bindings found in that layout, plus seven nullable bindable values that the
 * screen feeds in. Setters for those values are abstract and implemented by a concrete subclass,
 * while the getters just return the stored fields. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance, going through ViewDataBinding with
 * R.layout.activity_add_emergency_plan and, when no component is passed, DataBindingUtil's default
 * component.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract so that the concrete subclass supplies the setters and the rebinding logic, while
 * callers only ever hold this type.
 */
public abstract class ActivityAddEmergencyPlanBinding extends ViewDataBinding {

    /**
     * Fields typed as a Binding class belong to included layouts, so their own variables are set
     * through them; the others are plain views. All are final and assigned once in the
     * constructor.
     */
    @NonNull
    public final ContainerCommonAttachmentFieldBinding contAttachments;

    @NonNull
    public final ConstraintLayout contBottomViews;

    @NonNull
    public final CommonButtonBinding contButton;

    @NonNull
    public final ContainerCommonTextFieldBinding contClientName;

    @NonNull
    public final ContainerCommonTextFieldBinding contEffectiveFrom;

    @NonNull
    public final ContainerCommonTextFieldBinding contEffectiveTo;

    @NonNull
    public final CommonLoadingBinding contLoading;

    @NonNull
    public final ScrollView contSv;

    @NonNull
    public final ContainerCommonTextFieldBinding contTitle;

    @NonNull
    public final AppCompatEditText tvDesc;

    @NonNull
    public final AppCompatTextView tvDescTitle;

    /**
     * Each bindable field holds the last value passed to its setter and may be null; only the
     * subclass setters write these fields.
     */
    @Bindable
    protected ColorUtil.Companion mColorUtil;

    @Bindable
    protected String mPatientName;

    @Bindable
    protected String mDescription;

    @Bindable
    protected Boolean mIsLoading;

    @Bindable
    protected Boolean mIsUpdate;

    @Bindable
    protected String mPatientProfileUrl;

    @Bindable
    protected String mTitle;

    /**
     * Receives views already located in the inflated layout, in the order the subclass passes
     * them; _localFieldCount goes to the base class, and the subclass passes 7, one for each local
     * field id its onFieldChange handles.
     */
    protected ActivityAddEmergencyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContainerCommonAttachmentFieldBinding contAttachments, ConstraintLayout contBottomViews,
        CommonButtonBinding contButton, ContainerCommonTextFieldBinding contClientName,
        ContainerCommonTextFieldBinding contEffectiveFrom,
        ContainerCommonTextFieldBinding contEffectiveTo, CommonLoadingBinding contLoading,
        ScrollView contSv, ContainerCommonTextFieldBinding contTitle,
        AppCompatEditText tvDesc, AppCompatTextView tvDescTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contAttachments = contAttachments;
        this.contBottomViews = contBottomViews;
        this.contButton = contButton;
        this.contClientName = contClientName;
        this.contEffectiveFrom = contEffectiveFrom;
        this.contEffectiveTo = contEffectiveTo;
        this.contLoading = contLoading;
        this.contSv = contSv;
        this.contTitle = contTitle;
        this.tvDesc = tvDesc;
        this.tvDescTitle = tvDescTitle;
    }

    /**
     * In the subclass, each setter stores the value, marks it dirty and schedules a rebind, so
     * views change on the next binding pass rather than at once.
     */
    public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

    public abstract void setPatientName(@Nullable String patientName);

    public abstract void setDescription(@Nullable String description);

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setIsUpdate(@Nullable Boolean isUpdate);

    public abstract void setPatientProfileUrl(@Nullable String patientProfileUrl);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public ColorUtil.Companion getColorUtil() {
        return mColorUtil;
    }

    @Nullable
    public String getPatientName() {
        return mPatientName;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public Boolean getIsUpdate() {
        return mIsUpdate;
    }

    @Nullable
    public String getPatientProfileUrl() {
        return mPatientProfileUrl;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Delegates to the four-argument overload with the default component; root only lends layout
     * params unless attachToRoot is true.
     */
    @NonNull
    public static ActivityAddEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return ViewDataBinding.<ActivityAddEmergencyPlanBinding>inflateInternal(inflater, R.layout.activity_add_emergency_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view comes back detached and without parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddEmergencyPlanBinding>inflateInternal(inflater, R.layout.activity_add_emergency_plan, null, false, component)
        ;
    }
    /**
     * Expects view to be the root of an activity_add_emergency_plan layout that was inflated
     * earlier.
     */
    public static ActivityAddEmergencyPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddEmergencyPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, which is cast down
        // here.
        return (ActivityAddEmergencyPlanBinding)bind(component, view, R.layout.activity_add_emergency_plan);
    }
}
