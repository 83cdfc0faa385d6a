/*
 * Holds direct references to the views of the view_adhoc_billing_category layout, so callers reach
 * them without repeating id lookups. The inflate overloads produce a root view and hand it to
 * bind. bind resolves each required child by id in a fixed order and then either builds the
 * binding or throws, naming the first id it could not find. Every reference is final and set once
 * in the private constructor, so a binding always reflects the exact view tree it was bound to.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewAdhocBillingCategoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBillingCategoryAddCard;

  @NonNull
  public final AppCompatCheckBox cbStatus;

  /**
   * The four edit texts carry the category's effective-from, effective-to, name and reference
   * code. The AppCompatTextView fields below use the same suffixes for their companion text views.
   */
  @NonNull
  public final AppCompatEditText etBillingCategoryEffectiveFrom;

  @NonNull
  public final AppCompatEditText etBillingCategoryEffectiveTo;

  @NonNull
  public final AppCompatEditText etBillingCategoryName;

  @NonNull
  public final AppCompatEditText etBillingCategoryReferenceCode;

  @NonNull
  public final LinearLayout llBillingCategoryStatus;

  @NonNull
  public final AppCompatTextView txtBillingCategoryEffectiveFrom;

  @NonNull
  public final AppCompatTextView txtBillingCategoryEffectiveTo;

  @NonNull
  public final AppCompatTextView txtBillingCategoryName;

  @NonNull
  public final AppCompatTextView txtBillingCategoryReferenceCode;

  @NonNull
  public final AppCompatTextView txtBillingCategoryStatus;

  @NonNull
  public final AppCompatTextView txtStatusBillingCategory;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ViewAdhocBillingCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBillingCategoryAddCard, @NonNull AppCompatCheckBox cbStatus,
      @NonNull AppCompatEditText etBillingCategoryEffectiveFrom,
      @NonNull AppCompatEditText etBillingCategoryEffectiveTo,
      @NonNull AppCompatEditText etBillingCategoryName,
      @NonNull AppCompatEditText etBillingCategoryReferenceCode,
      @NonNull LinearLayout llBillingCategoryStatus,
      @NonNull AppCompatTextView txtBillingCategoryEffectiveFrom,
      @NonNull AppCompatTextView txtBillingCategoryEffectiveTo,
      @NonNull AppCompatTextView txtBillingCategoryName,
      @NonNull AppCompatTextView txtBillingCategoryReferenceCode,
      @NonNull AppCompatTextView txtBillingCategoryStatus,
      @NonNull AppCompatTextView txtStatusBillingCategory) {
    this.rootView = rootView;
    this.cardBillingCategoryAddCard = cardBillingCategoryAddCard;
    this.cbStatus = cbStatus;
    this.etBillingCategoryEffectiveFrom = etBillingCategoryEffectiveFrom;
    this.etBillingCategoryEffectiveTo = etBillingCategoryEffectiveTo;
    this.etBillingCategoryName = etBillingCategoryName;
    this.etBillingCategoryReferenceCode = etBillingCategoryReferenceCode;
    this.llBillingCategoryStatus = llBillingCategoryStatus;
    this.txtBillingCategoryEffectiveFrom = txtBillingCategoryEffectiveFrom;
    this.txtBillingCategoryEffectiveTo = txtBillingCategoryEffectiveTo;
    this.txtBillingCategoryName = txtBillingCategoryName;
    this.txtBillingCategoryReferenceCode = txtBillingCategoryReferenceCode;
    this.txtBillingCategoryStatus = txtBillingCategoryStatus;
    this.txtStatusBillingCategory = txtStatusBillingCategory;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is left detached
   * for the caller to add.
   */
  @NonNull
  public static ViewAdhocBillingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdhocBillingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand below. This keeps root as the
    // inflated layout itself, rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.view_adhoc_billing_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdhocBillingCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming that view.
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds the id
    // being searched for. Reaching the return inside means every lookup succeeded.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one. For example, a tree lacking both cbStatus and txtBillingCategoryName reports
      // cbStatus.
      id = R.id.cardBillingCategoryAddCard;
      CardView cardBillingCategoryAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cardBillingCategoryAddCard == null) {
        break missingId;
      }

      id = R.id.cbStatus;
      AppCompatCheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.etBillingCategoryEffectiveFrom;
      AppCompatEditText etBillingCategoryEffectiveFrom = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCategoryEffectiveFrom == null) {
        break missingId;
      }

      id = R.id.etBillingCategoryEffectiveTo;
      AppCompatEditText etBillingCategoryEffectiveTo = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCategoryEffectiveTo == null) {
        break missingId;
      }

      id = R.id.etBillingCategoryName;
      AppCompatEditText etBillingCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCategoryName == null) {
        break missingId;
      }

      id = R.id.etBillingCategoryReferenceCode;
      AppCompatEditText etBillingCategoryReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (etBillingCategoryReferenceCode == null) {
        break missingId;
      }

      id = R.id.llBillingCategoryStatus;
      LinearLayout llBillingCategoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBillingCategoryStatus == null) {
        break missingId;
      }

      id = R.id.txtBillingCategoryEffectiveFrom;
      AppCompatTextView txtBillingCategoryEffectiveFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingCategoryEffectiveFrom == null) {
        break missingId;
      }

      id = R.id.txtBillingCategoryEffectiveTo;
      AppCompatTextView txtBillingCategoryEffectiveTo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingCategoryEffectiveTo == null) {
        break missingId;
      }

      id = R.id.txtBillingCategoryName;
      AppCompatTextView txtBillingCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingCategoryName == null) {
        break missingId;
      }

      id = R.id.txtBillingCategoryReferenceCode;
      AppCompatTextView txtBillingCategoryReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingCategoryReferenceCode == null) {
        break missingId;
      }

      id = R.id.txtBillingCategoryStatus;
      AppCompatTextView txtBillingCategoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingCategoryStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusBillingCategory;
      AppCompatTextView txtStatusBillingCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusBillingCategory == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException and no binding is returned.
      return new ViewAdhocBillingCategoryBinding((LinearLayout) rootView,
          cardBillingCategoryAddCard, cbStatus, etBillingCategoryEffectiveFrom,
          etBillingCategoryEffectiveTo, etBillingCategoryName, etBillingCategoryReferenceCode,
          llBillingCategoryStatus, txtBillingCategoryEffectiveFrom, txtBillingCategoryEffectiveTo,
          txtBillingCategoryName, txtBillingCategoryReferenceCode, txtBillingCategoryStatus,
          txtStatusBillingCategory);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
