/*
 * Declares the view handles and bindable values for the common_item row layout: a container, a
 * divider, a check-mark image and a text view. It also holds an item and a click listener whose
 * setters a subclass supplies. Static inflate and bind methods create instances from the
 * common_item resource through the data binding library, using the default component or one the
 * caller passes.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import com.obveno.obveno_v2.data.model.CommonItem;
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener;

public abstract class CommonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contItem;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCheckMark;

  @NonNull
  public final AppCompatTextView tvContentItem;

  /**
   * Both bindable fields may be null until their setters run; the getters return them unchanged.
   */
  @Bindable
  protected CommonItem mItem;

  @Bindable
  protected OnCommonItemClickListener mCommonItemClickListener;

  /**
   * The views are located in the inflated tree before this constructor runs and stay fixed
   * afterwards.
   */
  protected CommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contItem, View divider, AppCompatImageView ivCheckMark,
      AppCompatTextView tvContentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contItem = contItem;
    this.divider = divider;
    this.ivCheckMark = ivCheckMark;
    this.tvContentItem = tvContentItem;
  }

  public abstract void setItem(@Nullable CommonItem Item);

  @Nullable
  public CommonItem getItem() {
    return mItem;
  }

  public abstract void setCommonItemClickListener(
      @Nullable OnCommonItemClickListener CommonItemClickListener);

  @Nullable
  public OnCommonItemClickListener getCommonItemClickListener() {
    return mCommonItemClickListener;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemBinding>inflateInternal(inflater, R.layout.common_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemBinding>inflateInternal(inflater, R.layout.common_item, null, false, component);
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from common_item; the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static CommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemBinding)bind(component, view, R.layout.common_item);
  }
}
