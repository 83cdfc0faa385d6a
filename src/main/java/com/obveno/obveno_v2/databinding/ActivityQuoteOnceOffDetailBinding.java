/*
 * Declares the typed view references and the four nullable Boolean variables of the once-off quote
 * detail layout. It also gives static factories that inflate or bind that layout through
 * ViewDataBinding. Each factory without a component argument uses DataBindingUtil's default
 * component and delegates to the overload that takes one. That overload passes
 * R.layout.activity_quote_once_off_detail, so the library builds the binding for this layout. The
 * setters are abstract and supplied by a subclass; the constructor only stores the views it is
 * given.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class ActivityQuoteOnceOffDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnRemoveCTA;

  @NonNull
  public final AppCompatButton btnSaveCTA;

  @NonNull
  public final LinearLayout contDate;

  @NonNull
  public final LinearLayout contDuration;

  @NonNull
  public final FrameLayout contHeader;

  /**
   * Holds the binding of the included loading layout rather than a plain view; that layout's own
   * variables are set through it.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final LinearLayout contService;

  @NonNull
  public final LinearLayout contTime;

  @NonNull
  public final LinearLayout ctaBtn;

  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final LinearLayout llSchedules;

  @NonNull
  public final AppCompatEditText txtDate;

  @NonNull
  public final AppCompatEditText txtService;

  @NonNull
  public final AppCompatEditText txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * These bindable fields are written by the subclass setters, and each getter returns the stored
   * value, which may be null.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mHasDownloadableFile;

  @Bindable
  protected Boolean mHasAttachedFile;

  @Bindable
  protected Boolean mToShowFileItemCont;

  /**
   * Stores each given view in the field of the same name. _localFieldCount goes to ViewDataBinding
   * as the number of observed fields the subclass uses.
   */
  protected ActivityQuoteOnceOffDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnBack, AppCompatButton btnRemoveCTA,
      AppCompatButton btnSaveCTA, LinearLayout contDate, LinearLayout contDuration,
      FrameLayout contHeader, CommonLoadingBinding contLoading, LinearLayout contService,
      LinearLayout contTime, LinearLayout ctaBtn, AppCompatEditText etDuration,
      LinearLayout llSchedules, AppCompatEditText txtDate, AppCompatEditText txtService,
      AppCompatEditText txtTime, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRemoveCTA = btnRemoveCTA;
    this.btnSaveCTA = btnSaveCTA;
    this.contDate = contDate;
    this.contDuration = contDuration;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.contService = contService;
    this.contTime = contTime;
    this.ctaBtn = ctaBtn;
    this.etDuration = etDuration;
    this.llSchedules = llSchedules;
    this.txtDate = txtDate;
    this.txtService = txtService;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by a subclass, which decides whether a new value is pushed to the views.
   */
  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHasDownloadableFile(@Nullable Boolean HasDownloadableFile);

  @Nullable
  public Boolean getHasDownloadableFile() {
    return mHasDownloadableFile;
  }

  public abstract void setHasAttachedFile(@Nullable Boolean HasAttachedFile);

  @Nullable
  public Boolean getHasAttachedFile() {
    return mHasAttachedFile;
  }

  public abstract void setToShowFileItemCont(@Nullable Boolean ToShowFileItemCont);

  @Nullable
  public Boolean getToShowFileItemCont() {
    return mToShowFileItemCont;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityQuoteOnceOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteOnceOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null as parent and attachToRoot false, the library returns the binding of a detached
    // root.
    return ViewDataBinding.<ActivityQuoteOnceOffDetailBinding>inflateInternal(inflater, R.layout.activity_quote_once_off_detail, null, false, component);
  }

  @NonNull
  public static ActivityQuoteOnceOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but with a possible parent; uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteOnceOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityQuoteOnceOffDetailBinding>inflateInternal(inflater, R.layout.activity_quote_once_off_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuoteOnceOffDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteOnceOffDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library makes the binding for it; the view is expected to be
    // the root of activity_quote_once_off_detail.
    return (ActivityQuoteOnceOffDetailBinding)bind(component, view, R.layout.activity_quote_once_off_detail);
  }
}
