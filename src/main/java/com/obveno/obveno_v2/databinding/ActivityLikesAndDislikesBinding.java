/*
 * Declares the typed holder for the likes-and-dislikes screen. It exposes five included
 * sub-bindings: type and description text fields, an add button with a loading state, and likes
 * and dislikes accordions. It also holds four bindable inputs: colorUtil, description, isAdding
 * and preferenceType. Getters return the stored fields directly, while the setters are abstract so
 * the concrete subclass can mark dirty flags and schedule a rebind. Static inflate and bind
 * methods resolve R.layout.activity_likes_and_dislikes through ViewDataBinding, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class ActivityLikesAndDislikesBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonWithLoadingBinding contButtonAdd;

  @NonNull
  public final ContainerCommonTextFieldBinding contDesc;

  @NonNull
  public final CommonAccordionLayoutBinding contDislikes;

  @NonNull
  public final CommonAccordionLayoutBinding contLikes;

  @NonNull
  public final ContainerCommonTextFieldBinding contType;

  /**
   * These inputs stay null until the owner sets them; the subclass reads them inside
   * executeBindings, so views change when the scheduled rebind runs.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mIsAdding;

  @Bindable
  protected String mPreferenceType;

  /**
   * The subclass passes in each included binding after mapping the layout, and the fields stay
   * final afterwards.
   */
  protected ActivityLikesAndDislikesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonWithLoadingBinding contButtonAdd,
      ContainerCommonTextFieldBinding contDesc, CommonAccordionLayoutBinding contDislikes,
      CommonAccordionLayoutBinding contLikes, ContainerCommonTextFieldBinding contType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contButtonAdd = contButtonAdd;
    this.contDesc = contDesc;
    this.contDislikes = contDislikes;
    this.contLikes = contLikes;
    this.contType = contType;
  }

  /**
   * The subclass stores the value and marks the matching dirty bit, so the next bind recomputes
   * the colours that depend on it.
   */
  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsAdding(@Nullable Boolean isAdding);

  @Nullable
  public Boolean getIsAdding() {
    return mIsAdding;
  }

  public abstract void setPreferenceType(@Nullable String preferenceType);

  @Nullable
  public String getPreferenceType() {
    return mPreferenceType;
  }

  @NonNull
  public static ActivityLikesAndDislikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikesAndDislikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikesAndDislikesBinding>inflateInternal(inflater, R.layout.activity_likes_and_dislikes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikesAndDislikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikesAndDislikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLikesAndDislikesBinding>inflateInternal(inflater, R.layout.activity_likes_and_dislikes, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_likes_and_dislikes instead of creating one.
   */
  public static ActivityLikesAndDislikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikesAndDislikesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLikesAndDislikesBinding)bind(component, view, R.layout.activity_likes_and_dislikes);
  }
}
