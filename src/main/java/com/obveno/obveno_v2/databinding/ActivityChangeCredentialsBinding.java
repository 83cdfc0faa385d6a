/*
 * Exposes the views of the activity_change_credentials layout. This includes three nested bindings
 * for included layouts: a button and two loading views. It also declares three bindable variables:
 * two Boolean loading states and a colour string. A concrete subclass stores each value through
 * the abstract setters and updates the views. The getters only return the stored fields. Instances
 * come from the static inflate overloads, which end in ViewDataBinding.inflateInternal, or from
 * bind on an existing view, both with R.layout.activity_change_credentials and the default
 * component when none is given.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Abstract so the subclass supplies the setter logic and the rebind of the views that depend on
 * the three variables.
 */
public abstract class ActivityChangeCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contBottomViews;

  /**
   * A binding object for an included layout, not a View. Its own fields give access to the
   * included views.
   */
  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final ConstraintLayout contField;

  @NonNull
  public final ConstraintLayout contFieldNew;

  @NonNull
  public final ConstraintLayout contFieldVerify;

  /**
   * Separate from contLoading so a file operation and the main operation can show loading on their
   * own, matching the isLoadingFile and isLoading variables.
   */
  @NonNull
  public final CommonLoadingBinding contFileLoading;

  @NonNull
  public final CommonLoadingBinding contLoading;

  /**
   * The three password fields are exposed directly, so the calling code reads and checks their
   * contents; nothing here compares or validates them.
   */
  @NonNull
  public final AppCompatEditText etCurrentPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etVerifyPassword;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView scrollviewCont;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleNew;

  @NonNull
  public final AppCompatTextView tvTitleVerify;

  /**
   * A boxed Boolean, so it can be null before it is set, as well as true or false. Code that
   * unboxes the getter result without a check fails on null.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsLoadingFile;

  /**
   * Held as a string rather than a colour int, so any conversion to an int happens where it is
   * bound to views.
   */
  @Bindable
  protected String mColor;

  /**
   * Nested bindings and plain views arrive together. The subclass must match this parameter order
   * exactly, or fields get the wrong objects or a cast fails.
   */
  protected ActivityChangeCredentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contBottomViews, CommonButtonBinding contButton,
      ConstraintLayout contField, ConstraintLayout contFieldNew, ConstraintLayout contFieldVerify,
      CommonLoadingBinding contFileLoading, CommonLoadingBinding contLoading,
      AppCompatEditText etCurrentPassword, AppCompatEditText etNewPassword,
      AppCompatEditText etVerifyPassword, LinearLayout ll, NestedScrollView scrollviewCont,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleNew, AppCompatTextView tvTitleVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contField = contField;
    this.contFieldNew = contFieldNew;
    this.contFieldVerify = contFieldVerify;
    this.contFileLoading = contFileLoading;
    this.contLoading = contLoading;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etVerifyPassword = etVerifyPassword;
    this.ll = ll;
    this.scrollviewCont = scrollviewCont;
    this.tvTitle = tvTitle;
    this.tvTitleNew = tvTitleNew;
    this.tvTitleVerify = tvTitleVerify;
  }

  /**
   * Implementations store into mIsLoading and schedule a rebind. The getter below returns only
   * what was last stored.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Same contract as setIsLoading, but for mIsLoadingFile, which is kept separately.
   */
  public abstract void setIsLoadingFile(@Nullable Boolean isLoadingFile);

  @Nullable
  public Boolean getIsLoadingFile() {
    return mIsLoadingFile;
  }

  /**
   * Null is accepted, so views bound to the colour must handle a missing value.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static ActivityChangeCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCredentialsBinding>inflateInternal(inflater, R.layout.activity_change_credentials, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCredentialsBinding>inflateInternal(inflater, R.layout.activity_change_credentials, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_credentials, and does not create new views.
   */
  public static ActivityChangeCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeCredentialsBinding)bind(component, view, R.layout.activity_change_credentials);
  }
}
