/*
 * Gives typed, non-null access to the views of the view_calendar_time_sheet layout. The layout has
 * a ConstraintLayout root with submit and update card buttons, their progress bars and labels,
 * title texts, a divider, a spacer and a RecyclerView. Callers either go through inflate, which
 * builds the hierarchy and then calls bind, or pass an existing root to bind directly. bind
 * resolves each child by id once and stores it in a final public field, so later code reads fields
 * instead of searching the hierarchy. If any id is absent, binding fails with an exception naming
 * that id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarTimeSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout; bind casts the
   * passed view to this type, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final LinearLayout contButtons;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar pbLoadingSubmit;

  @NonNull
  public final ProgressBar pbLoadingUpdate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  @NonNull
  public final AppCompatTextView txtUpdate;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each NonNull field
   * really is set.
   */
  private ViewCalendarTimeSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnSubmit, @NonNull CardView btnUpdate,
      @NonNull LinearLayout contButtons, @NonNull LinearLayout contTitle,
      @NonNull View divider, @NonNull ProgressBar pbLoadingSubmit,
      @NonNull ProgressBar pbLoadingUpdate, @NonNull RecyclerView rvList,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView txtSubmit,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleLink,
      @NonNull AppCompatTextView txtUpdate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
    this.contButtons = contButtons;
    this.contTitle = contTitle;
    this.divider = divider;
    this.pbLoadingSubmit = pbLoadingSubmit;
    this.pbLoadingUpdate = pbLoadingUpdate;
    this.rvList = rvList;
    this.spaceBottom = spaceBottom;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // false here and done by addView below. That way the root is added once, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_calendar_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarTimeSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place for the
    // message below. Lookups run in field order, so only the first missing view is reported: if
    // btnSubmit and rvList are both absent, the exception names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      CardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      CardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.contButtons;
      LinearLayout contButtons = ViewBindings.findChildViewById(rootView, id);
      if (contButtons == null) {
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

      id = R.id.pbLoadingSubmit;
      ProgressBar pbLoadingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingSubmit == null) {
        break missingId;
      }

      id = R.id.pbLoadingUpdate;
      ProgressBar pbLoadingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUpdate == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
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

      id = R.id.txtUpdate;
      AppCompatTextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded.
      return new ViewCalendarTimeSheetBinding((ConstraintLayout) rootView, btnSubmit, btnUpdate,
          contButtons, contTitle, divider, pbLoadingSubmit, pbLoadingUpdate, rvList, spaceBottom,
          txtSubmit, txtTitle, txtTitleLink, txtUpdate);
    }
    // Turns the numeric id into its resource name so the message is readable, then throws instead
    // of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
