/*
 * Gives typed access to the views of the "update your picture" screen. It holds three bindable
 * values: a header name, a loading flag and a color helper. The inflate overloads create the views
 * from R.layout.activity_update_your_picture_after_login, and bind wraps views that already exist.
 * Both paths end in the base ViewDataBinding helpers, using either the default component or one
 * passed in. The setters are abstract, so a subclass must supply the change tracking that pushes
 * each value into the views. The getters only return the stored fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityUpdateYourPictureAfterLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addImageButton;

  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final AppCompatImageView noImageIv;

  @NonNull
  public final ShapeableImageView userIv;

  /**
   * The bindable fields are protected so the implementing subclass can write them in its setters.
   * Each getter returns null until its setter has run once.
   */
  @Bindable
  protected String mHeaderName;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * _localFieldCount tells the base class how many observable slots it must track. The view and
   * sub-binding references arrive already resolved and are stored as final, so they stay the same
   * for the binding's whole life.
   */
  protected ActivityUpdateYourPictureAfterLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addImageButton, CommonHeaderBinding commonHeader,
      ConstraintLayout contBottomViews, CommonButtonBinding contButton,
      CommonLoadingBinding contLoading, AppCompatImageView noImageIv, ShapeableImageView userIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageButton = addImageButton;
    this.commonHeader = commonHeader;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contLoading = contLoading;
    this.noImageIv = noImageIv;
    this.userIv = userIv;
  }

  /**
   * The setter is abstract because storing the value alone is not enough. The implementation must
   * also mark the value dirty and schedule a rebind.
   */
  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  @NonNull
  public static ActivityUpdateYourPictureAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this overload ends in the same inflateInternal call
    // as the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateYourPictureAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateYourPictureAfterLoginBinding>inflateInternal(inflater, R.layout.activity_update_your_picture_after_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateYourPictureAfterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateYourPictureAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityUpdateYourPictureAfterLoginBinding>inflateInternal(inflater, R.layout.activity_update_your_picture_after_login, null, false, component);
  }

  public static ActivityUpdateYourPictureAfterLoginBinding bind(@NonNull View view) {
    // Wraps views that were inflated elsewhere instead of creating new ones. It also uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateYourPictureAfterLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdateYourPictureAfterLoginBinding)bind(component, view, R.layout.activity_update_your_picture_after_login);
  }
}
