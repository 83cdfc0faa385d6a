/*
 * Declares the data-binding class for the dialog_common layout. It holds four views, one of which
 * is a FrameLayout named container, plus two bindable variables: a color string and a cancel click
 * listener. The getters return the stored fields, while the setters are abstract, so a concrete
 * subclass decides how each value reaches the views. Every inflate and bind overload goes through
 * ViewDataBinding, with the binding component defaulting to DataBindingUtil.getDefaultComponent().
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contCancel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * Kept as a String, not a color int. getColor returns it unchanged, or null if it was never set.
   */
  @Bindable
  protected String mColor;

  /**
   * Written by setCancelClickListener. getCancelClickListener returns the same reference, and null
   * means none was set.
   */
  @Bindable
  protected View.OnClickListener mCancelClickListener;

  /**
   * Subclasses must pass the views in this order, or fields end up holding the wrong views.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contCancel, FrameLayout container, AppCompatImageView iconArrow,
      AppCompatTextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contCancel = contCancel;
    this.container = container;
    this.iconArrow = iconArrow;
    this.txtCancel = txtCancel;
  }

  /**
   * Abstract, so whether and when setting a color updates any view depends on the subclass.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setCancelClickListener(@Nullable View.OnClickListener CancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  /**
   * Uses the default component. The four-argument form is deprecated, so this is the overload to
   * call.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_common and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_common, using the default component.
   */
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding by layout id, and the cast narrows it to this type.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
