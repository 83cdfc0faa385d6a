/*
 * Holds a typed reference to each view of the dialog_adjust_tracking layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up each required child by id in a fixed order, and the first one it can't find
 * stops the process with a NullPointerException naming that id. The private constructor runs only
 * after all nineteen lookups succeed, so every public field of a returned instance is non-null.
 * getRoot hands back the same view bind received, cast to FrameLayout.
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

public final class DialogAdjustTrackingBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the FrameLayout that getRoot returns. It is not among the ids
   * bind looks up, so its own id plays no part in the checks.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitAdjust;

  @NonNull
  public final LinearLayout contAdjustTracking;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contEndTime;

  @NonNull
  public final LinearLayout contStartTime;

  @NonNull
  public final LinearLayout contTime;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final AppCompatEditText etEndTime;

  @NonNull
  public final AppCompatEditText etKM;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final AppCompatTextView lblDuration;

  @NonNull
  public final AppCompatTextView lblKM;

  @NonNull
  public final AppCompatTextView lblNotes;

  @NonNull
  public final ProgressBar pbSubmitAdjustLoading;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtTo;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null. The arguments follow the field order one to one; adding a view means
   * changing this signature, the assignments and the call in bind together.
   */
  private DialogAdjustTrackingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSubmitAdjust, @NonNull LinearLayout contAdjustTracking,
      @NonNull LinearLayout contCancel, @NonNull LinearLayout contEndTime,
      @NonNull LinearLayout contStartTime, @NonNull LinearLayout contTime,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etDuration,
      @NonNull AppCompatEditText etEndTime, @NonNull AppCompatEditText etKM,
      @NonNull AppCompatEditText etStartTime, @NonNull ImageView iconArrow,
      @NonNull AppCompatTextView lblDuration, @NonNull AppCompatTextView lblKM,
      @NonNull AppCompatTextView lblNotes, @NonNull ProgressBar pbSubmitAdjustLoading,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtFrom,
      @NonNull AppCompatTextView txtTo) {
    this.rootView = rootView;
    this.btnSubmitAdjust = btnSubmitAdjust;
    this.contAdjustTracking = contAdjustTracking;
    this.contCancel = contCancel;
    this.contEndTime = contEndTime;
    this.contStartTime = contStartTime;
    this.contTime = contTime;
    this.etDescription = etDescription;
    this.etDuration = etDuration;
    this.etEndTime = etEndTime;
    this.etKM = etKM;
    this.etStartTime = etStartTime;
    this.iconArrow = iconArrow;
    this.lblDuration = lblDuration;
    this.lblKM = lblKM;
    this.lblNotes = lblNotes;
    this.pbSubmitAdjustLoading = pbSubmitAdjustLoading;
    this.txtCancel = txtCancel;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  /**
   * Returns the root as FrameLayout rather than View, so callers get FrameLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root view comes back detached and the caller decides
   * where to add it.
   */
  @NonNull
  public static DialogAdjustTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout parameters,
    // and the returned view is the inflated root rather than the parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_adjust_tracking, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustTrackingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A break from any failed lookup skips the constructor call and jumps straight to the error
    // lines after the block.
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. If both etKM and txtTo are
      // absent, only etKM is reported.
      id = R.id.btnSubmitAdjust;
      AppCompatButton btnSubmitAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAdjust == null) {
        break missingId;
      }

      id = R.id.contAdjustTracking;
      LinearLayout contAdjustTracking = ViewBindings.findChildViewById(rootView, id);
      if (contAdjustTracking == null) {
        break missingId;
      }

      id = R.id.contCancel;
      LinearLayout contCancel = ViewBindings.findChildViewById(rootView, id);
      if (contCancel == null) {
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

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etDuration;
      AppCompatEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etEndTime;
      AppCompatEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etKM;
      AppCompatEditText etKM = ViewBindings.findChildViewById(rootView, id);
      if (etKM == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      AppCompatEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      AppCompatTextView lblDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblKM;
      AppCompatTextView lblKM = ViewBindings.findChildViewById(rootView, id);
      if (lblKM == null) {
        break missingId;
      }

      id = R.id.lblNotes;
      AppCompatTextView lblNotes = ViewBindings.findChildViewById(rootView, id);
      if (lblNotes == null) {
        break missingId;
      }

      id = R.id.pbSubmitAdjustLoading;
      ProgressBar pbSubmitAdjustLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmitAdjustLoading == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtTo;
      AppCompatTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new DialogAdjustTrackingBinding((FrameLayout) rootView, btnSubmitAdjust,
          contAdjustTracking, contCancel, contEndTime, contStartTime, contTime, etDescription,
          etDuration, etEndTime, etKM, etStartTime, iconArrow, lblDuration, lblKM, lblNotes,
          pbSubmitAdjustLoading, txtCancel, txtFrom, txtTo);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
