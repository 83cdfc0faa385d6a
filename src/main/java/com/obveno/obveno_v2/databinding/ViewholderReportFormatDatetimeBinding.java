/*
 * Gives typed access to a date-and-time field row: one edit field for the value and text views for
 * title and description. Both inflate overloads end in bind, which finds txtDateTime,
 * txtDescription and txtTitle in that order. bind either builds the binding from all three or
 * throws naming the first one missing.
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
 * Binds viewholder_report_format_datetime: a date and time field.
 */
public final class ViewholderReportFormatDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText txtDateTime;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private; only bind creates instances, after every lookup has returned a view.
   */
  private ViewholderReportFormatDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText txtDateTime,
      @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtDateTime = txtDateTime;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.viewholder_report_format_datetime, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatDatetimeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it naming the missing view. If
    // txtDateTime is absent, the very first lookup breaks, and the message names txtDateTime
    // without the other two ids being searched.
    missingId: {
      id = R.id.txtDateTime;
      AppCompatEditText txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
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

      // All three children were found; the root must be a LinearLayout for this cast to succeed.
      return new ViewholderReportFormatDatetimeBinding((LinearLayout) rootView, txtDateTime, txtDescription, txtTitle);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
