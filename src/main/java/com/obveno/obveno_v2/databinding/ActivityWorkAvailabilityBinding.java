/*
 * Binds the activity_work_availability layout to typed references for its root and thirteen child
 * views. Callers either inflate the layout through inflate, which hands the new view to bind, or
 * pass an already inflated view straight to bind. bind looks up each child id in a fixed order and
 * builds the binding only when every view is found. Otherwise it throws at the first missing view,
 * naming its resource id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab;
import com.obveno.obveno_v2.widget.expandable_fab.FabOption;

/**
 * Instances are built only by bind, so a caller never holds a binding with a missing view.
 */
public final class ActivityWorkAvailabilityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it is never null after bind
   * succeeds.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout contEmpty;

  @NonNull
  public final RelativeLayout contHeader;

  @NonNull
  public final SwipeRefreshLayout contList;

  @NonNull
  public final LinearLayout contListHeader;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final ExpandableFab fabAdd;

  @NonNull
  public final FabOption fabLeave;

  @NonNull
  public final FabOption fabWork;

  @NonNull
  public final RecyclerView rvWorkSchedule;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that bind is the only way in and its null checks always run first.
   */
  private ActivityWorkAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull FrameLayout contEmpty,
      @NonNull RelativeLayout contHeader, @NonNull SwipeRefreshLayout contList,
      @NonNull LinearLayout contListHeader, @NonNull FrameLayout contLoading,
      @NonNull CircleView cvHeaderBackground, @NonNull ExpandableFab fabAdd,
      @NonNull FabOption fabLeave, @NonNull FabOption fabWork,
      @NonNull RecyclerView rvWorkSchedule, @NonNull AppCompatTextView txtLoading,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contEmpty = contEmpty;
    this.contHeader = contHeader;
    this.contList = contList;
    this.contListHeader = contListHeader;
    this.contLoading = contLoading;
    this.cvHeaderBackground = cvHeaderBackground;
    this.fabAdd = fabAdd;
    this.fabLeave = fabLeave;
    this.fabWork = fabWork;
    this.rvWorkSchedule = rvWorkSchedule;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent still supplies layout params. The view is then
    // added by hand below. A caller passing attachToParent as true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_work_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view inflated from this layout should contain every id, so bind normally succeeds here.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, on a break, it still holds the id that
      // failed. For example, a missing contHeader leaves id as R.id.contHeader for the message
      // below.
      id = R.id.btnBack;
      // Searches the children of rootView rather than rootView itself, with the result cast to the
      // declared type.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contEmpty;
      FrameLayout contEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contEmpty == null) {
        break missingId;
      }

      id = R.id.contHeader;
      RelativeLayout contHeader = ViewBindings.findChildViewById(rootView, id);
      if (contHeader == null) {
        break missingId;
      }

      id = R.id.contList;
      SwipeRefreshLayout contList = ViewBindings.findChildViewById(rootView, id);
      if (contList == null) {
        break missingId;
      }

      id = R.id.contListHeader;
      LinearLayout contListHeader = ViewBindings.findChildViewById(rootView, id);
      if (contListHeader == null) {
        break missingId;
      }

      id = R.id.contLoading;
      FrameLayout contLoading = ViewBindings.findChildViewById(rootView, id);
      if (contLoading == null) {
        break missingId;
      }

      id = R.id.cvHeaderBackground;
      CircleView cvHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderBackground == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      ExpandableFab fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabLeave;
      FabOption fabLeave = ViewBindings.findChildViewById(rootView, id);
      if (fabLeave == null) {
        break missingId;
      }

      id = R.id.fabWork;
      FabOption fabWork = ViewBindings.findChildViewById(rootView, id);
      if (fabWork == null) {
        break missingId;
      }

      id = R.id.rvWorkSchedule;
      RecyclerView rvWorkSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkSchedule == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityWorkAvailabilityBinding((ConstraintLayout) rootView, btnBack, contEmpty,
          contHeader, contList, contListHeader, contLoading, cvHeaderBackground, fabAdd, fabLeave,
          fabWork, rvWorkSchedule, txtLoading, txtTitle);
    }
    // Reached only through a break. The resource name has the package:type/entry form, such as
    // com.obveno.obveno_v2:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast when the layout is missing an expected view, instead of returning a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
