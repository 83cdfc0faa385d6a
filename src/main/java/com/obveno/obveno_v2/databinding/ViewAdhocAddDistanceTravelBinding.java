/*
 * Binds the views of the view_adhoc_add_distance_travel layout to typed fields, so callers can
 * reach them without doing their own id lookups. inflate builds the layout from resources and
 * hands its root to bind. bind can also be called directly on a root the caller already holds.
 * bind looks up each of the sixteen child views by id in a fixed order and throws a
 * NullPointerException naming the first absent id, so any binding it returns has every field set.
 * The object only holds final view references and adds no behaviour.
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

/**
 * All fields are final and set once in the private constructor, so the binding always points at
 * the same views, although those views stay mutable and remain part of the layout tree.
 */
public final class ViewAdhocAddDistanceTravelBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind requires it to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once the binding exists, because bind constructs it only
   * after every lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final CardView cardAddCard;

  /**
   * etBillUsing and etPayUsing are AppCompatSpinner, not edit texts, so their values come from an
   * adapter selection rather than typed text.
   */
  @NonNull
  public final AppCompatSpinner etBillUsing;

  @NonNull
  public final AppCompatEditText etBillUsingKm;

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

  @NonNull
  public final AppCompatTextView txtBillUsing;

  @NonNull
  public final AppCompatTextView txtBillUsingKm;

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
   * Private, so bind is the only way to create a binding; it receives views already checked for
   * null and only stores them.
   */
  private ViewAdhocAddDistanceTravelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull CardView cardAddCard,
      @NonNull AppCompatSpinner etBillUsing, @NonNull AppCompatEditText etBillUsingKm,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatSpinner etPayUsing,
      @NonNull AppCompatEditText etPayUsingKm, @NonNull AppCompatEditText etPayUsingMinutes,
      @NonNull AppCompatEditText etRateOverride, @NonNull AppCompatTextView txtBillUsing,
      @NonNull AppCompatTextView txtBillUsingKm, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtPayUsing, @NonNull AppCompatTextView txtPayUsingKm,
      @NonNull AppCompatTextView txtPayUsingMinutes, @NonNull AppCompatTextView txtRateOverride) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardAddCard = cardAddCard;
    this.etBillUsing = etBillUsing;
    this.etBillUsingKm = etBillUsingKm;
    this.etDescription = etDescription;
    this.etPayUsing = etPayUsing;
    this.etPayUsingKm = etPayUsingKm;
    this.etPayUsingMinutes = etPayUsingMinutes;
    this.etRateOverride = etRateOverride;
    this.txtBillUsing = txtBillUsing;
    this.txtBillUsingKm = txtBillUsingKm;
    this.txtDescription = txtDescription;
    this.txtPayUsing = txtPayUsing;
    this.txtPayUsingKm = txtPayUsingKm;
    this.txtPayUsingMinutes = txtPayUsingMinutes;
    this.txtRateOverride = txtRateOverride;
  }

  /**
   * Returns the exact root that bind received, which the caller places in a hierarchy itself when
   * inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdhocAddDistanceTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdhocAddDistanceTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attaching is requested; it still uses parent
    // to build the root's layout params, while the actual add happens separately below.
    View root = inflater.inflate(R.layout.view_adhoc_add_distance_travel, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdhocAddDistanceTravelBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Every lookup stores its id before searching, so a break leaves the failing id behind;
    // because lookups run in this order, when several views are absent only the first one,
    // starting from btnDelete, is reported.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById searches the subtrees under rootView but not rootView itself, and its
      // result is cast to the declared widget type, so an id attached to a different widget class
      // throws ClassCastException here instead of returning null.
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

      id = R.id.etBillUsingKm;
      AppCompatEditText etBillUsingKm = ViewBindings.findChildViewById(rootView, id);
      if (etBillUsingKm == null) {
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

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout, after all the lookups have already run.
      return new ViewAdhocAddDistanceTravelBinding((LinearLayout) rootView, btnDelete, cardAddCard,
          etBillUsing, etBillUsingKm, etDescription, etPayUsing, etPayUsingKm, etPayUsingMinutes,
          etRateOverride, txtBillUsing, txtBillUsingKm, txtDescription, txtPayUsing, txtPayUsingKm,
          txtPayUsingMinutes, txtRateOverride);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
