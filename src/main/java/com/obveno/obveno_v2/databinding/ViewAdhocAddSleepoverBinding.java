/*
 * Wraps one inflated view_adhoc_add_sleepover layout, holding its LinearLayout root and direct
 * references to eleven child views. Callers use inflate, which builds the view tree and passes the
 * root to bind, or call bind alone when the tree already exists. bind looks up each child by ID in
 * a fixed order and either returns a fully populated instance or throws. As a result, every public
 * field of a returned instance is non-null and final for the instance's life.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewAdhocAddSleepoverBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same object bind received and
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final CardView cardAddCard;

  /**
   * Despite the et prefix this field is typed as a spinner, and the lookup for R.id.etBillUsing in
   * bind expects that class.
   */
  @NonNull
  public final AppCompatSpinner etBillUsing;

  @NonNull
  public final AppCompatEditText etBillUsingManualDuration;

  @NonNull
  public final AppCompatEditText etBillUsingManualStartTime;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final LinearLayout llBillUsingCustomTime;

  @NonNull
  public final AppCompatTextView txtBillUsingManualDuration;

  @NonNull
  public final AppCompatTextView txtBillUsingManualStartTime;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtVisitDurationBillUsing;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check;
   * the constructor itself only stores what it is given.
   */
  private ViewAdhocAddSleepoverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull CardView cardAddCard,
      @NonNull AppCompatSpinner etBillUsing, @NonNull AppCompatEditText etBillUsingManualDuration,
      @NonNull AppCompatEditText etBillUsingManualStartTime, @NonNull AppCompatEditText etDescription,
      @NonNull LinearLayout llBillUsingCustomTime,
      @NonNull AppCompatTextView txtBillUsingManualDuration,
      @NonNull AppCompatTextView txtBillUsingManualStartTime,
      @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtVisitDurationBillUsing) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardAddCard = cardAddCard;
    this.etBillUsing = etBillUsing;
    this.etBillUsingManualDuration = etBillUsingManualDuration;
    this.etBillUsingManualStartTime = etBillUsingManualStartTime;
    this.etDescription = etDescription;
    this.llBillUsingCustomTime = llBillUsingCustomTime;
    this.txtBillUsingManualDuration = txtBillUsingManualDuration;
    this.txtBillUsingManualStartTime = txtBillUsingManualStartTime;
    this.txtDescription = txtDescription;
    this.txtVisitDurationBillUsing = txtVisitDurationBillUsing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ViewAdhocAddSleepoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdhocAddSleepoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, which is what bind needs; parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.view_adhoc_add_sleepover, parent, false);
    // Attaching is done by hand after inflation; this branch needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdhocAddSleepoverBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the ID just tried, so the throw below names the first missing view in lookup order.
    // For example, with btnDelete and etDescription both absent, only btnDelete is reported.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById searches beneath rootView, not the root itself; a view whose ID matches
      // but whose class differs from the declared type fails here with ClassCastException rather
      // than reaching the null check.
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardAddCard;
      CardView cardAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCard == null) {
        break missingId;
      }

      id = R.id.etBillUsing;
      AppCompatSpinner etBillUsing = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsing == null) {
        break missingId;
      }

      id = R.id.etBillUsingManualDuration;
      AppCompatEditText etBillUsingManualDuration = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsingManualDuration == null) {
        break missingId;
      }

      id = R.id.etBillUsingManualStartTime;
      AppCompatEditText etBillUsingManualStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsingManualStartTime == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.llBillUsingCustomTime;
      LinearLayout llBillUsingCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (llBillUsingCustomTime == null) {
        break missingId;
      }

      id = R.id.txtBillUsingManualDuration;
      AppCompatTextView txtBillUsingManualDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtBillUsingManualDuration == null) {
        break missingId;
      }

      id = R.id.txtBillUsingManualStartTime;
      AppCompatTextView txtBillUsingManualStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBillUsingManualStartTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtVisitDurationBillUsing;
      AppCompatTextView txtVisitDurationBillUsing = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDurationBillUsing == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, so a differently typed root throws
      // ClassCastException even after every lookup has succeeded.
      return new ViewAdhocAddSleepoverBinding((LinearLayout) rootView, btnDelete, cardAddCard,
          etBillUsing, etBillUsingManualDuration, etBillUsingManualStartTime, etDescription,
          llBillUsingCustomTime, txtBillUsingManualDuration, txtBillUsingManualStartTime,
          txtDescription, txtVisitDurationBillUsing);
    }
    // Example message: "Missing required view with ID: com.obveno.obveno_v2:id/btnDelete".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view fails at bind time rather than later, when a field would
    // be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
