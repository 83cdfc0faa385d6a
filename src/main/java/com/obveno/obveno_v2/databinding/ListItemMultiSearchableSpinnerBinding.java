/*
 * Holds direct references to a list row's checkbox, content container and text view, found by id
 * in an inflated or existing row view. Both inflate overloads inflate the row layout without
 * attaching it and, if asked, add it to parent. They then pass it to bind, which looks up each
 * child and builds the instance.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveno.obveno_v2.R;

public final class ListItemMultiSearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSpinnerItem;

  @NonNull
  public final LinearLayout contSpinnerContent;

  @NonNull
  public final TextView textViewSpinnerItem;

  private ListItemMultiSearchableSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSpinnerItem, @NonNull LinearLayout contSpinnerContent,
      @NonNull TextView textViewSpinnerItem) {
    this.rootView = rootView;
    this.cbSpinnerItem = cbSpinnerItem;
    this.contSpinnerContent = contSpinnerContent;
    this.textViewSpinnerItem = textViewSpinnerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiSearchableSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout params are not resolved against any container, and the
    // row is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiSearchableSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, while addView below
    // does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_multi_searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiSearchableSpinnerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Ids are checked in the order checkbox, container, text, so only the first absent one is
    // reported.
    missingId: {
      id = R.id.cbSpinnerItem;
      CheckBox cbSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (cbSpinnerItem == null) {
        break missingId;
      }

      id = R.id.contSpinnerContent;
      LinearLayout contSpinnerContent = ViewBindings.findChildViewById(rootView, id);
      if (contSpinnerContent == null) {
        break missingId;
      }

      id = R.id.textViewSpinnerItem;
      TextView textViewSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerItem == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new ListItemMultiSearchableSpinnerBinding((ConstraintLayout) rootView, cbSpinnerItem,
          contSpinnerContent, textViewSpinnerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
