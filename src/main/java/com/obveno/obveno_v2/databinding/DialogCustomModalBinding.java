/*
 * Declares the data-binding contract for the dialog_custom_modal layout: eight view references,
 * three bindable strings for the title, the message and the button text, and static factories that
 * inflate or bind that layout. The setters are abstract and DialogCustomModalBindingImpl
 * implements them; it stores the value, marks it dirty and asks for a rebind. The getters here
 * only return the last stored value. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the dialog_custom_modal layout id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Binding for dialog_custom_modal: title, message and the text of the action button.
 */
public abstract class DialogCustomModalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final ConstraintLayout contCancel;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtClock;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mCta;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogCustomModalBindingImpl passes zero, matching its onFieldChange that handles none.
   */
  protected DialogCustomModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCTA,
      ConstraintLayout contCancel,
      AppCompatImageView iconArrow,
      ProgressBar pbLoading,
      AppCompatTextView txtCancel,
      AppCompatTextView txtClock,
      AppCompatTextView txtMessage,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCTA = btnCTA;
    this.contCancel = contCancel;
    this.iconArrow = iconArrow;
    this.pbLoading = pbLoading;
    this.txtCancel = txtCancel;
    this.txtClock = txtClock;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must record the value in mTitle, since getTitle reads only that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setCta(@Nullable String cta);

  @Nullable
  public String getCta() {
    return mCta;
  }

  @NonNull
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the new view is added to root during inflation.
    return ViewDataBinding.<DialogCustomModalBinding>inflateInternal(inflater, R.layout.dialog_custom_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is built unattached and without container layout params.
    return ViewDataBinding.<DialogCustomModalBinding>inflateInternal(inflater, R.layout.dialog_custom_modal, null, false, component);
  }

  public static DialogCustomModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_custom_modal.
    return (DialogCustomModalBinding)bind(component, view, R.layout.dialog_custom_modal);
  }
}
