/*
 * Binds the calendar detail form-list layout, whose root is a ConstraintLayout holding a title
 * container, a divider, a RecyclerView and two title text views. Both inflate overloads build the
 * view tree and then hand it to bind, and callers that inflated the layout themselves call bind
 * directly. In every path bind is the single place that resolves the five children into final
 * fields. If any of the five IDs is absent, it fails with a NullPointerException naming that ID
 * rather than returning a half-filled object.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailFormListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  private ViewCalendarDetailFormListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contTitle, @NonNull View divider, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleLink) {
    this.rootView = rootView;
    this.contTitle = contTitle;
    this.divider = divider;
    this.rvList = rvList;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are applied, but attaching is left false and done
    // by hand below. When attachToParent is true, parent must therefore be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.view_calendar_detail_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailFormListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent child, so later IDs are not
      // checked once one fails.
      id = R.id.contTitle;
      LinearLayout contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleLink;
      AppCompatTextView txtTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLink == null) {
        break missingId;
      }

      // This line is reached only after all five children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      return new ViewCalendarDetailFormListBinding((ConstraintLayout) rootView, contTitle, divider,
          rvList, txtTitle, txtTitleLink);
    }
    // id still holds the lookup that failed. For example, a missing divider leaves R.id.divider,
    // and the message ends with its full resource name in package:id/divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
