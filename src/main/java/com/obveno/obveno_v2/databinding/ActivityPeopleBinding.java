/*
 * Declares typed references to the views of the activity_people layout, two bindable variables
 * (the filter name and the filter click listener), and the static calls that inflate or attach
 * that layout. Each inflate and bind overload hands the layout id to ViewDataBinding, which
 * creates the concrete subclass; the shorter overloads supply DataBindingUtil's default component
 * first. The view fields are set once in the constructor. The two variables are stored here, and a
 * subclass pushes them to views when a setter marks them dirty and a rebind runs.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityPeopleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final ConstraintLayout contFilter;

  @NonNull
  public final RelativeLayout contHeader;

  @NonNull
  public final SwipeRefreshLayout contList;

  @NonNull
  public final FrameLayout contLoading;

  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final CircleView cvHome;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final FrameLayout tilSearch;

  @NonNull
  public final AppCompatTextView tvFilterItem;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Last value given to setFilterName, or null if no setter has run yet; it is read during the
   * binding pass to fill the filter label.
   */
  @Bindable
  protected String mFilterName;

  /**
   * Last listener given to setFilterClickListener; it is wrapped before being attached to the
   * filter container, and a null value leaves that container with no listener.
   */
  @Bindable
  protected View.OnClickListener mFilterClickListener;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0, so only the two variables cause rebinding.
   */
  protected ActivityPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBack, AppCompatImageView btnClear, FrameLayout btnHome,
      ConstraintLayout contFilter, RelativeLayout contHeader, SwipeRefreshLayout contList,
      FrameLayout contLoading, CircleView cvHeaderBackground, CircleView cvHome,
      AppCompatEditText etSearch, AppCompatImageView iconArrow, ShapeableImageView imgUser,
      RecyclerView rvPeople, FrameLayout tilSearch, AppCompatTextView tvFilterItem,
      AppCompatTextView txtLoading, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnHome = btnHome;
    this.contFilter = contFilter;
    this.contHeader = contHeader;
    this.contList = contList;
    this.contLoading = contLoading;
    this.cvHeaderBackground = cvHeaderBackground;
    this.cvHome = cvHome;
    this.etSearch = etSearch;
    this.iconArrow = iconArrow;
    this.imgUser = imgUser;
    this.rvPeople = rvPeople;
    this.tilSearch = tilSearch;
    this.tvFilterItem = tvFilterItem;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the label changes on
   * the next binding pass and not during this call.
   */
  public abstract void setFilterName(@Nullable String FilterName);

  @Nullable
  public String getFilterName() {
    return mFilterName;
  }

  public abstract void setFilterClickListener(@Nullable View.OnClickListener FilterClickListener);

  @Nullable
  public View.OnClickListener getFilterClickListener() {
    return mFilterClickListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleBinding>inflateInternal(inflater, R.layout.activity_people, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleBinding>inflateInternal(inflater, R.layout.activity_people, null, false, component);
  }

  /**
   * The view must have been inflated from activity_people, because the result is cast to this
   * type.
   */
  public static ActivityPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPeopleBinding)bind(component, view, R.layout.activity_people);
  }
}
