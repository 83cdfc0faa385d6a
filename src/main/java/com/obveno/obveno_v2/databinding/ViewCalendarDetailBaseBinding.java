/*
 * Wraps the view_calendar_detail_base layout, whose root view is also its only bound view. inflate
 * builds the tree and passes it to bind, which casts the root and stores it in both fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveno.obveno_v2.R;

public final class ViewCalendarDetailBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout contBase;

  private ViewCalendarDetailBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contBase) {
    this.rootView = rootView;
    this.contBase = contBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, while the check below
    // decides whether to attach. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_calendar_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDetailBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view was not inflated with a LinearLayout as its root.
    LinearLayout contBase = (LinearLayout) rootView;

    return new ViewCalendarDetailBaseBinding((LinearLayout) rootView, contBase);
  }
}
