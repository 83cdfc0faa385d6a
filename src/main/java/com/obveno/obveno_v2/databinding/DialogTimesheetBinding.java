/*
 * Holds typed references to the views of the timesheet dialog layout, whose root is a ScrollView.
 * Callers get an instance from inflate, which builds the view tree from R.layout.dialog_timesheet
 * and hands it to bind, or they call bind directly on a tree that already exists. bind looks up
 * twenty-one descendant views by ID in a fixed order and builds the object only when every one is
 * found, so each public field is non-null for the life of the instance. The references stay tied
 * to the tree that was bound and are never looked up again.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * All fields are final and set once in the private constructor, so instances can only come from
 * inflate or bind.
 */
public final class DialogTimesheetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the view a caller places in a dialog or
   * container.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field below is non-null, because bind throws before construction if the
   * matching ID is absent from the tree it was given.
   */
  @NonNull
  public final AppCompatButton btnAdjust;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contActual;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contCheckIn;

  @NonNull
  public final LinearLayout contCheckOut;

  @NonNull
  public final LinearLayout contDigitalClock;

  @NonNull
  public final LinearLayout contEndTime;

  @NonNull
  public final LinearLayout contStartTime;

  @NonNull
  public final LinearLayout contTime;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtCheckIn;

  @NonNull
  public final AppCompatTextView txtCheckOut;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtTo;

  /**
   * Private so the checks in bind cannot be bypassed; arguments are stored in the same order bind
   * passes them.
   */
  private DialogTimesheetBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnAdjust,
      @NonNull AppCompatButton btnCTA, @NonNull LinearLayout contActual,
      @NonNull LinearLayout contCancel, @NonNull LinearLayout contCheckIn,
      @NonNull LinearLayout contCheckOut, @NonNull LinearLayout contDigitalClock,
      @NonNull LinearLayout contEndTime, @NonNull LinearLayout contStartTime,
      @NonNull LinearLayout contTime, @NonNull AppCompatTextView descriptionTv,
      @NonNull AppCompatImageView iconArrow, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtCheckIn, @NonNull AppCompatTextView txtCheckOut,
      @NonNull AppCompatTextView txtEndTime, @NonNull AppCompatTextView txtFrom,
      @NonNull AppCompatTextView txtStartTime, @NonNull AppCompatTextView txtTo) {
    this.rootView = rootView;
    this.btnAdjust = btnAdjust;
    this.btnCTA = btnCTA;
    this.contActual = contActual;
    this.contCancel = contCancel;
    this.contCheckIn = contCheckIn;
    this.contCheckOut = contCheckOut;
    this.contDigitalClock = contDigitalClock;
    this.contEndTime = contEndTime;
    this.contStartTime = contStartTime;
    this.contTime = contTime;
    this.descriptionTv = descriptionTv;
    this.iconArrow = iconArrow;
    this.pbLoading = pbLoading;
    this.titleTv = titleTv;
    this.txtCancel = txtCancel;
    this.txtCheckIn = txtCheckIn;
    this.txtCheckOut = txtCheckOut;
    this.txtEndTime = txtEndTime;
    this.txtFrom = txtFrom;
    this.txtStartTime = txtStartTime;
    this.txtTo = txtTo;
  }

  /**
   * Returns the same ScrollView that bind received and cast when it built this object.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, LayoutInflater ignores the root's XML layout attributes, so
   * the caller must give the view its size and position, for example as dialog content.
   */
  @NonNull
  public static DialogTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static DialogTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given. The parent still lets the
    // root's XML layout attributes become layout params, and attaching separately keeps the
    // returned view as the inflated ScrollView rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing all the required IDs. A root that is not a ScrollView passes the
   * lookups but fails the cast below with a ClassCastException.
   */
  @NonNull
  public static DialogTimesheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was missing. For example, if txtFrom is absent, the lookups for
    // btnAdjust through txtEndTime succeed, id is left as R.id.txtFrom, and the exception names
    // that resource.
    missingId: {
      // The order only decides which missing view is reported: the first absent one in this
      // sequence wins, and later IDs are never looked up.
      id = R.id.btnAdjust;
      AppCompatButton btnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjust == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      AppCompatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.contActual;
      LinearLayout contActual = ViewBindings.findChildViewById(rootView, id);
      if (contActual == null) {
        break missingId;
      }

      id = R.id.contCancel;
      LinearLayout contCancel = ViewBindings.findChildViewById(rootView, id);
      if (contCancel == null) {
        break missingId;
      }

      id = R.id.contCheckIn;
      LinearLayout contCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (contCheckIn == null) {
        break missingId;
      }

      id = R.id.contCheckOut;
      LinearLayout contCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (contCheckOut == null) {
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

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCheckIn;
      AppCompatTextView txtCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckIn == null) {
        break missingId;
      }

      id = R.id.txtCheckOut;
      AppCompatTextView txtCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckOut == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTo;
      AppCompatTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new DialogTimesheetBinding((ScrollView) rootView, btnAdjust, btnCTA, contActual,
          contCancel, contCheckIn, contCheckOut, contDigitalClock, contEndTime, contStartTime,
          contTime, descriptionTv, iconArrow, pbLoading, titleTv, txtCancel, txtCheckIn,
          txtCheckOut, txtEndTime, txtFrom, txtStartTime, txtTo);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
