/*
 * Holds typed references to the views of the manual line item row layout, so callers can read and
 * set the expected and actual quantity, rate, unit, GST and total text views without repeated id
 * lookups. Either inflate method builds the layout and hands its root to bind. bind looks up each
 * required child by id and stops at the first one that is absent, reporting it by resource name.
 * When all twelve views are found, bind passes them to the private constructor. The root is kept
 * private and is reached through getRoot.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * Row binding for manual line items.
 */
public final class ViewholderCalendarDetailManualLineItemBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts the given root to LinearLayout, so a root of any
     * other type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView txtActualGST;

    @NonNull
    public final AppCompatTextView txtActualQuantity;

    @NonNull
    public final AppCompatTextView txtActualRate;

    @NonNull
    public final AppCompatTextView txtActualUnit;

    @NonNull
    public final AppCompatTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtExpectedGST;

    @NonNull
    public final AppCompatTextView txtExpectedQuantity;

    @NonNull
    public final AppCompatTextView txtExpectedRate;

    @NonNull
    public final AppCompatTextView txtExpectedUnit;

    @NonNull
    public final AppCompatTextView txtTotalActual;

    @NonNull
    public final AppCompatTextView txtTotalExpected;

    private ViewholderCalendarDetailManualLineItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull AppCompatTextView txtActualGST,
            @NonNull AppCompatTextView txtActualQuantity, @NonNull AppCompatTextView txtActualRate,
            @NonNull AppCompatTextView txtActualUnit, @NonNull AppCompatTextView txtDescription,
            @NonNull AppCompatTextView txtExpectedGST, @NonNull AppCompatTextView txtExpectedQuantity,
            @NonNull AppCompatTextView txtExpectedRate, @NonNull AppCompatTextView txtExpectedUnit,
            @NonNull AppCompatTextView txtTotalActual, @NonNull AppCompatTextView txtTotalExpected) {
        this.rootView = rootView;
        this.divider = divider;
        this.txtActualGST = txtActualGST;
        this.txtActualQuantity = txtActualQuantity;
        this.txtActualRate = txtActualRate;
        this.txtActualUnit = txtActualUnit;
        this.txtDescription = txtDescription;
        this.txtExpectedGST = txtExpectedGST;
        this.txtExpectedQuantity = txtExpectedQuantity;
        this.txtExpectedRate = txtExpectedRate;
        this.txtExpectedUnit = txtExpectedUnit;
        this.txtTotalActual = txtTotalActual;
        this.txtTotalExpected = txtTotalExpected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
     * build LayoutParams from for the root's layout attributes.
     */
    @NonNull
    public static ViewholderCalendarDetailManualLineItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so it can build matching LayoutParams. attachToRoot
     * stays false so the returned view is the layout's own root and can go to bind. When
     * attachToParent is true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ViewholderCalendarDetailManualLineItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_calendar_detail_manual_line_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required child views by id in a fixed order and builds the binding, or throws
     * NullPointerException naming the first id not found.
     */
    @NonNull
    public static ViewholderCalendarDetailManualLineItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        // A failed lookup breaks out of this block, skipping the return and falling through to the
        // error path below.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.txtActualGST;
            AppCompatTextView txtActualGST = ViewBindings.findChildViewById(rootView, id);
            if (txtActualGST == null) {
                break missingId;
            }

            id = R.id.txtActualQuantity;
            AppCompatTextView txtActualQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtActualQuantity == null) {
                break missingId;
            }

            id = R.id.txtActualRate;
            AppCompatTextView txtActualRate = ViewBindings.findChildViewById(rootView, id);
            if (txtActualRate == null) {
                break missingId;
            }

            id = R.id.txtActualUnit;
            AppCompatTextView txtActualUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtActualUnit == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtExpectedGST;
            AppCompatTextView txtExpectedGST = ViewBindings.findChildViewById(rootView, id);
            if (txtExpectedGST == null) {
                break missingId;
            }

            id = R.id.txtExpectedQuantity;
            AppCompatTextView txtExpectedQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtExpectedQuantity == null) {
                break missingId;
            }

            id = R.id.txtExpectedRate;
            AppCompatTextView txtExpectedRate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpectedRate == null) {
                break missingId;
            }

            id = R.id.txtExpectedUnit;
            AppCompatTextView txtExpectedUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtExpectedUnit == null) {
                break missingId;
            }

            id = R.id.txtTotalActual;
            AppCompatTextView txtTotalActual = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalActual == null) {
                break missingId;
            }

            id = R.id.txtTotalExpected;
            AppCompatTextView txtTotalExpected = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalExpected == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast requires the root itself to
            // be a LinearLayout.
            return new ViewholderCalendarDetailManualLineItemBinding((LinearLayout) rootView, divider,
                    txtActualGST, txtActualQuantity, txtActualRate, txtActualUnit, txtDescription,
                    txtExpectedGST, txtExpectedQuantity, txtExpectedRate, txtExpectedUnit, txtTotalActual,
                    txtTotalExpected);
        }
        // Turns the numeric id into its resource name. For example, if txtActualRate is absent,
        // the first three lookups succeed and id holds R.id.txtActualRate. The message then ends
        // in a name of the form package:id/txtActualRate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
