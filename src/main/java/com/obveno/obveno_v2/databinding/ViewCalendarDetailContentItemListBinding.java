/*
 * Gives typed access to the view_calendar_detail_content_item_list layout: a title container, a
 * divider, a RecyclerView list, a bottom Space and two title text views. Either inflate overload
 * creates the tree from the layout and ends in bind. bind checks the six children in a fixed order
 * and builds the binding only when all are present. The first missing one is named in a
 * NullPointerException. The spaceBottom reference lets callers reach the Space view like any other
 * child.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailContentItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  private ViewCalendarDetailContentItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contTitle, @NonNull View divider, @NonNull RecyclerView rvList,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleLink) {
    this.rootView = rootView;
    this.contTitle = contTitle;
    this.divider = divider;
    this.rvList = rvList;
    this.spaceBottom = spaceBottom;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailContentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailContentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater. The parent only
    // provides layout params and must be non-null if attaching.
    View root = inflater.inflate(R.layout.view_calendar_detail_content_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailContentItemListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labelled block is left by a break it identifies the
    // missing child.
    int id;
    missingId: {
      // Children are resolved in the order contTitle, divider, rvList, spaceBottom, txtTitle,
      // txtTitleLink. When several are absent, only the first is reported.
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

      // A Space is required just like the other children; if it is absent from the layout, bind
      // fails here.
      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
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

      // All six lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ViewCalendarDetailContentItemListBinding((ConstraintLayout) rootView, contTitle,
          divider, rvList, spaceBottom, txtTitle, txtTitleLink);
    }
    // Example: with contTitle, divider and rvList present but spaceBottom missing, id is
    // R.id.spaceBottom, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
