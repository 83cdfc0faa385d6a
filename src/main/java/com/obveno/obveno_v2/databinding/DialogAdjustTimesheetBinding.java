/*
 * Holds typed references to the views of the dialog_adjust_timesheet layout, so callers can use
 * them without looking up ids themselves. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind searches for
 * thirteen child views in a fixed order. It returns a binding only if every one is found,
 * otherwise it throws a NullPointerException naming the first missing id. View references are
 * final fields assigned once in the private constructor, and getRoot exposes the root.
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
 * Implementing ViewBinding lets code that handles any binding reach this layout's root through
 * getRoot.
 */
public final class DialogAdjustTimesheetBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout; a root of another type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * None of the public view fields can be null after bind returns, because a missing view makes
   * bind throw first.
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
  public final ImageView iconArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatEditText txtEndTime;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatEditText txtStartTime;

  @NonNull
  public final AppCompatTextView txtTo;

  /**
   * Reachable only from bind. Parameters of the same type, such as txtEndTime and txtStartTime,
   * must stay in the same order at the call site, or views would be wired to the wrong fields
   * without a compile error.
   */
  private DialogAdjustTimesheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCTA, @NonNull LinearLayout contCancel,
      @NonNull LinearLayout contDigitalClock, @NonNull LinearLayout contEndTime,
      @NonNull LinearLayout contStartTime, @NonNull LinearLayout contTime,
      @NonNull ImageView iconArrow, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatEditText txtEndTime,
      @NonNull AppCompatTextView txtFrom, @NonNull AppCompatEditText txtStartTime,
      @NonNull AppCompatTextView txtTo) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.contCancel = contCancel;
    this.contDigitalClock = contDigitalClock;
    this.contEndTime = contEndTime;
    this.contStartTime = contStartTime;
    this.contTime = contTime;
    this.iconArrow = iconArrow;
    this.pbLoading = pbLoading;
    this.txtCancel = txtCancel;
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
  public static DialogAdjustTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no container layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the parent only shapes the root's layout params. Attaching by hand
    // below keeps the returned view the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_adjust_timesheet, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustTimesheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block before the constructor runs, and id
    // still holds that lookup's id for the throw. For example, a layout missing only txtTo gets
    // through twelve lookups and reports R.id.txtTo.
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

      id = R.id.txtEndTime;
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

      // Only reached when no lookup returned null.
      return new DialogAdjustTimesheetBinding((FrameLayout) rootView, btnCTA, contCancel,
          contDigitalClock, contEndTime, contStartTime, contTime, iconArrow, pbLoading, txtCancel,
          txtEndTime, txtFrom, txtStartTime, txtTo);
    }
    // The full resource name is used in the message instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
