/*
 * Binds the expanded list item layout, a LinearLayout root holding a ShapeableImageView and a
 * title text view. inflate builds the tree and passes it to bind, which resolves imgItem and then
 * txtTitle. The binding is returned only when both exist, and the first absent id is reported in a
 * NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewholderCalendarDetailListItemExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderCalendarDetailListItemExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgItem, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarDetailListItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarDetailListItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_calendar_detail_list_item_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarDetailListItemExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgItem;
      // Here imgItem is a child found by id, unlike the collapsed item layout, where the image is
      // the root itself.
      ShapeableImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both children were found. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ViewholderCalendarDetailListItemExpandedBinding((LinearLayout) rootView, imgItem,
          txtTitle);
    }
    // Reached only through a break, so id always holds the last id tried, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
