/*
 * Binds the calendar detail end-location map layout, whose ConstraintLayout root holds a
 * FrameLayout map container, directions text, location icon and text, and a title container and
 * title. inflate creates the tree and always ends in bind, which resolves the six children by ID
 * into final fields. Callers with an already inflated root call bind directly. If any child is
 * absent, the call throws a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailMapEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetDirections;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final FrameLayout endMap;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewCalendarDetailMapEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetDirections, @NonNull LinearLayout contTitle,
      @NonNull FrameLayout endMap, @NonNull ImageView iconLocation,
      @NonNull AppCompatTextView txtLocation, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnGetDirections = btnGetDirections;
    this.contTitle = contTitle;
    this.endMap = endMap;
    this.iconLocation = iconLocation;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailMapEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached and no container layout params apply, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailMapEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so parent must be non-null whenever that flag is
    // true.
    View root = inflater.inflate(R.layout.view_calendar_detail_map_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailMapEndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first absent child, with id left naming it.
      id = R.id.btnGetDirections;
      AppCompatTextView btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.contTitle;
      LinearLayout contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
        break missingId;
      }

      // The resource ID is end_map while the field is endMap. The layout must define the
      // underscored ID, and it is this name that appears in the error if the lookup fails.
      id = R.id.end_map;
      FrameLayout endMap = ViewBindings.findChildViewById(rootView, id);
      if (endMap == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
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

      // The cast is reached only when all six children exist. A root other than a ConstraintLayout
      // throws ClassCastException.
      return new ViewCalendarDetailMapEndBinding((ConstraintLayout) rootView, btnGetDirections,
          contTitle, endMap, iconLocation, txtLocation, txtTitle);
    }
    // For example, a missing end_map leaves id as R.id.end_map, and the message ends in its
    // package-qualified id/end_map name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
