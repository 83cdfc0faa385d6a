/*
 * Binds the loading-row layout, whose root is a single ProgressBar, so the binding holds only that
 * root; both inflate overloads inflate the layout and pass it to bind.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveno.obveno_v2.R;

public final class ViewholderLoadingBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private ViewholderLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the ProgressBar itself is returned; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderLoadingBinding bind(@NonNull View rootView) {
        // Fails fast with a message naming the argument instead of storing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a ProgressBar; no children are
        // looked up.
        return new ViewholderLoadingBinding((ProgressBar) rootView);
    }
}
