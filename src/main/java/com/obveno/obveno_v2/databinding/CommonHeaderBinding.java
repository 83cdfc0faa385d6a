/*
 * Declares the view handles and bindable values for the common_header layout: five non-null views,
 * plus a view model, a header name, a back-button flag and an app bar height whose setters a
 * subclass supplies. Static inflate and bind methods build instances from the layout resource.
 * Each goes through the data binding library's inflateInternal or bind, with either the default
 * binding component or one the caller passes.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.base.BaseViewModel;
import com.obveno.obveno_v2.widget.CircleView;

/**
 * Each view field is assigned once in the constructor and never reassigned, so holders can keep
 * them for the binding's whole life.
 */
public abstract class CommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionButtonContainer;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ConstraintLayout contHeader;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * The four m-prefixed fields hold the last values given to the setters; the getters return them
   * as is, so each may be null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected String mHeaderName;

  @Bindable
  protected Boolean mHideBackButton;

  @Bindable
  protected Float mAppbarHeight;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views arrive
   * already located in the inflated tree.
   */
  protected CommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionButtonContainer, FrameLayout btnBack, ConstraintLayout contHeader,
      CircleView cvHeaderBackground, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
    this.btnBack = btnBack;
    this.contHeader = contHeader;
    this.cvHeaderBackground = cvHeaderBackground;
    this.titleContainer = titleContainer;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderName(@Nullable String HeaderName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  public abstract void setHideBackButton(@Nullable Boolean HideBackButton);

  @Nullable
  public Boolean getHideBackButton() {
    return mHideBackButton;
  }

  public abstract void setAppbarHeight(@Nullable Float AppbarHeight);

  @Nullable
  public Float getAppbarHeight() {
    return mAppbarHeight;
  }

  /**
   * Follows the usual LayoutInflater rule: with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, null, false, component);
  }

  /**
   * Expects a view inflated from common_header; the result is cast to this type.
   */
  @NonNull
  public static CommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonHeaderBinding)bind(component, view, R.layout.common_header);
  }
}
