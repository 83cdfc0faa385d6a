/*
 * View holder for the signature_pad layout: bind finds the cancel, clear and OK buttons and the
 * SignatureView under a ConstraintLayout root and keeps them as final fields. inflate inflates
 * without attaching, optionally adds the root to the parent, and then calls bind. bind throws a
 * NullPointerException naming the first missing id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.drawpad.SignatureView;

public final class SignaturePadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonCancel;

    @NonNull
    public final AppCompatButton buttonClear;

    @NonNull
    public final AppCompatButton buttonOk;

    @NonNull
    public final SignatureView signatureView;

    private SignaturePadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonClear,
            @NonNull AppCompatButton buttonOk, @NonNull SignatureView signatureView) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonClear = buttonClear;
        this.buttonOk = buttonOk;
        this.signatureView = signatureView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root for bind; with
        // attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.signature_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignaturePadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cancel, clear, OK, then the signature view; id is updated
        // before each one, so a break reports the view that was not found.
        missingId: {
            id = R.id.buttonCancel;
            AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonClear;
            AppCompatButton buttonClear = ViewBindings.findChildViewById(rootView, id);
            if (buttonClear == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.signatureView;
            SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
            if (signatureView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new SignaturePadBinding((ConstraintLayout) rootView, buttonCancel, buttonClear,
                    buttonOk, signatureView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name from getResourceName, e.g. one ending in
        // signatureView when the pad is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
