/*
 * Gives typed access to a spinner drop-down row whose root view is itself a CheckedTextView, so
 * the row needs no child lookups. Both inflate overloads end in bind, which only null-checks and
 * casts the root.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveno.obveno_v2.R;

public final class SpinnerItemDropDownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private SpinnerItemDropDownBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the parent, so the row's own
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, because inflating with attach
    // set to true would return the parent, not the row that bind expects.
    View root = inflater.inflate(R.layout.spinner_item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDropDownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given is not a CheckedTextView.
    return new SpinnerItemDropDownBinding((CheckedTextView) rootView);
  }
}
