/*
 * Provides typed references to eighteen child views of the dialog_stop_tracking layout, whose root
 * is a FrameLayout; among them are three buttons, three progress bars and three edit texts.
 * inflate turns the layout into a view tree and passes it to bind, which may also be called
 * directly on an existing tree. bind looks each view up by ID in a set order and constructs the
 * object only when every lookup succeeds; otherwise it throws, naming the first absent ID. After
 * construction the object only hands out the same final references.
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

public final class DialogStopTrackingBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once by the constructor and is non-null because bind checked it
   * before construction.
   */
  @NonNull
  public final AppCompatButton btnAdjust;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnSubmitAdjust;

  @NonNull
  public final LinearLayout contAdjustTracking;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contStopTracking;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final AppCompatEditText etKM;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final AppCompatTextView lblDuration;

  @NonNull
  public final AppCompatTextView lblKM;

  @NonNull
  public final AppCompatTextView lblNotes;

  @NonNull
  public final ProgressBar pbAdjustLoading;

  @NonNull
  public final ProgressBar pbSubmitAdjustLoading;

  @NonNull
  public final ProgressBar pbSubmitLoading;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtStopTracking;

  /**
   * Takes the root plus eighteen views and only copies them; the private access leaves bind as the
   * one path in, and bind has already rejected nulls.
   */
  private DialogStopTrackingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAdjust, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatButton btnSubmitAdjust, @NonNull LinearLayout contAdjustTracking,
      @NonNull LinearLayout contCancel, @NonNull LinearLayout contStopTracking,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etDuration,
      @NonNull AppCompatEditText etKM, @NonNull ImageView iconArrow,
      @NonNull AppCompatTextView lblDuration, @NonNull AppCompatTextView lblKM,
      @NonNull AppCompatTextView lblNotes, @NonNull ProgressBar pbAdjustLoading,
      @NonNull ProgressBar pbSubmitAdjustLoading, @NonNull ProgressBar pbSubmitLoading,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtStopTracking) {
    this.rootView = rootView;
    this.btnAdjust = btnAdjust;
    this.btnSubmit = btnSubmit;
    this.btnSubmitAdjust = btnSubmitAdjust;
    this.contAdjustTracking = contAdjustTracking;
    this.contCancel = contCancel;
    this.contStopTracking = contStopTracking;
    this.etDescription = etDescription;
    this.etDuration = etDuration;
    this.etKM = etKM;
    this.iconArrow = iconArrow;
    this.lblDuration = lblDuration;
    this.lblKM = lblKM;
    this.lblNotes = lblNotes;
    this.pbAdjustLoading = pbAdjustLoading;
    this.pbSubmitAdjustLoading = pbSubmitAdjustLoading;
    this.pbSubmitLoading = pbSubmitLoading;
    this.txtCancel = txtCancel;
    this.txtStopTracking = txtStopTracking;
  }

  /**
   * Returns the root given to bind, unchanged across calls.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; parent only informs the root's layout params, and
    // attaching happens separately.
    View root = inflater.inflate(R.layout.dialog_stop_tracking, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root stays in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogStopTrackingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnAdjust;
      // The generic lookup casts on this assignment, so a view that is not an AppCompatButton
      // under this ID throws ClassCastException rather than breaking out as missing.
      AppCompatButton btnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjust == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.contStopTracking;
      LinearLayout contStopTracking = ViewBindings.findChildViewById(rootView, id);
      if (contStopTracking == null) {
        break missingId;
      }

      id = R.id.etDescription;
      // The three edit-text lookups need AppCompatEditText views; a view of another class under
      // any of their IDs throws ClassCastException instead of reaching the null check.
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etDuration;
      AppCompatEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etKM;
      AppCompatEditText etKM = ViewBindings.findChildViewById(rootView, id);
      if (etKM == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      // The lbl fields are looked up as AppCompatTextView; any view of that class or a subclass
      // under the ID passes this check.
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

      id = R.id.pbAdjustLoading;
      // Lookups are strictly sequential: with pbAdjustLoading and txtStopTracking both absent, the
      // exception names pbAdjustLoading only and txtStopTracking is never searched for.
      ProgressBar pbAdjustLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbAdjustLoading == null) {
        break missingId;
      }

      id = R.id.pbSubmitAdjustLoading;
      ProgressBar pbSubmitAdjustLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmitAdjustLoading == null) {
        break missingId;
      }

      id = R.id.pbSubmitLoading;
      ProgressBar pbSubmitLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmitLoading == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtStopTracking;
      AppCompatTextView txtStopTracking = ViewBindings.findChildViewById(rootView, id);
      if (txtStopTracking == null) {
        break missingId;
      }

      // All eighteen lookups passed; a root that is not a FrameLayout still fails here with
      // ClassCastException.
      return new DialogStopTrackingBinding((FrameLayout) rootView, btnAdjust, btnSubmit,
          btnSubmitAdjust, contAdjustTracking, contCancel, contStopTracking, etDescription,
          etDuration, etKM, iconArrow, lblDuration, lblKM, lblNotes, pbAdjustLoading,
          pbSubmitAdjustLoading, pbSubmitLoading, txtCancel, txtStopTracking);
    }
    // Reports the full resource name of the missing view, for example
    // com.obveno.obveno_v2:id/etKM. The exception is a NullPointerException, not a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in the lookup order is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
