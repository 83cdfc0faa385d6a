/*
 * Declares the binding for common_button_with_loading: a text button btnCommon and a Lottie
 * animation view lottieLoading, with five bindable values (label, color, all-caps switch, loading
 * flag and disable flag). Getters read the protected fields, and a subclass implements each
 * abstract setter. The static inflate and bind overloads resolve through ViewDataBinding with the
 * common_button_with_loading layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;

public abstract class CommonButtonWithLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCommon;

  /**
   * The subclass makes this view visible while the loading flag is true and hides it otherwise,
   * opposite to btnCommon.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @Bindable
  protected String mButtonName;

  @Bindable
  protected int mButtonColor;

  @Bindable
  protected Boolean mDisableAllCaps;

  /**
   * A Boolean, so it can be null; the subclass unboxes it with safeUnbox, which makes null count
   * as not loading.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mDisableButton;

  /**
   * Both views arrive already mapped from the layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected CommonButtonWithLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCommon, LottieAnimationView lottieLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommon = btnCommon;
    this.lottieLoading = lottieLoading;
  }

  public abstract void setButtonName(@Nullable String buttonName);

  @Nullable
  public String getButtonName() {
    return mButtonName;
  }

  public abstract void setButtonColor(int buttonColor);

  public int getButtonColor() {
    return mButtonColor;
  }

  public abstract void setDisableAllCaps(@Nullable Boolean disableAllCaps);

  @Nullable
  public Boolean getDisableAllCaps() {
    return mDisableAllCaps;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setDisableButton(@Nullable Boolean disableButton);

  @Nullable
  public Boolean getDisableButton() {
    return mDisableButton;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static CommonButtonWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonButtonWithLoadingBinding>inflateInternal(inflater, R.layout.common_button_with_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CommonButtonWithLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static CommonButtonWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonButtonWithLoadingBinding>inflateInternal(inflater, R.layout.common_button_with_loading, null, false, component);
  }

  @NonNull
  public static CommonButtonWithLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonButtonWithLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonButtonWithLoadingBinding)bind(component, view, R.layout.common_button_with_loading);
  }
}
