/*
 * View holder for the searchable_spinner layout that looks up its title, error text, search field,
 * list, two buttons and two header layouts once and exposes them as final fields, with the
 * CardView root returned by getRoot. inflate always inflates without attaching, adds the view to
 * the parent itself when asked, and then calls bind. bind walks the ids in a fixed order and
 * either builds the holder or throws an exception naming the first id it could not find.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class SearchableSpinnerBinding implements ViewBinding {
    /**
     * Same object as linearLayout; both come from the view passed to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button buttonClose;

    @NonNull
    public final Button buttonOK;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final RelativeLayout headLayouts;

    @NonNull
    public final CardView linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView textViewError;

    @NonNull
    public final TextView textViewTitle;

    private SearchableSpinnerBinding(@NonNull CardView rootView, @NonNull Button buttonClose,
            @NonNull Button buttonOK, @NonNull LinearLayout headLayout,
            @NonNull RelativeLayout headLayouts, @NonNull CardView linearLayout,
            @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
            @NonNull TextView textViewError, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonOK = buttonOK;
        this.headLayout = headLayout;
        this.headLayouts = headLayouts;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.textViewError = textViewError;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout's own root, which bind needs.
        // Attaching is done by addView below, and a null parent with attachToParent true fails
        // with NullPointerException.
        View root = inflater.inflate(R.layout.searchable_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchableSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so when a view is null the break leaves id
        // holding that view's id for the error message.
        missingId: {
            id = R.id.buttonClose;
            Button buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.buttonOK;
            Button buttonOK = ViewBindings.findChildViewById(rootView, id);
            if (buttonOK == null) {
                break missingId;
            }

            id = R.id.headLayout;
            LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.headLayouts;
            RelativeLayout headLayouts = ViewBindings.findChildViewById(rootView, id);
            if (headLayouts == null) {
                break missingId;
            }

            // No search is needed: the root itself is the card, and the cast throws
            // ClassCastException if the layout's root is some other type.
            CardView linearLayout = (CardView) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.textViewError;
            TextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new SearchableSpinnerBinding((CardView) rootView, buttonClose, buttonOK,
                    headLayout, headLayouts, linearLayout, recyclerView, searchView, textViewError,
                    textViewTitle);
        }
        // getResourceName turns the id into its package:type/name form, e.g. a missing search
        // field is reported by its searchView resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
