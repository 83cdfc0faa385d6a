/*
 * Binds the collapsed list item layout, whose whole content is one ShapeableImageView acting as
 * the root. bind checks that the root is non-null and casts it, so imgItem and the root are the
 * same view and no id lookup occurs.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveno.obveno_v2.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewholderCalendarDetailListItemCollapsedBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgItem;

  private ViewholderCalendarDetailListItemCollapsedBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarDetailListItemCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarDetailListItemCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_calendar_detail_list_item_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarDetailListItemCollapsedBinding bind(@NonNull View rootView) {
    // The non-null annotation is not checked at runtime, so this guard gives a null root an
    // explicit NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException rather than with a missing-id
    // message.
    ShapeableImageView imgItem = (ShapeableImageView) rootView;

    return new ViewholderCalendarDetailListItemCollapsedBinding((ShapeableImageView) rootView,
        imgItem);
  }
}
