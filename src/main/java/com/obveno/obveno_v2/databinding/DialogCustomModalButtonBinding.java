/*
 * Declares the typed handle for the dialog_custom_modal_button layout. It holds four view
 * references as final fields and three bindable strings (title, message, call to action) whose
 * setters a subclass must supply. Every inflate and bind overload ends in ViewDataBinding with
 * that one layout resource, and the overloads without a component argument pass DataBindingUtil's
 * default component. The getters read the protected fields directly, so they return whatever the
 * subclass setters last stored.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class DialogCustomModalButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contButtons;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * Backing fields for the three variables, written by the subclass setters; each is null until
   * its setter is called.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mCta;

  /**
   * The four views arrive already located by the caller and are stored as given; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected DialogCustomModalButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contButtons, LinearLayout contCancel, ImageView iconArrow,
      AppCompatTextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contButtons = contButtons;
    this.contCancel = contCancel;
    this.iconArrow = iconArrow;
    this.txtCancel = txtCancel;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setCta(@Nullable String Cta);

  @Nullable
  public String getCta() {
    return mCta;
  }

  @NonNull
  public static DialogCustomModalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomModalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomModalButtonBinding>inflateInternal(inflater, R.layout.dialog_custom_modal_button, null, false, component);
  }

  @NonNull
  public static DialogCustomModalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomModalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomModalButtonBinding>inflateInternal(inflater, R.layout.dialog_custom_modal_button, parent, attachToParent, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static DialogCustomModalButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomModalButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (DialogCustomModalButtonBinding)bind(component, view, R.layout.dialog_custom_modal_button);
  }
}
