/*
 * Holds typed references to the views of the dialog_add_attachment layout and one nullable loading
 * flag, and offers static entry points that either inflate that layout or wrap a view tree that is
 * already inflated. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. Those overloads
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. Subclasses must
 * implement setIsLoading so that the flag reaches the views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

public abstract class DialogAddAttachmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnAddPhoto;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contFields;

  /**
   * This is a nested binding for an included layout, not a plain view, so it carries its own
   * pending bindings and lifecycle owner.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final AppCompatTextView lblAddPhotos;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stays null until setIsLoading is first called, and getIsLoading returns it as is, so readers
   * must handle null rather than assume false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * _localFieldCount tells the base class how many observed local fields to track for change
   * callbacks; the view arguments are stored in the matching final fields.
   */
  protected DialogAddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddPhoto, AppCompatButton btnCTA, LinearLayout contFields,
      CommonLoadingBinding contLoading, ImageView iconArrow, AppCompatTextView lblAddPhotos,
      RecyclerView list, ProgressBar pbLoading, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnCTA = btnCTA;
    this.contFields = contFields;
    this.contLoading = contLoading;
    this.iconArrow = iconArrow;
    this.lblAddPhotos = lblAddPhotos;
    this.list = list;
    this.pbLoading = pbLoading;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddAttachmentBinding>inflateInternal(inflater, R.layout.dialog_add_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree gets no parent layout parameters and the
    // caller must attach it.
    return ViewDataBinding.<DialogAddAttachmentBinding>inflateInternal(inflater, R.layout.dialog_add_attachment, null, false, component);
  }

  public static DialogAddAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from dialog_add_attachment instead of inflating a new
    // one; the result is cast to this type.
    return (DialogAddAttachmentBinding)bind(component, view, R.layout.dialog_add_attachment);
  }
}
