/*
 * Declares the typed handle for the task filter header layout. It exposes six child views as final
 * fields and holds four bindable variables: a ColorUtil companion, the filter name, a click
 * listener and a profile image URL. The getters read the protected fields directly. The setters
 * are abstract, so the concrete subclass can record what changed and schedule a rebind. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * task_filter_header layout, and uses DataBindingUtil's default component when none is passed.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class TaskFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contFilter;

  @NonNull
  public final ConstraintLayout contTaskHeader;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final AppCompatTextView tvFilterItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * These fields are written only by the subclass setters. A getter returns the last value set
   * even before executeBindings has pushed it into the views.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  @Bindable
  protected String mFilterName;

  @Bindable
  protected OnClickListener mFilterClickListener;

  @Bindable
  protected String mProfileUrl;

  /**
   * _localFieldCount is the number of observable fields tracked. The subclass passes 0, so changes
   * arrive only through the setters.
   */
  protected TaskFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contFilter, ConstraintLayout contTaskHeader,
      AppCompatImageView iconArrow, ShapeableImageView imgUser, AppCompatTextView tvFilterItem,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contFilter = contFilter;
    this.contTaskHeader = contTaskHeader;
    this.iconArrow = iconArrow;
    this.imgUser = imgUser;
    this.tvFilterItem = tvFilterItem;
    this.txtTitle = txtTitle;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public String getFilterName() {
    return mFilterName;
  }

  public abstract void setFilterName(@Nullable String filterName);

  @Nullable
  public OnClickListener getFilterClickListener() {
    return mFilterClickListener;
  }

  public abstract void setFilterClickListener(@Nullable OnClickListener filterClickListener);

  @Nullable
  public String getProfileUrl() {
    return mProfileUrl;
  }

  public abstract void setProfileUrl(@Nullable String profileUrl);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  @NonNull
  public static TaskFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component makes this overload behave the same as the
    // deprecated one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFilterHeaderBinding>inflateInternal(inflater, R.layout.task_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskFilterHeaderBinding>inflateInternal(inflater, R.layout.task_filter_header, null, false, component);
  }

  /**
   * The layout id tells the data binding library which binding class to build for an already
   * inflated view.
   */
  public static TaskFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from task_filter_header.
    return (TaskFilterHeaderBinding)bind(component, view, R.layout.task_filter_header);
  }
}
