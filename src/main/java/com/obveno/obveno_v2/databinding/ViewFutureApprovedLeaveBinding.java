/*
 * Binds the view_future_approved_leave layout: a LinearLayout root, an image view and ten text
 * views. The inflate overloads inflate the layout and pass its root to bind, which can also wrap a
 * view inflated elsewhere. bind finds each child by id in a set order, stops at the first one that
 * is absent with a NullPointerException naming it, and otherwise builds the binding through the
 * private constructor. getRoot gives back the root.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * Callers read the public final view fields directly. Only the root is hidden behind getRoot.
 */
public final class ViewFutureApprovedLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final AppCompatTextView txtApproved;

  @NonNull
  public final AppCompatTextView txtApprovedBy;

  @NonNull
  public final AppCompatTextView txtClaimHours;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtLeaveType;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRequested;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTotalHours;

  /**
   * Private, so every instance passes through bind's null checks first. Here the references are
   * only stored.
   */
  private ViewFutureApprovedLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEdit, @NonNull AppCompatTextView txtApproved,
      @NonNull AppCompatTextView txtApprovedBy, @NonNull AppCompatTextView txtClaimHours,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtLeaveType,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtRequested,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtTotalHours) {
    this.rootView = rootView;
    this.iconEdit = iconEdit;
    this.txtApproved = txtApproved;
    this.txtApprovedBy = txtApprovedBy;
    this.txtClaimHours = txtClaimHours;
    this.txtEndDate = txtEndDate;
    this.txtLeaveType = txtLeaveType;
    this.txtName = txtName;
    this.txtRequested = txtRequested;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtTotalHours = txtTotalHours;
  }

  /**
   * Returns the object bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ViewFutureApprovedLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFutureApprovedLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not parent. A
    // given parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.view_future_approved_leave, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eleven ids looked up below.
   */
  @NonNull
  public static ViewFutureApprovedLeaveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // This block ends either in the return or in a break that leads to the exception below.
    missingId: {
      // Setting id before each lookup means a break leaves it on the view that was missing. A view
      // of another class under an id throws ClassCastException at the assignment.
      id = R.id.iconEdit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.txtApproved;
      AppCompatTextView txtApproved = ViewBindings.findChildViewById(rootView, id);
      if (txtApproved == null) {
        break missingId;
      }

      id = R.id.txtApprovedBy;
      AppCompatTextView txtApprovedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovedBy == null) {
        break missingId;
      }

      id = R.id.txtClaimHours;
      AppCompatTextView txtClaimHours = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimHours == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtLeaveType;
      AppCompatTextView txtLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveType == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRequested;
      AppCompatTextView txtRequested = ViewBindings.findChildViewById(rootView, id);
      if (txtRequested == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotalHours;
      AppCompatTextView txtTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHours == null) {
        break missingId;
      }

      // Reached once all eleven lookups succeed. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ViewFutureApprovedLeaveBinding((LinearLayout) rootView, iconEdit, txtApproved,
          txtApprovedBy, txtClaimHours, txtEndDate, txtLeaveType, txtName, txtRequested,
          txtStartDate, txtStatus, txtTotalHours);
    }
    // Turns the id into its resource name. For example, a missing txtStatus gives a name ending in
    // id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order appears. If txtApproved and txtTotalHours are
    // both missing, the message names txtApproved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
