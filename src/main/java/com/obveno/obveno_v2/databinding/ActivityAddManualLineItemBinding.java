/*
 * Holds typed references to the views and nested bindings of the activity_add_manual_line_item
 * layout: a checkbox, paired expected and actual fields for quantity, rate, tax, total and unit,
 * plus description and template fields. It also holds three bindable values for the layout to
 * read: a loading flag, a header name and a ColorUtil.Companion instance. Instances are made only
 * through the static inflate or bind factories, which pass R.layout.activity_add_manual_line_item
 * to ViewDataBinding. Values go in through abstract setters and come back through getters that
 * return the protected fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class ActivityAddManualLineItemBinding extends ViewDataBinding {
  /**
   * A direct CheckBox reference, unlike most fields here, which are nested bindings of included
   * containers.
   */
  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  /**
   * The Actual and Expected fields come in matching pairs for quantity, rate, tax, total and unit,
   * each a separate included text-field container.
   */
  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemActualQty;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemActualRate;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemActualTax;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemActualTotal;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemActualUnit;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemDesc;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemExpectedQty;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemExpectedRate;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemExpectedTax;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemExpectedTotal;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemExpectedUnit;

  @NonNull
  public final ContainerCommonTextFieldBinding contLineItemTemplate;

  @NonNull
  public final CommonLoadingBinding contLoading;

  /**
   * A plain ScrollView, where the goal screen's binding uses a NestedScrollView.
   */
  @NonNull
  public final ScrollView scrollviewCont;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mHeaderName;

  /**
   * Holds the ColorUtil.Companion object itself, so expressions in the layout can call its
   * members. It is null until setColorUtil is called.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * Each argument is stored in the final field of the same name, and _localFieldCount goes to the
   * ViewDataBinding constructor.
   */
  protected ActivityAddManualLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbItem, ConstraintLayout contBottomViews,
      CommonButtonBinding contButton, ContainerCommonTextFieldBinding contLineItemActualQty,
      ContainerCommonTextFieldBinding contLineItemActualRate,
      ContainerCommonTextFieldBinding contLineItemActualTax,
      ContainerCommonTextFieldBinding contLineItemActualTotal,
      ContainerCommonTextFieldBinding contLineItemActualUnit,
      ContainerCommonTextFieldBinding contLineItemDesc,
      ContainerCommonTextFieldBinding contLineItemExpectedQty,
      ContainerCommonTextFieldBinding contLineItemExpectedRate,
      ContainerCommonTextFieldBinding contLineItemExpectedTax,
      ContainerCommonTextFieldBinding contLineItemExpectedTotal,
      ContainerCommonTextFieldBinding contLineItemExpectedUnit,
      ContainerCommonTextFieldBinding contLineItemTemplate, CommonLoadingBinding contLoading,
      ScrollView scrollviewCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contLineItemActualQty = contLineItemActualQty;
    this.contLineItemActualRate = contLineItemActualRate;
    this.contLineItemActualTax = contLineItemActualTax;
    this.contLineItemActualTotal = contLineItemActualTotal;
    this.contLineItemActualUnit = contLineItemActualUnit;
    this.contLineItemDesc = contLineItemDesc;
    this.contLineItemExpectedQty = contLineItemExpectedQty;
    this.contLineItemExpectedRate = contLineItemExpectedRate;
    this.contLineItemExpectedTax = contLineItemExpectedTax;
    this.contLineItemExpectedTotal = contLineItemExpectedTotal;
    this.contLineItemExpectedUnit = contLineItemExpectedUnit;
    this.contLineItemTemplate = contLineItemTemplate;
    this.contLoading = contLoading;
    this.scrollviewCont = scrollviewCont;
  }

  /**
   * Abstract, so whatever happens after the value is stored is defined by the implementing
   * subclass.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * Returns null before any setter assigns the field, and a Boolean null is not the same as false.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  /**
   * Takes the Kotlin companion object of ColorUtil rather than a ColorUtil instance.
   */
  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  /**
   * Passes the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityAddManualLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddManualLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_manual_line_item under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddManualLineItemBinding>inflateInternal(inflater, R.layout.activity_add_manual_line_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating, with the default component, to the overload that passes
   * a null root.
   */
  @NonNull
  public static ActivityAddManualLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddManualLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityAddManualLineItemBinding>inflateInternal(inflater, R.layout.activity_add_manual_line_item, null, false, component);
  }

  /**
   * Binds to an existing view, using the default component, instead of inflating.
   */
  public static ActivityAddManualLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddManualLineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from activity_add_manual_line_item.
    return (ActivityAddManualLineItemBinding)bind(component, view, R.layout.activity_add_manual_line_item);
  }
}
