/*
 * Wraps the dialog_edit_pay_distribution layout and exposes its root FrameLayout and fourteen
 * required descendants as final fields. These are a button, three linear containers, five edit
 * texts, an image, a progress bar, two spinners and a text view. inflate builds the view tree and
 * forwards it to bind, or callers bind an existing tree directly. bind looks up every id in a
 * fixed order and passes the views to the private constructor only if all are found. Otherwise it
 * throws a NullPointerException that names the first missing id, so code holding a binding can
 * read any field without a null check.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class DialogEditPayDistributionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contBody;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contDigitalClock;

  @NonNull
  public final AppCompatEditText etAccountName;

  @NonNull
  public final AppCompatEditText etAccountNumber;

  @NonNull
  public final AppCompatEditText etBSB;

  @NonNull
  public final AppCompatEditText etReference;

  @NonNull
  public final AppCompatEditText etSequence;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatSpinner spDistributionType;

  @NonNull
  public final AppCompatSpinner spPaymentMethod;

  @NonNull
  public final AppCompatTextView txtCancel;

  private DialogEditPayDistributionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCTA, @NonNull LinearLayout contBody,
      @NonNull LinearLayout contCancel, @NonNull LinearLayout contDigitalClock,
      @NonNull AppCompatEditText etAccountName, @NonNull AppCompatEditText etAccountNumber,
      @NonNull AppCompatEditText etBSB, @NonNull AppCompatEditText etReference,
      @NonNull AppCompatEditText etSequence, @NonNull ImageView iconArrow,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatSpinner spDistributionType,
      @NonNull AppCompatSpinner spPaymentMethod, @NonNull AppCompatTextView txtCancel) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.contBody = contBody;
    this.contCancel = contCancel;
    this.contDigitalClock = contDigitalClock;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etBSB = etBSB;
    this.etReference = etReference;
    this.etSequence = etSequence;
    this.iconArrow = iconArrow;
    this.pbLoading = pbLoading;
    this.spDistributionType = spDistributionType;
    this.spPaymentMethod = spPaymentMethod;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPayDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPayDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false; the manual addView below attaches only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_pay_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPayDistributionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and on a null result jumps out with that id intact. With
    // fourteen views, a layout missing both etBSB and spPaymentMethod reports only etBSB, since it
    // comes first in this order.
    missingId: {
      id = R.id.btnCTA;
      AppCompatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.contBody;
      LinearLayout contBody = ViewBindings.findChildViewById(rootView, id);
      if (contBody == null) {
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

      id = R.id.etAccountName;
      AppCompatEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      AppCompatEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      // The layout id etBSB maps to a field of the same name; fields and ids here share names one
      // to one.
      id = R.id.etBSB;
      AppCompatEditText etBSB = ViewBindings.findChildViewById(rootView, id);
      if (etBSB == null) {
        break missingId;
      }

      id = R.id.etReference;
      AppCompatEditText etReference = ViewBindings.findChildViewById(rootView, id);
      if (etReference == null) {
        break missingId;
      }

      id = R.id.etSequence;
      AppCompatEditText etSequence = ViewBindings.findChildViewById(rootView, id);
      if (etSequence == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // Lookups search descendants of the root, so a view's depth in the layout does not affect
      // whether it is found.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.spDistributionType;
      AppCompatSpinner spDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (spDistributionType == null) {
        break missingId;
      }

      id = R.id.spPaymentMethod;
      AppCompatSpinner spPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Runs only when all fourteen views are non-null; the cast requires the layout's root to be
      // a FrameLayout.
      return new DialogEditPayDistributionBinding((FrameLayout) rootView, btnCTA, contBody,
          contCancel, contDigitalClock, etAccountName, etAccountNumber, etBSB, etReference,
          etSequence, iconArrow, pbLoading, spDistributionType, spPaymentMethod, txtCancel);
    }
    // getResourceName gives the readable package:type/name form of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
