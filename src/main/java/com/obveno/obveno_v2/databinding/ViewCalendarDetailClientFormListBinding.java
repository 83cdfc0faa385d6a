/*
 * Gives typed access to the view_calendar_detail_client_form_list layout: a title container, a
 * divider, a RecyclerView list and two title text views. inflate creates the tree from the layout
 * and may add it to a parent before delegating to bind. bind fetches the children one after
 * another and builds the binding only if none is missing. Otherwise it reports the first absent id
 * through a NullPointerException. Callers own the RecyclerView setup, since the binding only holds
 * the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailClientFormListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  private ViewCalendarDetailClientFormListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contTitle, @NonNull View divider, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleLink) {
    this.rootView = rootView;
    this.contTitle = contTitle;
    this.divider = divider;
    this.rvList = rvList;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailClientFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailClientFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout params. If
    // attachToParent is true with a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.view_calendar_detail_client_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailClientFormListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error message can name the child that
    // stopped the chain.
    int id;
    missingId: {
      // The order matters only for reporting: the earliest missing child in this sequence is the
      // one named.
      id = R.id.contTitle;
      LinearLayout contTitle = ViewBindings.findChildViewById(rootView, id);
      if (contTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleLink;
      AppCompatTextView txtTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLink == null) {
        break missingId;
      }

      // Every child was found at this point; the root is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new ViewCalendarDetailClientFormListBinding((ConstraintLayout) rootView, contTitle,
          divider, rvList, txtTitle, txtTitleLink);
    }
    // Example: if only txtTitleLink is absent, the four earlier lookups pass, id is
    // R.id.txtTitleLink, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
