/*
 * Gives typed access to an ad hoc callout distance card. Its LinearLayout root holds a delete
 * button, description and rate override inputs, and paired bill and pay sections, each made of a
 * spinner, two edit fields and their labels. bind looks up all nineteen children by id under the
 * given root and builds the instance only when every one is found; otherwise it throws, naming the
 * first missing id. The inflate overloads inflate view_adhoc_add_callout_distance unattached and
 * route through bind, so every path ends with all fields non-null.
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

public final class ViewAdhocAddCalloutDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final CardView cardAddCard;

  /**
   * This is a spinner, not an edit text, despite its prefix; the same holds for etPayUsing.
   */
  @NonNull
  public final AppCompatSpinner etBillUsing;

  @NonNull
  public final AppCompatEditText etBillUsingKm;

  @NonNull
  public final AppCompatEditText etBillUsingMinutes;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatSpinner etPayUsing;

  @NonNull
  public final AppCompatEditText etPayUsingKm;

  @NonNull
  public final AppCompatEditText etPayUsingMinutes;

  @NonNull
  public final AppCompatEditText etRateOverride;

  /**
   * The only section container held as a field; the pay side has no matching container.
   */
  @NonNull
  public final LinearLayout llBillUsingMinutes;

  @NonNull
  public final AppCompatTextView txtBillUsing;

  @NonNull
  public final AppCompatTextView txtBillUsingKm;

  @NonNull
  public final AppCompatTextView txtBillUsingMinutes;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPayUsing;

  @NonNull
  public final AppCompatTextView txtPayUsingKm;

  @NonNull
  public final AppCompatTextView txtPayUsingMinutes;

  @NonNull
  public final AppCompatTextView txtRateOverride;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   */
  private ViewAdhocAddCalloutDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull CardView cardAddCard,
      @NonNull AppCompatSpinner etBillUsing, @NonNull AppCompatEditText etBillUsingKm,
      @NonNull AppCompatEditText etBillUsingMinutes, @NonNull AppCompatEditText etDescription,
      @NonNull AppCompatSpinner etPayUsing, @NonNull AppCompatEditText etPayUsingKm,
      @NonNull AppCompatEditText etPayUsingMinutes, @NonNull AppCompatEditText etRateOverride,
      @NonNull LinearLayout llBillUsingMinutes, @NonNull AppCompatTextView txtBillUsing,
      @NonNull AppCompatTextView txtBillUsingKm, @NonNull AppCompatTextView txtBillUsingMinutes,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtPayUsing,
      @NonNull AppCompatTextView txtPayUsingKm, @NonNull AppCompatTextView txtPayUsingMinutes,
      @NonNull AppCompatTextView txtRateOverride) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardAddCard = cardAddCard;
    this.etBillUsing = etBillUsing;
    this.etBillUsingKm = etBillUsingKm;
    this.etBillUsingMinutes = etBillUsingMinutes;
    this.etDescription = etDescription;
    this.etPayUsing = etPayUsing;
    this.etPayUsingKm = etPayUsingKm;
    this.etPayUsingMinutes = etPayUsingMinutes;
    this.etRateOverride = etRateOverride;
    this.llBillUsingMinutes = llBillUsingMinutes;
    this.txtBillUsing = txtBillUsing;
    this.txtBillUsingKm = txtBillUsingKm;
    this.txtBillUsingMinutes = txtBillUsingMinutes;
    this.txtDescription = txtDescription;
    this.txtPayUsing = txtPayUsing;
    this.txtPayUsingKm = txtPayUsingKm;
    this.txtPayUsingMinutes = txtPayUsingMinutes;
    this.txtRateOverride = txtRateOverride;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdhocAddCalloutDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdhocAddCalloutDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the row root and not the parent. The
    // parent is still passed so layout params are built from it.
    View root = inflater.inflate(R.layout.view_adhoc_add_callout_distance, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, and only when requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdhocAddCalloutDistanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById searches the descendants of rootView, not the root itself.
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
      // The lookup is typed by assignment, so a view with this id but of another class fails with
      // ClassCastException here.
      AppCompatSpinner etBillUsing = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsing == null) {
        break missingId;
      }

      id = R.id.etBillUsingKm;
      AppCompatEditText etBillUsingKm = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsingKm == null) {
        break missingId;
      }

      id = R.id.etBillUsingMinutes;
      AppCompatEditText etBillUsingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsingMinutes == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etPayUsing;
      AppCompatSpinner etPayUsing = ViewBindings.findChildViewById(rootView, id);
      if (etPayUsing == null) {
        break missingId;
      }

      id = R.id.etPayUsingKm;
      AppCompatEditText etPayUsingKm = ViewBindings.findChildViewById(rootView, id);
      if (etPayUsingKm == null) {
        break missingId;
      }

      id = R.id.etPayUsingMinutes;
      AppCompatEditText etPayUsingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (etPayUsingMinutes == null) {
        break missingId;
      }

      id = R.id.etRateOverride;
      AppCompatEditText etRateOverride = ViewBindings.findChildViewById(rootView, id);
      if (etRateOverride == null) {
        break missingId;
      }

      id = R.id.llBillUsingMinutes;
      LinearLayout llBillUsingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llBillUsingMinutes == null) {
        break missingId;
      }

      id = R.id.txtBillUsing;
      AppCompatTextView txtBillUsing = ViewBindings.findChildViewById(rootView, id);
      if (txtBillUsing == null) {
        break missingId;
      }

      id = R.id.txtBillUsingKm;
      AppCompatTextView txtBillUsingKm = ViewBindings.findChildViewById(rootView, id);
      if (txtBillUsingKm == null) {
        break missingId;
      }

      id = R.id.txtBillUsingMinutes;
      AppCompatTextView txtBillUsingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtBillUsingMinutes == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPayUsing;
      AppCompatTextView txtPayUsing = ViewBindings.findChildViewById(rootView, id);
      if (txtPayUsing == null) {
        break missingId;
      }

      id = R.id.txtPayUsingKm;
      AppCompatTextView txtPayUsingKm = ViewBindings.findChildViewById(rootView, id);
      if (txtPayUsingKm == null) {
        break missingId;
      }

      id = R.id.txtPayUsingMinutes;
      AppCompatTextView txtPayUsingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtPayUsingMinutes == null) {
        break missingId;
      }

      id = R.id.txtRateOverride;
      AppCompatTextView txtRateOverride = ViewBindings.findChildViewById(rootView, id);
      if (txtRateOverride == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed. The root cast fails if the layout
      // root is not a LinearLayout.
      return new ViewAdhocAddCalloutDistanceBinding((LinearLayout) rootView, btnDelete, cardAddCard,
          etBillUsing, etBillUsingKm, etBillUsingMinutes, etDescription, etPayUsing, etPayUsingKm,
          etPayUsingMinutes, etRateOverride, llBillUsingMinutes, txtBillUsing, txtBillUsingKm,
          txtBillUsingMinutes, txtDescription, txtPayUsing, txtPayUsingKm, txtPayUsingMinutes,
          txtRateOverride);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
