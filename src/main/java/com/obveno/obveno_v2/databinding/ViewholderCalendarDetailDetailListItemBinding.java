/*
 * Binds a two-text detail list item, a LinearLayout root holding txtDetail and txtField. inflate
 * produces the view and hands it to bind, which finds both text views by id. bind either returns
 * the binding or throws naming the first id not found.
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

public final class ViewholderCalendarDetailDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtField;

  private ViewholderCalendarDetailDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtField) {
    this.rootView = rootView;
    this.txtDetail = txtDetail;
    this.txtField = txtField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarDetailDetailListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from. attachToParent
    // is false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarDetailDetailListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_calendar_detail_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarDetailDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtDetail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // Checked only after txtDetail was found, so when both are missing the message reports
      // txtDetail.
      id = R.id.txtField;
      AppCompatTextView txtField = ViewBindings.findChildViewById(rootView, id);
      if (txtField == null) {
        break missingId;
      }

      return new ViewholderCalendarDetailDetailListItemBinding((LinearLayout) rootView, txtDetail,
          txtField);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
