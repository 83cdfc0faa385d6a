/*
 * Abstract data-binding class for the exclusion_item layout. It holds typed references to the
 * layout's views and its two variables (a color string and an admin flag), plus static factories
 * that inflate the layout or bind an existing view. Subclasses implement the setters, which decide
 * how variable changes reach the views. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.exclusion_item; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;

public abstract class ExclusionItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mColor;

  @Bindable
  protected Boolean mIsAdmin;

  // views
  public final LinearLayout contContent;

  public final ConstraintLayout contDeleteBtn;

  public final View divider;

  public final AppCompatImageView iconDelete;

  public final LottieAnimationView loading;

  public final AppCompatTextView tvDeleteBtn;

  public final AppCompatTextView tvReason;

  public final AppCompatTextView tvStaffName;

  public final AppCompatTextView tvStartDate;

  public final AppCompatTextView tvUntilDate;

  /**
   * The views arrive already resolved, in the argument order the subclass passes. _localFieldCount
   * is the number of observable fields that the subclass tracks.
   */
  protected ExclusionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contContent, ConstraintLayout contDeleteBtn, View divider,
      AppCompatImageView iconDelete, LottieAnimationView loading, AppCompatTextView tvDeleteBtn,
      AppCompatTextView tvReason, AppCompatTextView tvStaffName, AppCompatTextView tvStartDate,
      AppCompatTextView tvUntilDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contContent = contContent;
    this.contDeleteBtn = contDeleteBtn;
    this.divider = divider;
    this.iconDelete = iconDelete;
    this.loading = loading;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvReason = tvReason;
    this.tvStaffName = tvStaffName;
    this.tvStartDate = tvStartDate;
    this.tvUntilDate = tvUntilDate;
  }

  public abstract void setColor(String Color);

  public abstract void setIsAdmin(Boolean IsAdmin);

  public String getColor() {
    return mColor;
  }

  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  /**
   * With attachToRoot true, the layout is added to root. With false, root only supplies layout
   * parameters.
   */
  public static ExclusionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExclusionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ExclusionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exclusion_item, root, attachToRoot, bindingComponent);
  }

  public static ExclusionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExclusionItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the returned root view gets no layout parameters from a container.
    return (ExclusionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exclusion_item, null, false, bindingComponent);
  }

  public static ExclusionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExclusionItemBinding bind(View view, Object bindingComponent) {
    // Wraps a view that is already inflated. The cast assumes the view came from exclusion_item.
    return (ExclusionItemBinding)bind(bindingComponent, view, R.layout.exclusion_item);
  }
}
