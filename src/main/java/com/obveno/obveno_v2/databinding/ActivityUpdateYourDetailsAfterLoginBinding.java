/*
 * Declares the typed handle for the update-your-details screen layout. Public final fields give
 * direct access to the included header, six text-field bindings, button, loading view, bottom
 * container and scroll view. Four bindable fields hold the data the layout reads: a colour helper,
 * a loading flag, a user profile and a header name. Setters are abstract, so the concrete subclass
 * decides how a change marks work and schedules a rebind, while the getters here just return the
 * stored field. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_update_your_details_after_login through ViewDataBinding's shared machinery.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class ActivityUpdateYourDetailsAfterLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final ContainerCommonTextFieldBinding contAddDesc;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final ContainerCommonTextFieldBinding contEmailAdd;

  @NonNull
  public final ContainerCommonTextFieldBinding contFirstName;

  @NonNull
  public final ContainerCommonTextFieldBinding contLandlineNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contLastName;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contMobileNo;

  @NonNull
  public final ScrollView scrollviewCont;

  /**
   * The bindable fields are written only by the subclass setters, so reading them through the
   * getters never triggers binding work.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected UserProfile mUser;

  @Bindable
  protected String mHeaderName;

  /**
   * Receives views the subclass has already located, in the same order as the parameters.
   * _localFieldCount tells ViewDataBinding how many observed fields it must track for change
   * callbacks.
   */
  protected ActivityUpdateYourDetailsAfterLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderBinding commonHeader,
      ContainerCommonTextFieldBinding contAddDesc, ConstraintLayout contBottomViews,
      CommonButtonBinding contButton, ContainerCommonTextFieldBinding contEmailAdd,
      ContainerCommonTextFieldBinding contFirstName,
      ContainerCommonTextFieldBinding contLandlineNo,
      ContainerCommonTextFieldBinding contLastName, CommonLoadingBinding contLoading,
      ContainerCommonTextFieldBinding contMobileNo, ScrollView scrollviewCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.contAddDesc = contAddDesc;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contEmailAdd = contEmailAdd;
    this.contFirstName = contFirstName;
    this.contLandlineNo = contLandlineNo;
    this.contLastName = contLastName;
    this.contLoading = contLoading;
    this.contMobileNo = contMobileNo;
    this.scrollviewCont = scrollviewCont;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setUser(@Nullable UserProfile user);

  @Nullable
  public UserProfile getUser() {
    return mUser;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  /**
   * Uses the default binding component registered through DataBindingUtil, which is null when none
   * has been set.
   */
  @NonNull
  public static ActivityUpdateYourDetailsAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateYourDetailsAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false the new
    // view is not added to root, and root only supplies layout params.
    return ViewDataBinding.<ActivityUpdateYourDetailsAfterLoginBinding>inflateInternal(inflater, R.layout.activity_update_your_details_after_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateYourDetailsAfterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateYourDetailsAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that has no parent, so the caller
    // must attach it.
    return ViewDataBinding.<ActivityUpdateYourDetailsAfterLoginBinding>inflateInternal(inflater, R.layout.activity_update_your_details_after_login, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUpdateYourDetailsAfterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUpdateYourDetailsAfterLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id lets the library
    // choose the matching binding class.
    return (ActivityUpdateYourDetailsAfterLoginBinding)bind(component, view, R.layout.activity_update_your_details_after_login);
  }
}
