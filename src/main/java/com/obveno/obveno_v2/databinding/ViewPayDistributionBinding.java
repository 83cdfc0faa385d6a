/*
 * Holds typed references to the pay distribution view: a LinearLayout root, an edit icon and seven
 * text views. Either inflate overload builds the tree from the view_pay_distribution layout and
 * passes the root to bind. bind looks up all eight children in a fixed order. It returns a binding
 * only when every lookup succeeds; otherwise it throws naming the first missing ID. Every public
 * field is therefore non-null once a binding exists, because the private constructor is reached
 * only after all the checks.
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

public final class ViewPayDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final AppCompatTextView txtAccountName;

  @NonNull
  public final AppCompatTextView txtAccountNumber;

  @NonNull
  public final AppCompatTextView txtBSB;

  @NonNull
  public final AppCompatTextView txtDistributionType;

  @NonNull
  public final AppCompatTextView txtPayMethod;

  @NonNull
  public final AppCompatTextView txtReference;

  @NonNull
  public final AppCompatTextView txtSequence;

  private ViewPayDistributionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEdit,
      @NonNull AppCompatTextView txtAccountName, @NonNull AppCompatTextView txtAccountNumber,
      @NonNull AppCompatTextView txtBSB, @NonNull AppCompatTextView txtDistributionType,
      @NonNull AppCompatTextView txtPayMethod, @NonNull AppCompatTextView txtReference,
      @NonNull AppCompatTextView txtSequence) {
    this.rootView = rootView;
    this.iconEdit = iconEdit;
    this.txtAccountName = txtAccountName;
    this.txtAccountNumber = txtAccountNumber;
    this.txtBSB = txtBSB;
    this.txtDistributionType = txtDistributionType;
    this.txtPayMethod = txtPayMethod;
    this.txtReference = txtReference;
    this.txtSequence = txtSequence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, so no cast is needed to use LinearLayout methods on it.
    return rootView;
  }

  @NonNull
  public static ViewPayDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent. Adding it by
    // hand just below keeps the attach step separate from the lookup.
    View root = inflater.inflate(R.layout.view_pay_distribution, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayDistributionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    // Checks run from iconEdit to txtSequence. If txtBSB and txtReference are both missing, the
    // message names txtBSB, and txtDistributionType onward is never looked up.
    missingId: {
      id = R.id.iconEdit;
      // findChildViewById searches only the descendants of rootView, never rootView itself. A root
      // that is not a ViewGroup therefore fails here and reports iconEdit.
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.txtAccountName;
      AppCompatTextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      AppCompatTextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtBSB;
      AppCompatTextView txtBSB = ViewBindings.findChildViewById(rootView, id);
      if (txtBSB == null) {
        break missingId;
      }

      id = R.id.txtDistributionType;
      AppCompatTextView txtDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributionType == null) {
        break missingId;
      }

      id = R.id.txtPayMethod;
      AppCompatTextView txtPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethod == null) {
        break missingId;
      }

      id = R.id.txtReference;
      AppCompatTextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      id = R.id.txtSequence;
      AppCompatTextView txtSequence = ViewBindings.findChildViewById(rootView, id);
      if (txtSequence == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout,
      // even after all eight children were found.
      return new ViewPayDistributionBinding((LinearLayout) rootView, iconEdit, txtAccountName,
          txtAccountNumber, txtBSB, txtDistributionType, txtPayMethod, txtReference, txtSequence);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
