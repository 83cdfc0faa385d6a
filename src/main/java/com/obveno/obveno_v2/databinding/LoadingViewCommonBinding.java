/*
 * Defines the binding for a loading overlay: a FrameLayout container and a text view, plus two
 * bindable inputs, whether to show the overlay and which message to show. Subclasses implement the
 * two setters. The getters only return whatever is currently stored in mToShow and mLoadingMsg.
 * The static inflate and bind methods fall back to the default component and let ViewDataBinding
 * build the binding for R.layout.loading_view_common.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class LoadingViewCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * A boxed Boolean, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mToShow;

  @Bindable
  protected String mLoadingMsg;

  protected LoadingViewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contLoading, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contLoading = contLoading;
    this.txtLoading = txtLoading;
  }

  public abstract void setToShow(@Nullable Boolean toShow);

  @Nullable
  public Boolean getToShow() {
    return mToShow;
  }

  public abstract void setLoadingMsg(@Nullable String loadingMsg);

  @Nullable
  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  @NonNull
  public static LoadingViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingViewCommonBinding>inflateInternal(inflater, R.layout.loading_view_common, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingViewCommonBinding>inflateInternal(inflater, R.layout.loading_view_common, null, false, component);
  }

  /**
   * bind expects a view inflated from loading_view_common, since the cast in the overload below
   * relies on it.
   */
  public static LoadingViewCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingViewCommonBinding)bind(component, view, R.layout.loading_view_common);
  }
}
