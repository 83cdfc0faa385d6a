/*
 * Declares the binding for the common_button_item layout: one AppCompatTextView exposed as
 * btnCommon plus five bindable values. Each value has a getter here and an abstract setter that a
 * concrete subclass implements to mark the value dirty and refresh the view. Instances come from
 * the static inflate and bind methods, which all go through ViewDataBinding with that layout id.
 * The overloads without a component pass DataBindingUtil's default component.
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

import com.obveno.obveno_v2.R;

public abstract class CommonButtonItemBinding extends ViewDataBinding {
  /**
   * Final and non-null; it is supplied once through the constructor from the mapped layout views.
   */
  @NonNull
  public final AppCompatTextView btnCommon;

  @Bindable
  protected String mButtonName;

  /**
   * A plain int, so it has no null state and holds 0 until a setter runs.
   */
  @Bindable
  protected int mButtonColor;

  @Bindable
  protected Boolean mToShow;

  @Bindable
  protected Boolean mDisableAllCaps;

  @Bindable
  protected Boolean mDisableButton;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass calls this with the views
   * it has already mapped.
   */
  protected CommonButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommon = btnCommon;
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

  public abstract void setToShow(@Nullable Boolean toShow);

  @Nullable
  public Boolean getToShow() {
    return mToShow;
  }

  public abstract void setDisableAllCaps(@Nullable Boolean disableAllCaps);

  @Nullable
  public Boolean getDisableAllCaps() {
    return mDisableAllCaps;
  }

  public abstract void setDisableButton(@Nullable Boolean disableButton);

  @Nullable
  public Boolean getDisableButton() {
    return mDisableButton;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * inflated view is also added to it.
   */
  @NonNull
  public static CommonButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonButtonItemBinding>inflateInternal(inflater, R.layout.common_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the view gets no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static CommonButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonButtonItemBinding>inflateInternal(inflater, R.layout.common_button_item, null, false, component);
  }

  @NonNull
  public static CommonButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from common_button_item and casts the general result to this
   * type.
   */
  @Deprecated
  @NonNull
  public static CommonButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonButtonItemBinding)bind(component, view, R.layout.common_button_item);
  }
}
