/*
 * Binds the view_funding_fee_item layout to typed fields: a RelativeLayout root, a CardView, three
 * LinearLayouts, an image view and seven edit texts. The inflate overloads inflate the layout and
 * delegate to bind, which is also usable on an existing view. bind resolves each child by id in a
 * fixed sequence and passes the results to the private constructor. If any child is absent, it
 * throws a NullPointerException carrying that id's resource name. getRoot returns the root the
 * binding was built from.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every view field is public and final, so callers use the views directly. The root stays private
 * behind getRoot.
 */
public final class ViewFundingFeeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSchedule;

  @NonNull
  public final LinearLayout contEndDate;

  @NonNull
  public final LinearLayout contFundingFeeItem;

  @NonNull
  public final LinearLayout contStartDate;

  @NonNull
  public final AppCompatEditText etRateOverride;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final AppCompatEditText txtDailyRate;

  @NonNull
  public final AppCompatEditText txtEndDate;

  @NonNull
  public final AppCompatEditText txtFundingFeeItem;

  @NonNull
  public final AppCompatEditText txtRatePerFrequency;

  @NonNull
  public final AppCompatEditText txtStartDate;

  @NonNull
  public final AppCompatEditText txtSubTotal;

  /**
   * Only bind calls this, after it has confirmed that none of the twelve children is null.
   */
  private ViewFundingFeeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSchedule, @NonNull LinearLayout contEndDate,
      @NonNull LinearLayout contFundingFeeItem, @NonNull LinearLayout contStartDate,
      @NonNull AppCompatEditText etRateOverride, @NonNull AppCompatImageView iconDelete,
      @NonNull AppCompatEditText txtDailyRate, @NonNull AppCompatEditText txtEndDate,
      @NonNull AppCompatEditText txtFundingFeeItem, @NonNull AppCompatEditText txtRatePerFrequency,
      @NonNull AppCompatEditText txtStartDate, @NonNull AppCompatEditText txtSubTotal) {
    this.rootView = rootView;
    this.cardSchedule = cardSchedule;
    this.contEndDate = contEndDate;
    this.contFundingFeeItem = contFundingFeeItem;
    this.contStartDate = contStartDate;
    this.etRateOverride = etRateOverride;
    this.iconDelete = iconDelete;
    this.txtDailyRate = txtDailyRate;
    this.txtEndDate = txtEndDate;
    this.txtFundingFeeItem = txtFundingFeeItem;
    this.txtRatePerFrequency = txtRatePerFrequency;
    this.txtStartDate = txtStartDate;
    this.txtSubTotal = txtSubTotal;
  }

  /**
   * Returns the same root object passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no LayoutParams until the view
   * is added to a parent.
   */
  @NonNull
  public static ViewFundingFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFundingFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the item root, which bind needs,
    // instead of parent. parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_funding_fee_item, parent, false);
    // Adds the view by hand when asked. This needs a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout holding all twelve ids checked below. Otherwise it ends in
   * a ClassCastException or a NullPointerException.
   */
  @NonNull
  public static ViewFundingFeeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The only normal exit from this block is the return. Any break falls through to the error
    // path below with id set.
    missingId: {
      // id is assigned before each search, so it always names the lookup that failed when a break
      // happens.
      id = R.id.cardSchedule;
      CardView cardSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedule == null) {
        break missingId;
      }

      id = R.id.contEndDate;
      LinearLayout contEndDate = ViewBindings.findChildViewById(rootView, id);
      if (contEndDate == null) {
        break missingId;
      }

      id = R.id.contFundingFeeItem;
      LinearLayout contFundingFeeItem = ViewBindings.findChildViewById(rootView, id);
      if (contFundingFeeItem == null) {
        break missingId;
      }

      id = R.id.contStartDate;
      LinearLayout contStartDate = ViewBindings.findChildViewById(rootView, id);
      if (contStartDate == null) {
        break missingId;
      }

      id = R.id.etRateOverride;
      AppCompatEditText etRateOverride = ViewBindings.findChildViewById(rootView, id);
      if (etRateOverride == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.txtDailyRate;
      AppCompatEditText txtDailyRate = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyRate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatEditText txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFundingFeeItem;
      AppCompatEditText txtFundingFeeItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFundingFeeItem == null) {
        break missingId;
      }

      id = R.id.txtRatePerFrequency;
      AppCompatEditText txtRatePerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtRatePerFrequency == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatEditText txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtSubTotal;
      AppCompatEditText txtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotal == null) {
        break missingId;
      }

      // Runs only when all twelve children were found. The RelativeLayout cast is checked here,
      // after every lookup.
      return new ViewFundingFeeItemBinding((RelativeLayout) rootView, cardSchedule, contEndDate,
          contFundingFeeItem, contStartDate, etRateOverride, iconDelete, txtDailyRate, txtEndDate,
          txtFundingFeeItem, txtRatePerFrequency, txtStartDate, txtSubTotal);
    }
    // Converts the failed id into its resource name. For example, a layout lacking contStartDate
    // gives a name ending in id/contStartDate.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the earliest in the lookup order is named. With both
    // etRateOverride and txtSubTotal absent, the message shows etRateOverride.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
