/*
 * Binds the calendar item layout, whose LinearLayout root holds a nested LinearLayout, a
 * CircleView and two text views. bind finds those four children by id and throws on the first one
 * absent. contDate is not looked up but taken as the root itself, so contDate and getRoot() are
 * the same view.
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
import com.obveno.obveno_v2.widget.CircleView;

public final class ViewholderCalendarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contCalendarItems;

    @NonNull
    public final LinearLayout contDate;

    @NonNull
    public final CircleView cvCount;

    @NonNull
    public final AppCompatTextView txtCount;

    @NonNull
    public final AppCompatTextView txtDate;

    private ViewholderCalendarItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contCalendarItems, @NonNull LinearLayout contDate,
            @NonNull CircleView cvCount, @NonNull AppCompatTextView txtCount,
            @NonNull AppCompatTextView txtDate) {
        this.rootView = rootView;
        this.contCalendarItems = contCalendarItems;
        this.contDate = contDate;
        this.cvCount = cvCount;
        this.txtCount = txtCount;
        this.txtDate = txtDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams to the inflater. When attachToParent is true the row is
     * added with addView, so parent must then be non-null.
     */
    @NonNull
    public static ViewholderCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderCalendarItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path reports the id that was being searched
        // for.
        int id;
        missingId:
        {
            id = R.id.contCalendarItems;
            LinearLayout contCalendarItems = ViewBindings.findChildViewById(rootView, id);
            if (contCalendarItems == null) {
                break missingId;
            }

            // contDate is the root cast, so no id is checked for it. id still holds
            // R.id.contCalendarItems at this point, which does not matter because the next lookup
            // overwrites it before any break.
            LinearLayout contDate = (LinearLayout) rootView;

            id = R.id.cvCount;
            CircleView cvCount = ViewBindings.findChildViewById(rootView, id);
            if (cvCount == null) {
                break missingId;
            }

            id = R.id.txtCount;
            AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txtDate;
            AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            // Passes the root twice, as rootView and as contDate.
            return new ViewholderCalendarItemBinding((LinearLayout) rootView, contCalendarItems, contDate,
                    cvCount, txtCount, txtDate);
        }
        // For example, if only txtDate is missing, the three earlier lookups pass, id is
        // R.id.txtDate, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
