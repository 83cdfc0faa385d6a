/*
 * Binds the calendar detail list-item layout, exposing eight children of its ConstraintLayout
 * root: three LinearLayout containers, an arrow ImageView, a RecyclerView and three text views.
 * inflate creates the tree and always finishes in bind, which resolves each child by ID and stores
 * it in a final field. A caller that inflated the view elsewhere can call bind alone. Each binding
 * belongs to one inflated tree, and its fields keep pointing at those exact view objects for its
 * lifetime.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contListItem;

  @NonNull
  public final LinearLayout contMore;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  private ViewCalendarDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contListItem, @NonNull LinearLayout contMore,
      @NonNull LinearLayout contTitle, @NonNull ImageView iconArrow,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView txtMore,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleLink) {
    this.rootView = rootView;
    this.contListItem = contListItem;
    this.contMore = contMore;
    this.contTitle = contTitle;
    this.iconArrow = iconArrow;
    this.rvList = rvList;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with a plain addView
    // afterwards, which requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.view_calendar_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The eight lookups follow field order. The first child that cannot be found ends the block,
      // leaving id set to that child's ID.
      id = R.id.contListItem;
      LinearLayout contListItem = ViewBindings.findChildViewById(rootView, id);
      if (contListItem == null) {
        break missingId;
      }

      id = R.id.contMore;
      LinearLayout contMore = ViewBindings.findChildViewById(rootView, id);
      if (contMore == null) {
        break missingId;
      }

      id = R.id.contTitle;
      LinearLayout contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtMore;
      AppCompatTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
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

      // The root is cast only after every child resolved. If the layout's root were not a
      // ConstraintLayout, this cast would throw ClassCastException rather than the
      // NullPointerException below.
      return new ViewCalendarDetailListItemBinding((ConstraintLayout) rootView, contListItem,
          contMore, contTitle, iconArrow, rvList, txtMore, txtTitle, txtTitleLink);
    }
    // getResourceName turns the failing int back into a readable name. For example, an absent
    // iconArrow gives a message ending in the package-qualified id/iconArrow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
