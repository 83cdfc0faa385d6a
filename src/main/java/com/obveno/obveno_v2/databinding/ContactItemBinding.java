/*
 * Declares the typed binding for the contact_item row. It holds references to the call button, the
 * icon container and image, a divider and two text views, plus four bindable values. The setters
 * are abstract and the concrete subclass decides which of them update views, while the getters
 * return the stored values. The static inflate and bind methods either inflate contact_item or
 * attach to a view already inflated from it.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Contact;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton callBtn;

  @NonNull
  public final FrameLayout contUserIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgUserIcon;

  @NonNull
  public final AppCompatTextView tvGoalDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The whole contact object is held alongside the separate name and number strings; nothing here
   * derives one from the other.
   */
  @Bindable
  protected Contact mContact;

  /**
   * Color is kept as a string, not as a color int.
   */
  @Bindable
  protected String mColor;

  @Bindable
  protected String mFullName;

  @Bindable
  protected String mContactNumber;

  /**
   * The six views arrive already resolved from the inflated tree and stay fixed for the binding's
   * lifetime.
   */
  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton callBtn, FrameLayout contUserIcon, View divider,
      ShapeableImageView imgUserIcon, AppCompatTextView tvGoalDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.contUserIcon = contUserIcon;
    this.divider = divider;
    this.imgUserIcon = imgUserIcon;
    this.tvGoalDesc = tvGoalDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setContact(@Nullable Contact Contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setFullName(@Nullable String FullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setContactNumber(@Nullable String ContactNumber);

  @Nullable
  public String getContactNumber() {
    return mContactNumber;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root view.
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, null, false, component);
  }

  public static ContactItemBinding bind(@NonNull View view) {
    // The view must have been inflated from contact_item for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactItemBinding)bind(component, view, R.layout.contact_item);
  }
}
