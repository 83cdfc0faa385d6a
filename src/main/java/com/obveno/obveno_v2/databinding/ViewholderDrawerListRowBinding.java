/*
 * Binds the drawer list row layout: a LinearLayout root with an image view and a text view.
 * inflate creates the row, and bind looks up both children by id. bind returns the binding when
 * both exist and otherwise throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderDrawerListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView txtLabel;

    private ViewholderDrawerListRowBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView txtLabel) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderDrawerListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams to the inflater. When attachToParent is true the row is
     * added with addView, so parent must then be non-null.
     */
    @NonNull
    public static ViewholderDrawerListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_drawer_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderDrawerListRowBinding bind(@NonNull View rootView) {
        // Updated before each lookup. If imgIcon is missing, the message names imgIcon and
        // txtLabel is never looked up.
        int id;
        missingId:
        {
            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; throws ClassCastException if the root is
            // not a LinearLayout.
            return new ViewholderDrawerListRowBinding((LinearLayout) rootView, imgIcon, txtLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
