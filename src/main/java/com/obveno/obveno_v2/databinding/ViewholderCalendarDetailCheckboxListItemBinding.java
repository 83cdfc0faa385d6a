/*
 * Binds the checkbox list item layout, whose root view is itself the CheckBox. No child lookup is
 * needed, so bind only null-checks and casts the root. inflate builds the view and delegates to
 * bind.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveno.obveno_v2.R;

public final class ViewholderCalendarDetailCheckboxListItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbItem;

  private ViewholderCalendarDetailCheckboxListItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarDetailCheckboxListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarDetailCheckboxListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_calendar_detail_checkbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarDetailCheckboxListItemBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and cbItem are one and the same object. A root that is not a CheckBox throws
    // ClassCastException here.
    CheckBox cbItem = (CheckBox) rootView;

    return new ViewholderCalendarDetailCheckboxListItemBinding((CheckBox) rootView, cbItem);
  }
}
