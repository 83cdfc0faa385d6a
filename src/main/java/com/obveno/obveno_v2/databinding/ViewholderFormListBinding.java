/*
 * Binds the views of the form-list row layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by id, in field order, and builds the instance through the private
 * constructor. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming that id. The root itself is also the container field, so getRoot and
 * container return the same ConstraintLayout.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderFormListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgEventType;

    @NonNull
    public final CardView contCard;

    @NonNull
    public final FrameLayout contEventIcon;

    /**
     * Same object as rootView: bind assigns the root cast to ConstraintLayout rather than looking
     * up a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imgCircle;

    @NonNull
    public final ImageView imgEventIcon;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ViewholderFormListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEventType,
            @NonNull CardView contCard, @NonNull FrameLayout contEventIcon,
            @NonNull ConstraintLayout container, @NonNull ImageView imgCircle,
            @NonNull ImageView imgEventIcon, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.bgEventType = bgEventType;
        this.contCard = contCard;
        this.contEventIcon = contEventIcon;
        this.container = container;
        this.imgCircle = imgCircle;
        this.imgEventIcon = imgEventIcon;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderFormListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to resolve the root's layout attributes against,
        // so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderFormListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the inflated row, not the parent, is returned; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.viewholder_form_list, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderFormListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // id always holds the lookup in progress; if contCard is absent, the break leaves id
            // at R.id.contCard for the message.
            id = R.id.bgEventType;
            View bgEventType = ViewBindings.findChildViewById(rootView, id);
            if (bgEventType == null) {
                break missingId;
            }

            id = R.id.contCard;
            CardView contCard = ViewBindings.findChildViewById(rootView, id);
            if (contCard == null) {
                break missingId;
            }

            id = R.id.contEventIcon;
            FrameLayout contEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (contEventIcon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imgCircle;
            ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgCircle == null) {
                break missingId;
            }

            id = R.id.imgEventIcon;
            ImageView imgEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgEventIcon == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ViewholderFormListBinding((ConstraintLayout) rootView, bgEventType, contCard,
                    contEventIcon, container, imgCircle, imgEventIcon, txtTitle);
        }
        // getResourceName gives the full package:type/entry name of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
