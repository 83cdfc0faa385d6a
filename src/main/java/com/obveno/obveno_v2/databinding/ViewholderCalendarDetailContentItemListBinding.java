/*
 * Binds a content list item layout with a divider, an icon and three text views under a
 * ConstraintLayout root. Callers get it through inflate, which builds the view, optionally adds it
 * to a parent, and calls bind. bind resolves the five children in order and stops at the first one
 * missing.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderCalendarDetailContentItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconPop;

  @NonNull
  public final AppCompatTextView txtLowerText;

  @NonNull
  public final AppCompatTextView txtUpperBoldText;

  @NonNull
  public final AppCompatTextView txtUpperText;

  private ViewholderCalendarDetailContentItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView iconPop, @NonNull AppCompatTextView txtLowerText,
      @NonNull AppCompatTextView txtUpperBoldText, @NonNull AppCompatTextView txtUpperText) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconPop = iconPop;
    this.txtLowerText = txtLowerText;
    this.txtUpperBoldText = txtUpperBoldText;
    this.txtUpperText = txtUpperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarDetailContentItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarDetailContentItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the inflated view itself. The optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_calendar_detail_content_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarDetailContentItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is typed as a plain View, so a view of any class with this id satisfies the
      // binding.
      id = R.id.divider;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. Each null sends control past the block with id left at the failing
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconPop;
      ImageView iconPop = ViewBindings.findChildViewById(rootView, id);
      if (iconPop == null) {
        break missingId;
      }

      id = R.id.txtLowerText;
      AppCompatTextView txtLowerText = ViewBindings.findChildViewById(rootView, id);
      if (txtLowerText == null) {
        break missingId;
      }

      id = R.id.txtUpperBoldText;
      AppCompatTextView txtUpperBoldText = ViewBindings.findChildViewById(rootView, id);
      if (txtUpperBoldText == null) {
        break missingId;
      }

      id = R.id.txtUpperText;
      AppCompatTextView txtUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtUpperText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ViewholderCalendarDetailContentItemListBinding((ConstraintLayout) rootView,
          divider, iconPop, txtLowerText, txtUpperBoldText, txtUpperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
