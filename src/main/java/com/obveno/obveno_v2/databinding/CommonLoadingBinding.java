/*
 * Holds the loading animation view and a bindable show flag for the common_loading layout; a
 * subclass supplies the setter. Static inflate and bind methods create instances from that layout
 * resource through the data binding library.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;

public abstract class CommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Null until setToShow runs; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mToShow;

  protected CommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoading = lottieLoading;
  }

  public abstract void setToShow(@Nullable Boolean ToShow);

  @Nullable
  public Boolean getToShow() {
    return mToShow;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, null, false, component);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from common_loading; the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static CommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLoadingBinding)bind(component, view, R.layout.common_loading);
  }
}
