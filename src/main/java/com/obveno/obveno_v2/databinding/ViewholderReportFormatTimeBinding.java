/*
 * Binds the viewholder_report_format_time layout, a LinearLayout root, to two AppCompatTextView
 * children and one AppCompatEditText named txtTime. The inflate overloads create the view and
 * delegate to bind, which also accepts an existing view. bind resolves txtDescription, txtTime and
 * txtTitle in that order. It returns a binding only when all three exist and otherwise throws
 * naming the first absent id.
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
 * The constructor is private, so instances come only from bind, after every child has been found.
 */
public final class ViewholderReportFormatTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * txtTime is an AppCompatEditText despite its txt prefix, so it can be edited and read like the
   * etField of the sibling bindings.
   */
  @NonNull
  public final AppCompatEditText txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderReportFormatTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatEditText txtTime,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The view is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_report_format_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // txtDescription is looked up before txtTime here, so the lookup order differs from the
      // field order of the sibling bindings. That changes which id a failure reports.
      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatEditText txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw a ClassCastException before any binding is
      // built.
      return new ViewholderReportFormatTimeBinding((LinearLayout) rootView, txtDescription, txtTime,
          txtTitle);
    }
    // id still holds the last value set before the break. For example, if txtTime and txtTitle are
    // both missing, the error names txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
