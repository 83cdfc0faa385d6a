/*
 * Binds the viewholder_report_format_mtl layout, whose root is a LinearLayout, to typed fields for
 * one AppCompatEditText and two AppCompatTextView children. Both inflate methods end in bind, so
 * inflating and wrapping an existing view share one lookup path. bind finds each child by id in a
 * fixed order and builds the holder only when all three are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * Every field is final and set once in the private constructor, so each inflated or bound view
 * needs its own binding object.
 */
public final class ViewholderReportFormatMtlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etField;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderReportFormatMtlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etField, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.etField = etField;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatMtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatMtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The view is added just below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.viewholder_report_format_mtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatMtlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.etField;
      AppCompatEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type fails here
      // with a ClassCastException, not with the missing-view error.
      return new ViewholderReportFormatMtlBinding((LinearLayout) rootView, etField, txtDescription,
          txtTitle);
    }
    // This line is reached only through a break, so id still holds the first absent view in lookup
    // order. For example, if both txtDescription and txtTitle are missing, the message names
    // txtDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
