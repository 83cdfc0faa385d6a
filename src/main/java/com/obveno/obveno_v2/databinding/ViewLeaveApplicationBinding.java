/*
 * Binds the view_leave_application layout: a LinearLayout root, an image view and seven text
 * views. inflate inflates the layout and calls bind, which finds each child by id in order and
 * passes them to the private constructor. bind throws a NullPointerException naming the first
 * child it cannot find. getRoot returns the root.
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
 * Views are public final fields read directly by callers. The root is reached through getRoot.
 */
public final class ViewLeaveApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEdit;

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
  public final AppCompatTextView txtTotalHours;

  /**
   * Called only from bind, once all eight children are known to be non-null.
   */
  private ViewLeaveApplicationBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEdit,
      @NonNull AppCompatTextView txtClaimHours, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtLeaveType, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtRequested, @NonNull AppCompatTextView txtStartDate,
      @NonNull AppCompatTextView txtTotalHours) {
    this.rootView = rootView;
    this.iconEdit = iconEdit;
    this.txtClaimHours = txtClaimHours;
    this.txtEndDate = txtEndDate;
    this.txtLeaveType = txtLeaveType;
    this.txtName = txtName;
    this.txtRequested = txtRequested;
    this.txtStartDate = txtStartDate;
    this.txtTotalHours = txtTotalHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until the view is added
   * somewhere.
   */
  @NonNull
  public static ViewLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_leave_application, parent, false);
    // Requires a non-null parent when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all eight ids checked below.
   */
  @NonNull
  public static ViewLeaveApplicationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // id is updated before each search, so a break carries the missing view's id to the error
      // path.
      id = R.id.iconEdit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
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

      id = R.id.txtTotalHours;
      AppCompatTextView txtTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHours == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The LinearLayout cast is checked here.
      return new ViewLeaveApplicationBinding((LinearLayout) rootView, iconEdit, txtClaimHours,
          txtEndDate, txtLeaveType, txtName, txtRequested, txtStartDate, txtTotalHours);
    }
    // For example, a layout without txtRequested makes this name end in id/txtRequested, and only
    // that first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
