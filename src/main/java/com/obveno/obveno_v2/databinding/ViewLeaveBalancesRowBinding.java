/*
 * Holds typed references to the leave balances row: a FrameLayout root and five text views. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each child by ID
 * and returns a binding holding all of them, or throws naming the first one it cannot find. bind
 * can also be called on a view inflated elsewhere, as long as its root is a FrameLayout.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewLeaveBalancesRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtAsAtDate;

  @NonNull
  public final AppCompatTextView txtEntitlement;

  @NonNull
  public final AppCompatTextView txtLeaveRule;

  @NonNull
  public final AppCompatTextView txtProrata;

  @NonNull
  public final AppCompatTextView txtUnit;

  private ViewLeaveBalancesRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtAsAtDate, @NonNull AppCompatTextView txtEntitlement,
      @NonNull AppCompatTextView txtLeaveRule, @NonNull AppCompatTextView txtProrata,
      @NonNull AppCompatTextView txtUnit) {
    this.rootView = rootView;
    this.txtAsAtDate = txtAsAtDate;
    this.txtEntitlement = txtEntitlement;
    this.txtLeaveRule = txtLeaveRule;
    this.txtProrata = txtProrata;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewLeaveBalancesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeaveBalancesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row root rather than
    // parent, which bind needs; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_leave_balances_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeaveBalancesRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    // Lookups run in the order shown. If both txtEntitlement and txtUnit are missing, the
    // exception names txtEntitlement.
    missingId: {
      id = R.id.txtAsAtDate;
      AppCompatTextView txtAsAtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAsAtDate == null) {
        break missingId;
      }

      id = R.id.txtEntitlement;
      AppCompatTextView txtEntitlement = ViewBindings.findChildViewById(rootView, id);
      if (txtEntitlement == null) {
        break missingId;
      }

      id = R.id.txtLeaveRule;
      AppCompatTextView txtLeaveRule = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveRule == null) {
        break missingId;
      }

      id = R.id.txtProrata;
      AppCompatTextView txtProrata = ViewBindings.findChildViewById(rootView, id);
      if (txtProrata == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      AppCompatTextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout, even when
      // all five children were found.
      return new ViewLeaveBalancesRowBinding((FrameLayout) rootView, txtAsAtDate, txtEntitlement,
          txtLeaveRule, txtProrata, txtUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
