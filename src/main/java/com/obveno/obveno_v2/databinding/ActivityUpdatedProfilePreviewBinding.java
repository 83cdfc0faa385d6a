/*
 * Gives typed access to the views of the updated-profile preview screen. This includes the
 * collapsing app bar and toolbar, the user image and name, and four label/icon/text groups for
 * landline, email, mobile and address, plus the back and next controls. It declares no bindable
 * values. The class only holds view references and offers inflate and bind entry points for
 * R.layout.activity_updated_profile_preview. The two-argument and one-argument inflate calls
 * forward with the default component. bind also wraps existing views, so callers reach every view
 * through these fields instead of looking them up by id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The class is abstract so a subclass can fill in the rebinding hooks, while callers depend only
 * on the fields below.
 */
public abstract class ActivityUpdatedProfilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addressIv;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatTextView addressTextview;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * contBackground and cvHeaderBackground sit alongside the user image and name inside the
   * collapsing header area. Their layout position is set by the layout, not by this class.
   */
  @NonNull
  public final ConstraintLayout contBackground;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final AppCompatImageView emailIv;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatTextView emailTextview;

  @NonNull
  public final ShapeableImageView imgUser;

  /**
   * Each contact row is a triple of icon, label and text view. A row's three fields should be
   * changed together whenever the layout's rows change.
   */
  @NonNull
  public final AppCompatImageView landlineIv;

  @NonNull
  public final AppCompatTextView landlineLabel;

  @NonNull
  public final AppCompatTextView landlineTextview;

  @NonNull
  public final AppCompatImageView mobileIv;

  @NonNull
  public final AppCompatTextView mobileLabel;

  @NonNull
  public final AppCompatTextView mobileTextview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtProfile;

  /**
   * The constructor only stores references that were resolved before it runs. Each view argument's
   * position must match what the subclass passes in, because a swap of two same-typed views, such
   * as two AppCompatTextView rows, would still compile.
   */
  protected ActivityUpdatedProfilePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addressIv, AppCompatTextView addressLabel,
      AppCompatTextView addressTextview, AppBarLayout appBar, FrameLayout btnBack,
      AppCompatButton btnNext, ConstraintLayout contBackground, CircleView cvHeaderBackground,
      AppCompatImageView emailIv, AppCompatTextView emailLabel, AppCompatTextView emailTextview,
      ShapeableImageView imgUser, AppCompatImageView landlineIv, AppCompatTextView landlineLabel,
      AppCompatTextView landlineTextview, AppCompatImageView mobileIv,
      AppCompatTextView mobileLabel, AppCompatTextView mobileTextview, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, AppCompatTextView txtName, AppCompatTextView txtProfile) {
    // The local field count tells the base class how many observable slots to reserve. This
    // layout's subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIv = addressIv;
    this.addressLabel = addressLabel;
    this.addressTextview = addressTextview;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.contBackground = contBackground;
    this.cvHeaderBackground = cvHeaderBackground;
    this.emailIv = emailIv;
    this.emailLabel = emailLabel;
    this.emailTextview = emailTextview;
    this.imgUser = imgUser;
    this.landlineIv = landlineIv;
    this.landlineLabel = landlineLabel;
    this.landlineTextview = landlineTextview;
    this.mobileIv = mobileIv;
    this.mobileLabel = mobileLabel;
    this.mobileTextview = mobileTextview;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtName = txtName;
    this.txtProfile = txtProfile;
  }

  @NonNull
  public static ActivityUpdatedProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload ends in the same inflateInternal call
    // as the deprecated four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatedProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatedProfilePreviewBinding>inflateInternal(inflater, R.layout.activity_updated_profile_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatedProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatedProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityUpdatedProfilePreviewBinding>inflateInternal(inflater, R.layout.activity_updated_profile_preview, null, false, component);
  }

  public static ActivityUpdatedProfilePreviewBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere and does not create new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatedProfilePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdatedProfilePreviewBinding)bind(component, view, R.layout.activity_updated_profile_preview);
  }
}
