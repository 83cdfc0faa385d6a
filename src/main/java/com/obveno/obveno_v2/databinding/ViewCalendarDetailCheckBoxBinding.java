/*
 * Gives typed access to the view_calendar_detail_check_box layout: a title container, a divider, a
 * RecyclerView for the check list and two title text views. Either inflate overload builds the
 * tree and passes it to bind. bind resolves the five children in order and returns a binding only
 * if every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id. The RecyclerView is exposed as is, so callers set its adapter and layout manager themselves.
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

public final class ViewCalendarDetailCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  private ViewCalendarDetailCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contTitle, @NonNull View divider, @NonNull RecyclerView rvCheckList,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleLink) {
    this.rootView = rootView;
    this.contTitle = contTitle;
    this.divider = divider;
    this.rvCheckList = rvCheckList;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand instead of by the inflater. Parent params still apply, but
    // parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.view_calendar_detail_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailCheckBoxBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the code after the labelled block knows which id failed.
    int id;
    missingId: {
      // Lookups run in this order, so contTitle is reported first when several children are
      // absent.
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

      id = R.id.rvCheckList;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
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

      // Reached only when all five lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new ViewCalendarDetailCheckBoxBinding((ConstraintLayout) rootView, contTitle, divider,
          rvCheckList, txtTitle, txtTitleLink);
    }
    // Example: with contTitle and divider present but rvCheckList absent, id equals
    // R.id.rvCheckList. The message ends with that resource's full name, such as one ending in
    // id/rvCheckList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
