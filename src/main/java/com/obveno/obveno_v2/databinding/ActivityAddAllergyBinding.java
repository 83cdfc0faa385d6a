/*
 * Gives typed access to the views of the activity_add_allergy layout and holds five bindable
 * values: a colour helper, a description, a loading flag, an allergy name and an update flag.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. Values enter through abstract setters implemented by a subclass and leave through
 * getters that read the fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class ActivityAddAllergyBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than as raw views.
   */
  public final ContainerCommonTextFieldBinding contAllergyName;

  public final ConstraintLayout contBottomViews;

  public final CommonButtonBinding contButton;

  public final CommonLoadingBinding contLoading;

  public final ScrollView contSv;

  public final AppCompatEditText tvDesc;

  public final AppCompatTextView tvDescTitle;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mAllergyName;

  @Bindable
  protected Boolean mIsUpdate;

  protected ActivityAddAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerCommonTextFieldBinding contAllergyName, ConstraintLayout contBottomViews,
      CommonButtonBinding contButton, CommonLoadingBinding contLoading, ScrollView contSv,
      AppCompatEditText tvDesc, AppCompatTextView tvDescTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contAllergyName = contAllergyName;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contLoading = contLoading;
    this.contSv = contSv;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
  }

  /**
   * The setters are abstract, so the concrete subclass decides how a new value is stored and
   * applied to the views, while each getter reads its field directly.
   */
  public abstract void setColorUtil(ColorUtil.Companion colorUtil);

  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsLoading(Boolean isLoading);

  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setAllergyName(String allergyName);

  public String getAllergyName() {
    return mAllergyName;
  }

  public abstract void setIsUpdate(Boolean isUpdate);

  public Boolean getIsUpdate() {
    return mIsUpdate;
  }

  public static ActivityAddAllergyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAllergyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddAllergyBinding>inflateInternal(inflater, R.layout.activity_add_allergy, root, attachToRoot, component);
  }

  public static ActivityAddAllergyBinding inflate(LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and no attachment, so the caller
    // must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAllergyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAddAllergyBinding>inflateInternal(inflater, R.layout.activity_add_allergy, null, false, component);
  }

  public static ActivityAddAllergyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAllergyBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_add_allergy, since bind is asked for
    // that layout id and returns the binding type for it.
    return (ActivityAddAllergyBinding)bind(component, view, R.layout.activity_add_allergy);
  }
}
