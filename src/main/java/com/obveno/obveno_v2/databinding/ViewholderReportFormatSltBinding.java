/*
 * Binds the viewholder_report_format_slt layout, a LinearLayout root holding an AppCompatEditText
 * and two AppCompatTextView children, to typed fields. The inflate overloads build the view and
 * pass it to bind, and bind can also be given a view that already exists. bind resolves etField,
 * txtDescription and txtTitle in that order. It stops at the first absent view and throws a
 * NullPointerException carrying that view's resource name.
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
 * The fields are public and final and are filled only by bind through the private constructor. A
 * binding therefore always refers to exactly the views found when it was made.
 */
public final class ViewholderReportFormatSltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etField;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderReportFormatSltBinding(@NonNull LinearLayout rootView,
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
  public static ViewholderReportFormatSltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatSltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is a separate step, done only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_report_format_slt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatSltBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // etField is checked first. If it is absent, the two text views are never looked up.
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

      // The root must be a LinearLayout for this cast to pass. Any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new ViewholderReportFormatSltBinding((LinearLayout) rootView, etField, txtDescription,
          txtTitle);
    }
    // This line runs only after a break, so id names the first view in lookup order that was not
    // found. If etField and txtTitle are both missing, the message reports etField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
