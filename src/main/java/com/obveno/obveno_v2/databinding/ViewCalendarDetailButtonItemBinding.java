/*
 * Gives typed access to the view_calendar_detail_button_item layout: a button, a title container,
 * a divider and two title text views. inflate builds the view tree from the layout, optionally
 * adds it to a parent, then hands it to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only once all five are found. The first missing child ends the lookup
 * with an exception that names its id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  private ViewCalendarDetailButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull LinearLayout contTitle, @NonNull View divider,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleLink) {
    this.rootView = rootView;
    this.button = button;
    this.contTitle = contTitle;
    this.divider = divider;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params here.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_calendar_detail_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailButtonItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewCalendarDetailButtonItemBinding((ConstraintLayout) rootView, button, contTitle,
          divider, txtTitle, txtTitleLink);
    }
    // Example: if button and contTitle are found but divider is not, id is still R.id.divider
    // here. getResourceName then gives its full name ending in id/divider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
