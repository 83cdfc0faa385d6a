/*
 * Binds the client form viewholder layout, a ConstraintLayout root with two LinearLayouts and a
 * title text view, into typed fields. inflate creates the view and hands it to bind, which
 * resolves each child id in a fixed order. The first id not found ends the lookup, and its
 * resource name goes into a NullPointerException. The container field is the root itself, not a
 * child.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewholderCalendarDetailClientFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clientFromLL;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewholderCalendarDetailClientFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clientFromLL, @NonNull ConstraintLayout container,
      @NonNull LinearLayout titleView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.clientFromLL = clientFromLL;
    this.container = container;
    this.titleView = titleView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarDetailClientFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarDetailClientFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_calendar_detail_client_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarDetailClientFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // naming the view that was not found. For example, if clientFromLL exists but titleView does
    // not, id equals R.id.titleView when the block exits.
    missingId: {
      id = R.id.clientFromLL;
      LinearLayout clientFromLL = ViewBindings.findChildViewById(rootView, id);
      if (clientFromLL == null) {
        break missingId;
      }

      // container needs no lookup or null check because it is the root view cast to its layout
      // type, so container and rootView refer to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewholderCalendarDetailClientFormBinding((ConstraintLayout) rootView,
          clientFromLL, container, titleView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
