/*
 * Declares the typed view holder for the late check-in form layout, which exposes the included
 * reason text field as contReason. It also offers static factories that either inflate that layout
 * or attach to a view that already exists. The overloads without a component forward to the ones
 * that take a component, passing DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.activity_late_checkin_form to ViewDataBinding, so the concrete subclass for that layout
 * is what comes back.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class ActivityLateCheckinFormBinding extends ViewDataBinding {
  @NonNull
  public final ContainerCommonTextFieldBinding contReason;

  /**
   * The subclass resolves the included binding before calling this, so contReason is assigned once
   * here and never reassigned.
   */
  protected ActivityLateCheckinFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContainerCommonTextFieldBinding contReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contReason = contReason;
  }

  @NonNull
  public static ActivityLateCheckinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLateCheckinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLateCheckinFormBinding>inflateInternal(inflater, R.layout.activity_late_checkin_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLateCheckinFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLateCheckinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ActivityLateCheckinFormBinding>inflateInternal(inflater, R.layout.activity_late_checkin_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLateCheckinFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLateCheckinFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLateCheckinFormBinding)bind(component, view, R.layout.activity_late_checkin_form);
  }
}
