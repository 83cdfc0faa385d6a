/*
 * Declares the handle for the one AppCompatButton in common_button and four bindable values for
 * it: whether to show it, its label, its colour and whether to disable it. The setters are
 * abstract, so the concrete binding decides how each value reaches the button, and the getters
 * only return the stored fields. Static factories inflate the layout or wrap a view that already
 * exists.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Base binding for common_button: the button, its text, colour, enabled state and visibility.
 */
public abstract class CommonButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommon;

  /**
   * Boxed Boolean, so it is null until setToShow is called, and whatever uses it must cope with
   * null.
   */
  @Bindable
  protected Boolean mToShow;

  @Bindable
  protected String mButtonName;

  /**
   * A primitive int, so it is 0 until setButtonColor runs, and getButtonColor cannot tell an unset
   * colour from 0.
   */
  @Bindable
  protected int mButtonColor;

  /**
   * Boxed Boolean like mToShow, null until setDisableButton is called.
   */
  @Bindable
  protected Boolean mDisableButton;

  protected CommonButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommon = btnCommon;
  }

  public abstract void setToShow(@Nullable Boolean toShow);

  @Nullable
  public Boolean getToShow() {
    return mToShow;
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

  public abstract void setDisableButton(@Nullable Boolean disableButton);

  @Nullable
  public Boolean getDisableButton() {
    return mDisableButton;
  }

  @NonNull
  public static CommonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonButtonBinding>inflateInternal(inflater, R.layout.common_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<CommonButtonBinding>inflateInternal(inflater, R.layout.common_button, null, false, component);
  }

  public static CommonButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a common_button layout.
    return (CommonButtonBinding)bind(component, view, R.layout.common_button);
  }
}
