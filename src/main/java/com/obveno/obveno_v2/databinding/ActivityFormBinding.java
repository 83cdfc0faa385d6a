/*
 * Wraps the form screen's layout so callers reach its views through fields instead of searching
 * the hierarchy. inflate builds the tree from activity_form and passes it to bind. bind looks up
 * ten required child views by ID and stores them in final fields. If any of them is absent, bind
 * throws a NullPointerException naming it, so a returned binding always has every field set.
 * getRoot hands back the root ConstraintLayout for the caller to display or attach.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ActivityFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contClient;

  @NonNull
  public final FrameLayout contHeader;

  @NonNull
  public final LinearLayout contStatus;

  @NonNull
  public final AppCompatEditText etClient;

  @NonNull
  public final AppCompatEditText etStatus;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final AppCompatTextView tvUserType;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityFormBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull AppCompatButton btnCTA, @NonNull LinearLayout contClient,
      @NonNull FrameLayout contHeader, @NonNull LinearLayout contStatus,
      @NonNull AppCompatEditText etClient, @NonNull AppCompatEditText etStatus,
      @NonNull RecyclerView rvForm, @NonNull AppCompatTextView tvUserType,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCTA = btnCTA;
    this.contClient = contClient;
    this.contHeader = contHeader;
    this.contStatus = contStatus;
    this.etClient = etClient;
    this.etStatus = etStatus;
    this.rvForm = rvForm;
    this.tvUserType = tvUserType;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the caller must
    // place the returned root itself, for example via getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths yield the same fully checked
    // binding.
    return bind(root);
  }

  @NonNull
  public static ActivityFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried; only a
    // pass where all ten views are found reaches the return.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      AppCompatButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.contClient;
      LinearLayout contClient = ViewBindings.findChildViewById(rootView, id);
      if (contClient == null) {
        break missingId;
      }

      id = R.id.contHeader;
      FrameLayout contHeader = ViewBindings.findChildViewById(rootView, id);
      if (contHeader == null) {
        break missingId;
      }

      id = R.id.contStatus;
      LinearLayout contStatus = ViewBindings.findChildViewById(rootView, id);
      if (contStatus == null) {
        break missingId;
      }

      id = R.id.etClient;
      AppCompatEditText etClient = ViewBindings.findChildViewById(rootView, id);
      if (etClient == null) {
        break missingId;
      }

      id = R.id.etStatus;
      AppCompatEditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.rvForm;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      AppCompatTextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityFormBinding((ConstraintLayout) rootView, btnBack, btnCTA, contClient,
          contHeader, contStatus, etClient, etStatus, rvForm, tvUserType, txtTitle);
    }
    // getResourceName gives package:type/entry, e.g. "com.obveno.obveno_v2:id/etStatus",
    // so the message names the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so a layout lacking several views reports only the
    // earliest one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
