/*
 * Holds typed references to every view of the booking-details line-items layout, plus the three
 * bindable values that drive it, so callers reach views through fields instead of lookups. The
 * static inflate and bind methods create or attach an instance for that layout and return it cast
 * to this type, and the subclass fills the view fields through the constructor. The layout has one
 * outer collapsible card plus five line-item sections (callout, distance travel, manual line item,
 * sleepover, visit duration). Each section has a card, a header, an expandable body, an arrow
 * image, an action button and a linear container. Getters here read the stored variables, while
 * storing them and any rebind happen in the subclass's setters.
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
import androidx.appcompat.widget.AppCompatButton;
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
 * Abstract so that the variable setters, which decide whether a change schedules a rebind, live in
 * the concrete subclass; callers still type against this class.
 */
public abstract class ViewAdhocBookingDetailsLineItemsBinding extends ViewDataBinding {

    @Bindable
    protected BaseViewModel mViewModel;
    /**
     * Header text value, written only through setHeaderName in the subclass and returned unchanged
     * by getHeaderName.
     */
    @Bindable
    protected String mHeaderName;
    /**
     * Color source read when binding the outer header's background; getColorUtil returns it as
     * stored, null until set.
     */
    @Bindable
    protected ColorUtil.Companion mColorUtil;

    //item view id
    public final AppCompatButton lineItemCalloutCTA;
    public final AppCompatButton lineItemDistanceTravelCTA;
    public final AppCompatButton lineItemManualLineItemCTA;
    public final AppCompatButton lineItemSleepoverCTA;
    public final AppCompatButton lineItemVisitDurationCTA;

    //container view id
    public final CardView cardLineItemCallout;
    public final CardView cardLineItemDistanceTravel;
    public final CardView cardLineItemManualLineItem;
    public final CardView cardLineItemSleepover;
    public final CardView cardLineItemVisitDuration;
    /**
     * Outer card; unlike the five section cards it has a title view, titleLineItems, and no action
     * button or linear container of its own.
     */
    public final CardView cardLineItems;

    ///header view id
    public final FrameLayout contLineItemCalloutHeader;
    public final FrameLayout contLineItemDistanceTravelHeader;
    public final FrameLayout contLineItemManualLineItemHeader;
    public final FrameLayout contLineItemSleepoverHeader;
    public final FrameLayout contLineItemVisitDurationHeader;
    /**
     * The only view whose appearance the binding sets itself: its background follows the color
     * variable.
     */
    public final FrameLayout contLineItemsHeader;

    //expandable view id
    public final ExpandableLayout elLineItemCallout;
    public final ExpandableLayout elLineItemDistanceTravel;
    public final ExpandableLayout elLineItemManualLineItem;
    public final ExpandableLayout elLineItemSleepover;
    public final ExpandableLayout elLineItemVisitDuration;
    public final ExpandableLayout elLineItems;

    //imageView id
    public final ImageView imgArrowLineItemCallout;
    public final ImageView imgArrowLineItemDistanceTravel;
    public final ImageView imgArrowLineItemManualLineItem;
    public final ImageView imgArrowLineItemSleepover;
    public final ImageView imgArrowLineItemVisitDuration;
    public final ImageView imgArrowLineItems;

    //LinearLayout id
    public final LinearLayout llLineItemCallout;
    public final LinearLayout llLineItemDistanceTravel;
    public final LinearLayout llLineItemManualLineItem;
    public final LinearLayout llLineItemSleepover;
    public final LinearLayout llLineItemVisitDuration;

    //title id
    public final AppCompatTextView titleLineItems;


    /**
     * Receives each view already resolved and cast by the subclass. The parameter order must match
     * the subclass's argument order exactly, because views of the same type (six CardViews, six
     * FrameLayouts, six ExpandableLayouts) would silently swap if reordered.
     */
    protected ViewAdhocBookingDetailsLineItemsBinding(
            Object _bindingComponent, View _root, int _localFieldCount, CardView cardLineItemCallout,
            CardView cardLineItemDistanceTravel, CardView cardLineItemManualLineItem, CardView cardLineItemSleepover,
            CardView cardLineItemVisitDuration, CardView cardLineItems, FrameLayout contLineItemCalloutHeader,
            FrameLayout contLineItemDistanceTravelHeader, FrameLayout contLineItemManualLineItemHeader,
            FrameLayout contLineItemSleepoverHeader, FrameLayout contLineItemVisitDurationHeader,
            FrameLayout contLineItemsHeader, ExpandableLayout elLineItemCallout,
            ExpandableLayout elLineItemDistanceTravel, ExpandableLayout elLineItemManualLineItem,
            ExpandableLayout elLineItemSleepover, ExpandableLayout elLineItemVisitDuration,
            ExpandableLayout elLineItems, ImageView imgArrowLineItemCallout, ImageView imgArrowLineItemDistanceTravel,
            ImageView imgArrowLineItemManualLineItem, ImageView imgArrowLineItemSleepover,
            ImageView imgArrowLineItemVisitDuration, ImageView imgArrowLineItems, AppCompatButton lineItemCalloutCTA,
            AppCompatButton lineItemDistanceTravelCTA, AppCompatButton lineItemManualLineItemCTA,
            AppCompatButton lineItemSleepoverCTA, AppCompatButton lineItemVisitDurationCTA,
            LinearLayout llLineItemCallout, LinearLayout llLineItemDistanceTravel,
            LinearLayout llLineItemManualLineItem, LinearLayout llLineItemSleepover,
            LinearLayout llLineItemVisitDuration, AppCompatTextView titleLineItems) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLineItemCallout = cardLineItemCallout;
        this.cardLineItemDistanceTravel = cardLineItemDistanceTravel;
        this.cardLineItemManualLineItem = cardLineItemManualLineItem;
        this.cardLineItemSleepover = cardLineItemSleepover;
        this.cardLineItemVisitDuration = cardLineItemVisitDuration;
        this.cardLineItems = cardLineItems;
        this.contLineItemCalloutHeader = contLineItemCalloutHeader;
        this.contLineItemDistanceTravelHeader = contLineItemDistanceTravelHeader;
        this.contLineItemManualLineItemHeader = contLineItemManualLineItemHeader;
        this.contLineItemSleepoverHeader = contLineItemSleepoverHeader;
        this.contLineItemVisitDurationHeader = contLineItemVisitDurationHeader;
        this.contLineItemsHeader = contLineItemsHeader;
        this.elLineItemCallout = elLineItemCallout;
        this.elLineItemDistanceTravel = elLineItemDistanceTravel;
        this.elLineItemManualLineItem = elLineItemManualLineItem;
        this.elLineItemSleepover = elLineItemSleepover;
        this.elLineItemVisitDuration = elLineItemVisitDuration;
        this.elLineItems = elLineItems;
        this.imgArrowLineItemCallout = imgArrowLineItemCallout;
        this.imgArrowLineItemDistanceTravel = imgArrowLineItemDistanceTravel;
        this.imgArrowLineItemManualLineItem = imgArrowLineItemManualLineItem;
        this.imgArrowLineItemSleepover = imgArrowLineItemSleepover;
        this.imgArrowLineItemVisitDuration = imgArrowLineItemVisitDuration;
        this.imgArrowLineItems = imgArrowLineItems;
        this.lineItemCalloutCTA = lineItemCalloutCTA;
        this.lineItemDistanceTravelCTA = lineItemDistanceTravelCTA;
        this.lineItemManualLineItemCTA = lineItemManualLineItemCTA;
        this.lineItemSleepoverCTA = lineItemSleepoverCTA;
        this.lineItemVisitDurationCTA = lineItemVisitDurationCTA;
        this.llLineItemCallout = llLineItemCallout;
        this.llLineItemDistanceTravel = llLineItemDistanceTravel;
        this.llLineItemManualLineItem = llLineItemManualLineItem;
        this.llLineItemSleepover = llLineItemSleepover;
        this.llLineItemVisitDuration = llLineItemVisitDuration;
        this.titleLineItems = titleLineItems;
    }

    /**
     * Implemented in the subclass, which stores the value, raises its dirty bit and schedules a
     * rebind of the header background.
     */
    public abstract void setColorUtil(@Nullable ColorUtil.Companion ColorUtil);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Unlike setColorUtil, the subclass's implementation of this and setViewModel only stores the
     * value.
     */
    public abstract void setHeaderName(@Nullable String HeaderName);

    @Nullable
    public ColorUtil.Companion getColorUtil() {
        return mColorUtil;
    }

    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);

    @Nullable
    public String getHeaderName() {
        return mHeaderName;
    }

    /**
     * Convenience overload that uses the app-wide default binding component and delegates to the
     * four-argument form.
     */
    @NonNull
    public static ViewAdhocBookingDetailsLineItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAdhocBookingDetailsLineItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the fixed layout resource into root when attachToRoot is true,
        // and the result is cast to this type.
        return (ViewAdhocBookingDetailsLineItemsBinding)inflateInternal(inflater, R.layout.view_adhoc_booking_details_line_items, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent; see the overload below.
     */
    @NonNull
    public static ViewAdhocBookingDetailsLineItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAdhocBookingDetailsLineItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it to a hierarchy. With a null parent, LayoutInflater ignores the
        // root's XML layout params.
        return (ViewAdhocBookingDetailsLineItemsBinding)inflateInternal(inflater, R.layout.view_adhoc_booking_details_line_items, null, false, _bindingComponent);
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one, using
     * the default binding component.
     */
    public static ViewAdhocBookingDetailsLineItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAdhocBookingDetailsLineItemsBinding bind(@NonNull View view,
                                                               @Nullable Object _bindingComponent) {
        // The base bind builds the binding for the given view against this layout id; the result
        // is cast to this type.
        return (ViewAdhocBookingDetailsLineItemsBinding)bind(_bindingComponent, view, R.layout.view_adhoc_booking_details_line_items);
    }
}
