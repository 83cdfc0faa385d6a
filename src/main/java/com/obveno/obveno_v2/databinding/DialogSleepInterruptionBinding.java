/*
 * Wraps the dialog_sleep_interruption layout, rooted in a FrameLayout, and exposes fifteen of its
 * child views as typed final fields. The inflate overloads create the tree from that layout and
 * pass it to bind, which also works on a tree supplied by the caller. bind resolves each view by
 * ID in sequence and only builds the object once all are found; a gap ends in a
 * NullPointerException naming the first missing ID. No state is shared or changed after
 * construction.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class DialogSleepInterruptionBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; its FrameLayout type matches the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contDigitalClock;

  @NonNull
  public final LinearLayout contEndTime;

  @NonNull
  public final LinearLayout contStartTime;

  @NonNull
  public final LinearLayout contTime;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatEditText txtEndTime;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatEditText txtStartTime;

  @NonNull
  public final AppCompatTextView txtTo;

  /**
   * Plain assignment of sixteen references; validation lives in bind, the sole caller.
   */
  private DialogSleepInterruptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCTA, @NonNull LinearLayout contCancel,
      @NonNull LinearLayout contDigitalClock, @NonNull LinearLayout contEndTime,
      @NonNull LinearLayout contStartTime, @NonNull LinearLayout contTime,
      @NonNull AppCompatEditText etReason, @NonNull ImageView iconArrow,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatEditText txtEndTime,
      @NonNull AppCompatTextView txtFrom, @NonNull AppCompatEditText txtStartTime,
      @NonNull AppCompatTextView txtTo) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.contCancel = contCancel;
    this.contDigitalClock = contDigitalClock;
    this.contEndTime = contEndTime;
    this.contStartTime = contStartTime;
    this.contTime = contTime;
    this.etReason = etReason;
    this.iconArrow = iconArrow;
    this.pbLoading = pbLoading;
    this.txtCancel = txtCancel;
    this.txtDescription = txtDescription;
    this.txtEndTime = txtEndTime;
    this.txtFrom = txtFrom;
    this.txtStartTime = txtStartTime;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepInterruptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepInterruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the root's layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_sleep_interruption, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static DialogSleepInterruptionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnCTA;
      // The generic lookup casts on assignment, so a view of the wrong class under this ID raises
      // ClassCastException, not the missing-view error.
      AppCompatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.contCancel;
      LinearLayout contCancel = ViewBindings.findChildViewById(rootView, id);
      if (contCancel == null) {
        break missingId;
      }

      id = R.id.contDigitalClock;
      LinearLayout contDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (contDigitalClock == null) {
        break missingId;
      }

      id = R.id.contEndTime;
      LinearLayout contEndTime = ViewBindings.findChildViewById(rootView, id);
      if (contEndTime == null) {
        break missingId;
      }

      id = R.id.contStartTime;
      LinearLayout contStartTime = ViewBindings.findChildViewById(rootView, id);
      if (contStartTime == null) {
        break missingId;
      }

      id = R.id.contTime;
      LinearLayout contTime = ViewBindings.findChildViewById(rootView, id);
      if (contTime == null) {
        break missingId;
      }

      id = R.id.etReason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // Checks proceed in field order; if pbLoading and txtTo were both absent, the exception
      // would name only pbLoading.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      // txtEndTime and txtStartTime are typed as AppCompatEditText despite their prefix, so the
      // layout must place edit-text views under these IDs or this assignment throws
      // ClassCastException.
      AppCompatEditText txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatEditText txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTo;
      AppCompatTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // All fifteen children were found by now; the root still has to be a FrameLayout or this
      // cast throws ClassCastException.
      return new DialogSleepInterruptionBinding((FrameLayout) rootView, btnCTA, contCancel,
          contDigitalClock, contEndTime, contStartTime, contTime, etReason, iconArrow, pbLoading,
          txtCancel, txtDescription, txtEndTime, txtFrom, txtStartTime, txtTo);
    }
    // Gives the full resource name of the first missing view, for example
    // com.obveno.obveno_v2:id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only, leaving the rest of the layout unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
