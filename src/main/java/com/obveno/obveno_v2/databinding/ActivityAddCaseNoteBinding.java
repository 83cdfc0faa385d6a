/*
 * Defines the binding type for the add-case-note layout. It holds public final references to that
 * layout's views and to ten included child bindings: eight text-field containers, a button and a
 * loading view. It also holds two bindable variables, a colour helper and a loading flag. Their
 * setters are left abstract for a subclass, and the getters return the stored fields. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_add_case_note. The
 * overloads without a component use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class ActivityAddCaseNoteBinding extends ViewDataBinding {


    /**
     * Like every view field below, this is assigned once in the constructor and cannot be
     * reassigned, because it is final.
     */
    public final CheckBox billableCheckBox;

    public final RelativeLayout billableLayout;

    public final AppCompatTextView btnAddPhoto;

    public final FrameLayout btnBack;

    public final ConstraintLayout contBottomViews;

    /**
     * The fields typed as child bindings refer to included layouts, so callers reach an included
     * view through its binding rather than directly.
     */
    public final CommonButtonBinding contButton;

    public final ContainerCommonTextFieldBinding contClient;

    public final ContainerCommonTextFieldBinding contDate;

    public final ContainerCommonTextFieldBinding contDuration;

    public final ContainerCommonTextFieldBinding contFunding;

    public final FrameLayout contHeader;

    public final CommonLoadingBinding contLoading;

    public final ContainerCommonTextFieldBinding contNoteTitle;

    public final ContainerCommonTextFieldBinding contNoteType;

    public final ContainerCommonTextFieldBinding contService;

    public final ContainerCommonTextFieldBinding contTime;

    public final AppCompatEditText etDescription;

    public final AppCompatTextView lblAddPhotos;

    public final RecyclerView list;

    public final CheckBox logTimeCheckBox;

    public final LinearLayout logTimeLayout;

    public final ViewPager pagerPhotos;

    public final NestedScrollView scrollviewCont;

    public final LinearLayout timeLogCheckboxLayout;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView txtTitle;

    public final CheckBox udfsCheckBox;

    @Bindable
    protected ColorUtil.Companion mColorUtil;
    @Bindable
    protected Boolean mIsLoading;

    /**
     * _localFieldCount goes to ViewDataBinding. Every other argument is stored in its field of the
     * same name.
     */
    protected ActivityAddCaseNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox billableCheckBox, RelativeLayout billableLayout, AppCompatTextView btnAddPhoto, FrameLayout btnBack, ConstraintLayout contBottomViews, CommonButtonBinding contButton, ContainerCommonTextFieldBinding contClient, ContainerCommonTextFieldBinding contDate, ContainerCommonTextFieldBinding contDuration, ContainerCommonTextFieldBinding contFunding, FrameLayout contHeader, CommonLoadingBinding contLoading, ContainerCommonTextFieldBinding contNoteTitle, ContainerCommonTextFieldBinding contNoteType, ContainerCommonTextFieldBinding contService, ContainerCommonTextFieldBinding contTime, AppCompatEditText etDescription, AppCompatTextView lblAddPhotos, RecyclerView list, CheckBox logTimeCheckBox, LinearLayout logTimeLayout, ViewPager pagerPhotos, NestedScrollView scrollviewCont, LinearLayout timeLogCheckboxLayout, AppCompatTextView tvTitle, AppCompatTextView txtTitle, CheckBox udfsCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billableCheckBox = billableCheckBox;
        this.billableLayout = billableLayout;
        this.btnAddPhoto = btnAddPhoto;
        this.btnBack = btnBack;
        this.contBottomViews = contBottomViews;
        this.contButton = contButton;
        this.contClient = contClient;
        this.contDate = contDate;
        this.contDuration = contDuration;
        this.contFunding = contFunding;
        this.contHeader = contHeader;
        this.contLoading = contLoading;
        this.contNoteTitle = contNoteTitle;
        this.contNoteType = contNoteType;
        this.contService = contService;
        this.contTime = contTime;
        this.etDescription = etDescription;
        this.lblAddPhotos = lblAddPhotos;
        this.list = list;
        this.logTimeCheckBox = logTimeCheckBox;
        this.logTimeLayout = logTimeLayout;
        this.pagerPhotos = pagerPhotos;
        this.scrollviewCont = scrollviewCont;
        this.timeLogCheckboxLayout = timeLogCheckboxLayout;
        this.tvTitle = tvTitle;
        this.txtTitle = txtTitle;
        this.udfsCheckBox = udfsCheckBox;
    }

    
    

    /**
     * Implemented by the concrete subclass. This class only declares the setter and reads the
     * field back in getColorUtil.
     */
    public abstract void setColorUtil(@Nullable ColorUtil.Companion ColorUtil);

    
    

    public abstract void setIsLoading(@Nullable Boolean IsLoading);
    /**
     * Returns whatever is currently held in mIsLoading, without unboxing, so callers must handle a
     * null value.
     */
    public Boolean getIsLoading() {
        return mIsLoading;
    }
    public ColorUtil.Companion getColorUtil() {
        return mColorUtil;
    }

    /**
     * Inflates into the given parent and attaches the result only when attachToRoot is true.
     */
    public static ActivityAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the view is attached is left to inflateInternal, which receives attachToRoot.
        // The result is cast to this abstract type.
        return (ActivityAddCaseNoteBinding)inflateInternal(inflater, R.layout.activity_add_case_note, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: root is null and attachToRoot is false, so the caller must add
     * the view to a hierarchy itself.
     */
    public static ActivityAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddCaseNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_case_note, null, false, component);
    }

    /**
     * Attaches a binding to a view that is already inflated from this layout instead of inflating
     * a new one.
     */
    public static ActivityAddCaseNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddCaseNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddCaseNoteBinding)bind(component, view, R.layout.activity_add_case_note);
    }
}
