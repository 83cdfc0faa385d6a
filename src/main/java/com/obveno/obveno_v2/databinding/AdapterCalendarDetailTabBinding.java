/*
 * Binds adapter_calendar_detail_tab, whose root is also its only bound view, so contRoot and
 * getRoot return the same FrameLayout object.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveno.obveno_v2.R;

// Binding wrapper for adapter_calendar_detail_tab.xml.
public final class AdapterCalendarDetailTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contRoot;

  private AdapterCalendarDetailTabBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout contRoot) {
    this.rootView = rootView;
    this.contRoot = contRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalendarDetailTabBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalendarDetailTabBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The attach flag is false here as well, so a null parent combined with attachToParent true
    // throws at addView.
    final View root = inflater.inflate(R.layout.adapter_calendar_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalendarDetailTabBinding bind(@NonNull final View rootView) {
    // Without this check, a null would pass the casts below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, so no missing-id error can occur. A root of any class other than
    // FrameLayout throws a ClassCastException here.
    final FrameLayout contRoot = (FrameLayout) rootView;
    return new AdapterCalendarDetailTabBinding((FrameLayout) rootView, contRoot);
  }
}
