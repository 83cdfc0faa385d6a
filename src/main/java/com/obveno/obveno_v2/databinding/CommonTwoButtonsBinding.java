/*
 * Declares the typed binding for the common_two_buttons layout. It holds references to the two
 * buttons and nine bindable values: each button's label, background color and text color, one flag
 * that shows or hides the whole block, and one hide flag per button. The setters are abstract and
 * the concrete subclass turns them into view updates, while the getters here return the stored
 * fields. The static inflate and bind methods create an instance by inflating the layout or by
 * attaching to a view already inflated from it.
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

public abstract class CommonTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  /**
   * Label text for the left button; null until a setter is called.
   */
  @Bindable
  protected String mButtonLeftName;

  /**
   * Color ints start at 0, which is fully transparent, so a bind pass that runs before the setters
   * tints the button and its text transparent.
   */
  @Bindable
  protected int mButtonLeftColor;

  @Bindable
  protected int mButtonLeftTextColor;

  @Bindable
  protected String mButtonRightName;

  @Bindable
  protected int mButtonRightColor;

  @Bindable
  protected int mButtonRightTextColor;

  /**
   * Boxed flags may be null, and the binding reads null as false.
   */
  @Bindable
  protected Boolean mToShow;

  @Bindable
  protected Boolean mToHideLeftButton;

  @Bindable
  protected Boolean mToHideRightButton;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the two buttons
   * arrive already resolved from the inflated view tree.
   */
  protected CommonTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  public abstract void setButtonLeftName(@Nullable String ButtonLeftName);

  @Nullable
  public String getButtonLeftName() {
    return mButtonLeftName;
  }

  public abstract void setButtonLeftColor(int ButtonLeftColor);

  public int getButtonLeftColor() {
    return mButtonLeftColor;
  }

  public abstract void setButtonLeftTextColor(int ButtonLeftTextColor);

  public int getButtonLeftTextColor() {
    return mButtonLeftTextColor;
  }

  public abstract void setButtonRightName(@Nullable String ButtonRightName);

  @Nullable
  public String getButtonRightName() {
    return mButtonRightName;
  }

  public abstract void setButtonRightColor(int ButtonRightColor);

  public int getButtonRightColor() {
    return mButtonRightColor;
  }

  public abstract void setButtonRightTextColor(int ButtonRightTextColor);

  public int getButtonRightTextColor() {
    return mButtonRightTextColor;
  }

  public abstract void setToShow(@Nullable Boolean ToShow);

  @Nullable
  public Boolean getToShow() {
    return mToShow;
  }

  public abstract void setToHideLeftButton(@Nullable Boolean ToHideLeftButton);

  @Nullable
  public Boolean getToHideLeftButton() {
    return mToHideLeftButton;
  }

  public abstract void setToHideRightButton(@Nullable Boolean ToHideRightButton);

  @Nullable
  public Boolean getToHideRightButton() {
    return mToHideRightButton;
  }

  @NonNull
  public static CommonTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTwoButtonsBinding>inflateInternal(inflater, R.layout.common_two_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CommonTwoButtonsBinding>inflateInternal(inflater, R.layout.common_two_buttons, null, false, component);
  }

  public static CommonTwoButtonsBinding bind(@NonNull View view) {
    // Expects a view inflated from common_two_buttons; the cast in the overload below depends on
    // the binding created for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTwoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonTwoButtonsBinding)bind(component, view, R.layout.common_two_buttons);
  }
}
