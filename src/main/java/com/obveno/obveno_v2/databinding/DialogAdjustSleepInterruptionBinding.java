/*
 * Holds typed references to the views of the dialog_adjust_sleep_interruption layout, so callers
 * can use them without looking up ids themselves. A caller either inflates the layout through one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up fifteen child views in a fixed order. It then either builds the
 * binding or throws a NullPointerException naming the first id it could not find. Every view
 * reference is a final field set once in the private constructor, and the root is reached through
 * getRoot.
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

/**
 * Implements ViewBinding, so code written against any binding can still reach the root through
 * getRoot.
 */
public final class DialogAdjustSleepInterruptionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout, so any other root type
   * fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once by the constructor and is non-null whenever bind returns,
   * because bind throws rather than pass a missing view on.
   */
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
  public final AppCompatEditText etEndTime;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtTo;

  /**
   * Private, so instances come only from bind. Several parameters share a type, so the argument
   * order in bind must match this list: a swap would compile but wire the wrong views.
   */
  private DialogAdjustSleepInterruptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCTA, @NonNull LinearLayout contCancel,
      @NonNull LinearLayout contDigitalClock, @NonNull LinearLayout contEndTime,
      @NonNull LinearLayout contStartTime, @NonNull LinearLayout contTime,
      @NonNull AppCompatEditText etEndTime, @NonNull AppCompatEditText etReason,
      @NonNull AppCompatEditText etStartTime, @NonNull ImageView iconArrow,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtFrom,
      @NonNull AppCompatTextView txtTo) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.contCancel = contCancel;
    this.contDigitalClock = contDigitalClock;
    this.contEndTime = contEndTime;
    this.contStartTime = contStartTime;
    this.contTime = contTime;
    this.etEndTime = etEndTime;
    this.etReason = etReason;
    this.etStartTime = etStartTime;
    this.iconArrow = iconArrow;
    this.pbLoading = pbLoading;
    this.txtCancel = txtCancel;
    this.txtDescription = txtDescription;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustSleepInterruptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustSleepInterruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent still supplies layout params for the root, and
    // attaching separately below keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_adjust_sleep_interruption, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustSleepInterruptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, so control
    // reaches the throw with id still holding the failing lookup's id. For example, if btnCTA is
    // found but contCancel is not, id equals R.id.contCancel when the block exits.
    missingId: {
      id = R.id.btnCTA;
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

      id = R.id.etEndTime;
      AppCompatEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etReason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      id = R.id.pbLoading;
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

      // Reached only after all fifteen lookups succeed.
      return new DialogAdjustSleepInterruptionBinding((FrameLayout) rootView, btnCTA, contCancel,
          contDigitalClock, contEndTime, contStartTime, contTime, etEndTime, etReason, etStartTime,
          iconArrow, pbLoading, txtCancel, txtDescription, txtFrom, txtTo);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
