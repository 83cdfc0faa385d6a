/*
 * Binds the viewholder_report_format_text layout, a LinearLayout root with three AppCompatTextView
 * children, to typed fields. All three children are text views, unlike the sibling report-format
 * bindings that hold an input widget. Both inflate methods hand their view to bind. bind looks up
 * txtData, txtDescription and txtTitle in turn and throws on the first one it cannot find.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * One instance wraps one inflated view. Its references are fixed at construction, and getRoot
 * returns the same LinearLayout the children were found under.
 */
public final class ViewholderReportFormatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtData;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderReportFormatTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtData, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtData = txtData;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. Attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.viewholder_report_format_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // txtData is the first lookup, so its absence is reported even when the other two views are
      // also missing.
      id = R.id.txtData;
      AppCompatTextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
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

      // The LinearLayout cast assumes the layout's top element is a LinearLayout. A mismatch
      // throws ClassCastException rather than the NullPointerException below.
      return new ViewholderReportFormatTextBinding((LinearLayout) rootView, txtData, txtDescription,
          txtTitle);
    }
    // Only a break leads here, so id is the first missing id in lookup order. getResourceName
    // gives that id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
