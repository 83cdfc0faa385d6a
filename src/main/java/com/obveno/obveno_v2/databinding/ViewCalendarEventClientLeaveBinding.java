/*
 * Binds the calendar client-leave event layout, whose root is a LinearLayout holding two
 * image-view controls and three text views for name, date-time and assignee. inflate builds the
 * tree and hands it to bind. bind resolves each child by ID into a final field, so a single object
 * gives typed access to the whole entry. If the layout lacks any of the five IDs, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarEventClientLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView txtAssignTo;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtName;

  private ViewCalendarEventClientLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatTextView txtAssignTo, @NonNull AppCompatTextView txtDateTime,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.txtAssignTo = txtAssignTo;
    this.txtDateTime = txtDateTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarEventClientLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached with no container layout params, and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarEventClientLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params without attaching. The manual addView below means
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_calendar_event_client_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarEventClientLeaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The image controls use the underscored IDs btn_cancel and btn_delete, while the text views
      // use camel-case IDs. The layout must match these exact names.
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.txtAssignTo;
      AppCompatTextView txtAssignTo = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignTo == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found. Any other root
      // type throws ClassCastException here.
      return new ViewCalendarEventClientLeaveBinding((LinearLayout) rootView, btnCancel, btnDelete,
          txtAssignTo, txtDateTime, txtName);
    }
    // id keeps the failed lookup. For example, a missing btn_delete yields a message ending in its
    // package-qualified id/btn_delete name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
