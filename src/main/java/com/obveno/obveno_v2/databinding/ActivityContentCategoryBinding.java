/*
 * Base type for the content category screen layout, holding final references to twelve of its
 * parts: header, home button, search include binding, swipe-refresh list with its RecyclerView,
 * empty and loading containers, user image and texts. It declares no bindable variables, so it
 * only gives typed access to views. The static inflate and bind overloads all target the
 * activity_content_category layout, and those without a component parameter use DataBindingUtil's
 * default component.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityContentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout contEmpty;

  @NonNull
  public final RelativeLayout contHeader;

  @NonNull
  public final SwipeRefreshLayout contList;

  @NonNull
  public final FrameLayout contLoading;

  /**
   * Unlike the other fields, this is the nested binding of an included layout, so its own views
   * are reached through it.
   */
  @NonNull
  public final CustomSearchViewBinding contSearchView;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final CircleView cvHome;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final RecyclerView rvContentCategory;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only stores the references the caller supplies. No view is looked up or changed here.
   */
  protected ActivityContentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnHome, FrameLayout contEmpty, RelativeLayout contHeader,
      SwipeRefreshLayout contList, FrameLayout contLoading, CustomSearchViewBinding contSearchView,
      CircleView cvHeaderBackground, CircleView cvHome, ShapeableImageView imgUser,
      RecyclerView rvContentCategory, AppCompatTextView txtLoading, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.contEmpty = contEmpty;
    this.contHeader = contHeader;
    this.contList = contList;
    this.contLoading = contLoading;
    this.contSearchView = contSearchView;
    this.cvHeaderBackground = cvHeaderBackground;
    this.cvHome = cvHome;
    this.imgUser = imgUser;
    this.rvContentCategory = rvContentCategory;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here or in the detached variant below with the same layout
    // resource.
    return ViewDataBinding.<ActivityContentCategoryBinding>inflateInternal(inflater, R.layout.activity_content_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a root that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityContentCategoryBinding>inflateInternal(inflater, R.layout.activity_content_category, null, false, component);
  }

  public static ActivityContentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from activity_content_category.
    return (ActivityContentCategoryBinding)bind(component, view, R.layout.activity_content_category);
  }
}
