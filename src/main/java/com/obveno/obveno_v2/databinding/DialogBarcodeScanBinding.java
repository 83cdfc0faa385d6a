/*
 * Declares the data-binding class for the dialog_barcode_scan layout. It holds the bound views and
 * three bindable strings: barcode, message and title. Reading a variable returns the stored field
 * directly. Setting one goes through an abstract setter, and each implementation decides which
 * views refresh. Every inflate and bind overload delegates to ViewDataBinding with a binding
 * component, which defaults to DataBindingUtil.getDefaultComponent().
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class DialogBarcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView camera;

  @NonNull
  public final LinearLayout contCancel;

  @NonNull
  public final LinearLayout contLoading;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Written only through setBarcode. getBarcode returns whatever was last stored, or null if
   * nothing was set.
   */
  @Bindable
  protected String mBarcode;

  /**
   * Stored by setMessage and read by the subclass when it rebinds.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the views in exactly this parameter order. A mismatch would assign the
   * wrong view to a field, or fail at that subclass's cast.
   */
  protected DialogBarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView camera, LinearLayout contCancel, LinearLayout contLoading, ImageView iconArrow,
      ProgressBar pbLoading, AppCompatTextView txtCancel, AppCompatTextView txtLoading,
      AppCompatTextView txtMessage, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.contCancel = contCancel;
    this.contLoading = contLoading;
    this.iconArrow = iconArrow;
    this.pbLoading = pbLoading;
    this.txtCancel = txtCancel;
    this.txtLoading = txtLoading;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the effect on the views depends on the subclass. In DialogBarcodeScanBindingImpl,
   * setBarcode only stores the value.
   */
  public abstract void setBarcode(@Nullable String Barcode);

  @Nullable
  public String getBarcode() {
    return mBarcode;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. The four-argument form is deprecated, so this is the overload to
   * call.
   */
  @NonNull
  public static DialogBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding tied to it, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DialogBarcodeScanBinding>inflateInternal(inflater, R.layout.dialog_barcode_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeScanBinding>inflateInternal(inflater, R.layout.dialog_barcode_scan, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from dialog_barcode_scan, using the default
   * component.
   */
  public static DialogBarcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding by layout id, and the cast narrows it to this type.
    return (DialogBarcodeScanBinding)bind(component, view, R.layout.dialog_barcode_scan);
  }
}
