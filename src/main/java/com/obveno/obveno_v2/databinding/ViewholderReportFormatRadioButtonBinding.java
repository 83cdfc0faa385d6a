/*
 * Binds the viewholder_report_format_radio_button layout, rooted in a LinearLayout, to a
 * RadioGroup and two AppCompatTextView children. The inflate overloads feed the new view into
 * bind, which can also take a view inflated elsewhere. bind checks radioGroup, then
 * txtDescription, then txtTitle. It returns a binding only when every lookup succeeds, and
 * otherwise throws with the resource name of the view it could not find.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * The binding holds the root and three child references for one view. None can change after
 * construction, so a recycled view keeps the binding made for it.
 */
public final class ViewholderReportFormatRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderReportFormatRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportFormatRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportFormatRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params, because attachToRoot is false. Whether the view
    // joins parent depends on attachToParent alone.
    View root = inflater.inflate(R.layout.viewholder_report_format_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportFormatRadioButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.radioGroup;
      // radioGroup is looked up first, so a layout missing it fails here before the text views are
      // checked.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout.
      // A different root gives a ClassCastException.
      return new ViewholderReportFormatRadioButtonBinding((LinearLayout) rootView, radioGroup,
          txtDescription, txtTitle);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the message shows
    // the id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
