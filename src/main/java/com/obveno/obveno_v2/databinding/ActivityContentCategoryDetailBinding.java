/*
 * Abstract binding for the activity_content_category_detail layout. It exposes the layout's views
 * as public final fields, holds the bindable ColorUtil.Companion value, and offers static inflate
 * and bind entry points. The constructor only stores the views it is given; a subclass supplies
 * them after mapping the view tree and implements setColorUtil. Each inflate overload ends in
 * inflateInternal with this layout id, and bind casts the binding for a view already built from
 * it.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obveno.obveno_v2.util.ColorUtil;

import com.obveno.obveno_v2.R;

/**
 * Binding for activity_content_category_detail; the title takes the header font colour.
 */
public abstract class ActivityContentCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ContainerCommonAttachmentFieldBinding contAttachments;

  @NonNull
  public final FrameLayout contHeader;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final AppCompatImageView imgArticle;

  @NonNull
  public final LinearLayout llForms;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final AppCompatTextView txtArticleSubTitle;

  @NonNull
  public final AppCompatTextView txtArticleTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  protected ActivityContentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBack,
      ContainerCommonAttachmentFieldBinding contAttachments,
      FrameLayout contHeader,
      PlayerView exoPlayer,
      LinearLayout formLayout,
      AppCompatImageView imgArticle,
      LinearLayout llForms,
      FrameLayout mainMediaFrame,
      AppCompatTextView txtArticleSubTitle,
      AppCompatTextView txtArticleTitle,
      AppCompatTextView txtDescription,
      AppCompatTextView txtTitle) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contAttachments = contAttachments;
    this.contHeader = contHeader;
    this.exoPlayer = exoPlayer;
    this.formLayout = formLayout;
    this.imgArticle = imgArticle;
    this.llForms = llForms;
    this.mainMediaFrame = mainMediaFrame;
    this.txtArticleSubTitle = txtArticleSubTitle;
    this.txtArticleTitle = txtArticleTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and scheduling a rebind.
   */
  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  @NonNull
  public static ActivityContentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the new view is
    // not added to it.
    return ViewDataBinding.<ActivityContentCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_content_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against one, and the caller must
    // attach the returned view.
    return ViewDataBinding.<ActivityContentCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_content_category_detail, null, false, component);
  }

  public static ActivityContentCategoryDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_content_category_detail, returns its binding using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContentCategoryDetailBinding)bind(component, view, R.layout.activity_content_category_detail);
  }
}
