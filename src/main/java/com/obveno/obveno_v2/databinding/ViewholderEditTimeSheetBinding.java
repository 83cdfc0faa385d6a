/*
 * Binds the edit time sheet row layout, which has a ConstraintLayout root, an AppCompatTextView
 * btnEdit, a header LinearLayout and title and label text views. bind looks up four children by
 * id, in the order btnEdit, contHeaderLabel, txtLabel, txtTitle, and throws on the first one
 * missing. container is not looked up but is the root itself, so container and getRoot() return
 * the same object.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderEditTimeSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnEdit;

    @NonNull
    public final LinearLayout contHeaderLabel;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView txtLabel;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Receives the root twice, as rootView and as container; bind passes the same ConstraintLayout
     * for both.
     */
    private ViewholderEditTimeSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnEdit, @NonNull LinearLayout contHeaderLabel,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView txtLabel,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.contHeaderLabel = contHeaderLabel;
        this.container = container;
        this.txtLabel = txtLabel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderEditTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root, then adds it to parent
     * if asked. A non-null parent is needed in that case because addView is called on it directly.
     */
    @NonNull
    public static ViewholderEditTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_edit_time_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderEditTimeSheetBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.btnEdit;
            AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.contHeaderLabel;
            LinearLayout contHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (contHeaderLabel == null) {
                break missingId;
            }

            // Taken from the root without a lookup. id keeps R.id.contHeaderLabel here, which does
            // not matter because it is reset before the next lookup can fail.
            ConstraintLayout container = (ConstraintLayout) rootView;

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

            // Reached only when all four lookups succeeded; rootView and container are passed as
            // the same object.
            return new ViewholderEditTimeSheetBinding((ConstraintLayout) rootView, btnEdit,
                    contHeaderLabel, container, txtLabel, txtTitle);
        }
        // For example, if txtTitle alone is missing, the first three lookups pass, id holds
        // R.id.txtTitle, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
