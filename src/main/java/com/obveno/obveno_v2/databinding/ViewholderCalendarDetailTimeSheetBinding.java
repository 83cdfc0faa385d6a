/*
 * Binds the time sheet row layout under a ConstraintLayout root, keeping references to a header
 * label LinearLayout, an icon FrameLayout, two image views and title and label text views. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first missing id. The container field is not looked up:
 * it is the root view itself, so container and getRoot() return the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderCalendarDetailTimeSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contHeaderLabel;

    @NonNull
    public final FrameLayout contIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imgCircle;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final AppCompatTextView txtLabel;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Receives the root twice, as rootView and as container; when called from bind both refer to
     * the same ConstraintLayout.
     */
    private ViewholderCalendarDetailTimeSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contHeaderLabel, @NonNull FrameLayout contIcon,
            @NonNull ConstraintLayout container, @NonNull ImageView imgCircle,
            @NonNull ImageView imgIcon, @NonNull AppCompatTextView txtLabel,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.contHeaderLabel = contHeaderLabel;
        this.contIcon = contIcon;
        this.container = container;
        this.imgCircle = imgCircle;
        this.imgIcon = imgIcon;
        this.txtLabel = txtLabel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderCalendarDetailTimeSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only for LayoutParams, and attachment is done here with
     * addView. That call needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ViewholderCalendarDetailTimeSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_calendar_detail_time_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderCalendarDetailTimeSheetBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the failure path below can report it.
        int id;
        missingId:
        {
            id = R.id.contHeaderLabel;
            LinearLayout contHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (contHeaderLabel == null) {
                break missingId;
            }

            id = R.id.contIcon;
            FrameLayout contIcon = ViewBindings.findChildViewById(rootView, id);
            if (contIcon == null) {
                break missingId;
            }

            // There is no lookup and no id update here because the root itself serves as
            // container. If the root is not a ConstraintLayout, this cast throws
            // ClassCastException instead of reporting a missing id.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imgCircle;
            ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgCircle == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all six child lookups succeeded; rootView and container are the
            // same object here.
            return new ViewholderCalendarDetailTimeSheetBinding((ConstraintLayout) rootView, contHeaderLabel,
                    contIcon, container, imgCircle, imgIcon, txtLabel, txtTitle);
        }
        // For example, if contHeaderLabel and contIcon are found but imgCircle is absent, id still
        // holds R.id.imgCircle and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
