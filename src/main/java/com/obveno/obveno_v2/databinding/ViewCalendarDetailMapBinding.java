/*
 * Binds the calendar detail map layout: a ConstraintLayout root with a FrameLayout map container,
 * location icon and text, a title container and title, a footer view, and two controls.
 * btnGetDirections is typed as a text view and btnStartTravel as a button, so click handling goes
 * through those view types. inflate builds the tree and ends in bind, which resolves all eight
 * children by ID into final fields. A layout missing any of them raises a NullPointerException
 * naming the first absent ID.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetDirections;

  @NonNull
  public final AppCompatButton btnStartTravel;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewCalendarDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetDirections, @NonNull AppCompatButton btnStartTravel,
      @NonNull LinearLayout contTitle, @NonNull View footer, @NonNull ImageView iconLocation,
      @NonNull FrameLayout map, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnGetDirections = btnGetDirections;
    this.btnStartTravel = btnStartTravel;
    this.contTitle = contTitle;
    this.footer = footer;
    this.iconLocation = iconLocation;
    this.map = map;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment; the returned root is free-standing
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply. The explicit
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_calendar_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Children are looked up in field order, from btnGetDirections through txtTitle. A failure
      // at any step skips every later lookup.
      id = R.id.btnGetDirections;
      // The lookup casts to the declared field type, so the view with this ID must be a text view
      // subtype, not a button.
      AppCompatTextView btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.btnStartTravel;
      AppCompatButton btnStartTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTravel == null) {
        break missingId;
      }

      id = R.id.contTitle;
      LinearLayout contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed. Any other root
      // type throws ClassCastException here.
      return new ViewCalendarDetailMapBinding((ConstraintLayout) rootView, btnGetDirections,
          btnStartTravel, contTitle, footer, iconLocation, map, txtLocation, txtTitle);
    }
    // id holds the failed lookup. For example, a layout without the map container gives R.id.map,
    // and the message shows its package-qualified id/map name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
