/*
 * Holds typed references to the views of the view_funding_allocation_item layout: a RelativeLayout
 * root, a CardView, a LinearLayout, a CheckBox, an image view and ten edit texts. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called directly
 * on a view inflated elsewhere. bind looks up each required child by resource id in a fixed order
 * and hands them all to the private constructor. A missing child stops it with a
 * NullPointerException that names the id. The fields are final and set once, and getRoot hands the
 * root back for placing on screen.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * All view fields are public final, so callers read them directly and cannot reassign them.
 */
public final class ViewFundingAllocationItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSchedule;

  @NonNull
  public final LinearLayout contAllocationCategory;

  @NonNull
  public final AppCompatEditText etPercentAllocation;

  @NonNull
  public final AppCompatEditText etPercentCoContribution;

  @NonNull
  public final AppCompatImageView iconDelete;

  /**
   * The CheckBox found under R.id.isLocked. The name reads like a boolean, but the field holds the
   * view itself, so its state is read with isChecked.
   */
  @NonNull
  public final CheckBox isLocked;

  @NonNull
  public final AppCompatEditText txtActualAmountCoContribution;

  @NonNull
  public final AppCompatEditText txtAllocationCategory;

  @NonNull
  public final AppCompatEditText txtAmountAllocation;

  @NonNull
  public final AppCompatEditText txtAmountBudgetPerService;

  @NonNull
  public final AppCompatEditText txtAmountCoContribution;

  @NonNull
  public final AppCompatEditText txtAmountCoContributionForService;

  @NonNull
  public final AppCompatEditText txtBudgetInclusion;

  @NonNull
  public final AppCompatEditText txtPercentBudgetForService;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private ViewFundingAllocationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSchedule, @NonNull LinearLayout contAllocationCategory,
      @NonNull AppCompatEditText etPercentAllocation,
      @NonNull AppCompatEditText etPercentCoContribution,
      @NonNull AppCompatImageView iconDelete, @NonNull CheckBox isLocked,
      @NonNull AppCompatEditText txtActualAmountCoContribution,
      @NonNull AppCompatEditText txtAllocationCategory,
      @NonNull AppCompatEditText txtAmountAllocation,
      @NonNull AppCompatEditText txtAmountBudgetPerService,
      @NonNull AppCompatEditText txtAmountCoContribution,
      @NonNull AppCompatEditText txtAmountCoContributionForService,
      @NonNull AppCompatEditText txtBudgetInclusion,
      @NonNull AppCompatEditText txtPercentBudgetForService) {
    this.rootView = rootView;
    this.cardSchedule = cardSchedule;
    this.contAllocationCategory = contAllocationCategory;
    this.etPercentAllocation = etPercentAllocation;
    this.etPercentCoContribution = etPercentCoContribution;
    this.iconDelete = iconDelete;
    this.isLocked = isLocked;
    this.txtActualAmountCoContribution = txtActualAmountCoContribution;
    this.txtAllocationCategory = txtAllocationCategory;
    this.txtAmountAllocation = txtAmountAllocation;
    this.txtAmountBudgetPerService = txtAmountBudgetPerService;
    this.txtAmountCoContribution = txtAmountCoContribution;
    this.txtAmountCoContributionForService = txtAmountCoContributionForService;
    this.txtBudgetInclusion = txtBudgetInclusion;
    this.txtPercentBudgetForService = txtPercentBudgetForService;
  }

  /**
   * Returns the very object that bind received and cast, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater has nothing to build
   * LayoutParams from, so the layout_ attributes on the layout's root have no effect until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ViewFundingAllocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it with
   * addView.
   */
  @NonNull
  public static ViewFundingAllocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the item's own root rather than
    // parent. A non-null parent only supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.view_funding_allocation_item, parent, false);
    // Attaching by hand here keeps bind working on the item root. For example, with a container as
    // parent and attachToParent true, root is appended as the container's last child and the
    // binding still wraps root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all fourteen ids looked up below and must be a RelativeLayout, because
   * it is cast to one when the binding is built.
   */
  @NonNull
  public static ViewFundingAllocationItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // Control leaves this labelled block either by returning the finished binding or by a break.
    // So the code after the block runs only when a lookup found nothing.
    missingId: {
      // Each step stores the id before searching, so after a break id names the view that was not
      // found. The result takes the type of the local it is assigned to, so a view of another
      // class under this id throws ClassCastException instead of yielding null.
      id = R.id.cardSchedule;
      CardView cardSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedule == null) {
        break missingId;
      }

      id = R.id.contAllocationCategory;
      LinearLayout contAllocationCategory = ViewBindings.findChildViewById(rootView, id);
      if (contAllocationCategory == null) {
        break missingId;
      }

      id = R.id.etPercentAllocation;
      AppCompatEditText etPercentAllocation = ViewBindings.findChildViewById(rootView, id);
      if (etPercentAllocation == null) {
        break missingId;
      }

      id = R.id.etPercentCoContribution;
      AppCompatEditText etPercentCoContribution = ViewBindings.findChildViewById(rootView, id);
      if (etPercentCoContribution == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.isLocked;
      CheckBox isLocked = ViewBindings.findChildViewById(rootView, id);
      if (isLocked == null) {
        break missingId;
      }

      id = R.id.txtActualAmountCoContribution;
      AppCompatEditText txtActualAmountCoContribution = ViewBindings.findChildViewById(rootView, id);
      if (txtActualAmountCoContribution == null) {
        break missingId;
      }

      id = R.id.txtAllocationCategory;
      AppCompatEditText txtAllocationCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtAllocationCategory == null) {
        break missingId;
      }

      id = R.id.txtAmountAllocation;
      AppCompatEditText txtAmountAllocation = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountAllocation == null) {
        break missingId;
      }

      id = R.id.txtAmountBudgetPerService;
      AppCompatEditText txtAmountBudgetPerService = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountBudgetPerService == null) {
        break missingId;
      }

      id = R.id.txtAmountCoContribution;
      AppCompatEditText txtAmountCoContribution = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountCoContribution == null) {
        break missingId;
      }

      id = R.id.txtAmountCoContributionForService;
      AppCompatEditText txtAmountCoContributionForService = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountCoContributionForService == null) {
        break missingId;
      }

      id = R.id.txtBudgetInclusion;
      AppCompatEditText txtBudgetInclusion = ViewBindings.findChildViewById(rootView, id);
      if (txtBudgetInclusion == null) {
        break missingId;
      }

      id = R.id.txtPercentBudgetForService;
      AppCompatEditText txtPercentBudgetForService = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentBudgetForService == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast of rootView comes after them, so
      // a root of the wrong type shows up as a ClassCastException, never as a missing id.
      return new ViewFundingAllocationItemBinding((RelativeLayout) rootView, cardSchedule,
          contAllocationCategory, etPercentAllocation, etPercentCoContribution, iconDelete,
          isLocked, txtActualAmountCoContribution, txtAllocationCategory, txtAmountAllocation,
          txtAmountBudgetPerService, txtAmountCoContribution, txtAmountCoContributionForService,
          txtBudgetInclusion, txtPercentBudgetForService);
    }
    // getResourceName turns the stored id into a package:type/entry string. For example, if
    // txtBudgetInclusion is absent, the name ends in id/txtBudgetInclusion.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both iconDelete and
    // txtAmountAllocation are absent, the message names iconDelete, because its check comes first
    // and breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
