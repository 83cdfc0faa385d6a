/*
 * Holds a typed reference to each view of the dialog_calendar_form_warning layout. inflate
 * inflates that layout, optionally adds it to a parent, and hands the root to bind. bind checks
 * the seven required children by id in a fixed order and throws a NullPointerException naming the
 * first missing one. Only when all seven are found does it build the instance, so every public
 * field of a returned binding is non-null.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class DialogCalendarFormWarningBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot. bind casts it to FrameLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckoutAnyway;

  @NonNull
  public final AppCompatButton btnCompleteForm;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contStopTracking;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtStopTracking;

  /**
   * Private, so the only way to construct one is bind, after every argument has passed its null
   * check.
   */
  private DialogCalendarFormWarningBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCheckoutAnyway, @NonNull AppCompatButton btnCompleteForm,
      @NonNull LinearLayout contCancel, @NonNull LinearLayout contStopTracking,
      @NonNull ImageView iconArrow, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtStopTracking) {
    this.rootView = rootView;
    this.btnCheckoutAnyway = btnCheckoutAnyway;
    this.btnCompleteForm = btnCompleteForm;
    this.contCancel = contCancel;
    this.contStopTracking = contStopTracking;
    this.iconArrow = iconArrow;
    this.txtCancel = txtCancel;
    this.txtStopTracking = txtStopTracking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root itself.
   */
  @NonNull
  public static DialogCalendarFormWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarFormWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. Adding the view happens in the
    // next step, which keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.dialog_calendar_form_warning, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarFormWarningBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path can name the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception.
    missingId: {
      // Lookups stop at the first miss. With both txtCancel and txtStopTracking absent, only
      // txtCancel is named.
      id = R.id.btnCheckoutAnyway;
      AppCompatButton btnCheckoutAnyway = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutAnyway == null) {
        break missingId;
      }

      id = R.id.btnCompleteForm;
      AppCompatButton btnCompleteForm = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteForm == null) {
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

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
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

      // Reached only after all seven lookups returned a view.
      return new DialogCalendarFormWarningBinding((FrameLayout) rootView, btnCheckoutAnyway,
          btnCompleteForm, contCancel, contStopTracking, iconArrow, txtCancel, txtStopTracking);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
