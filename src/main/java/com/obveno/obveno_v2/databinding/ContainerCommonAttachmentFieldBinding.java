/*
 * Declares the typed binding for the container_common_attachment_field layout. It holds a title, a
 * list, a field container, an outer frame and an embedded button binding. It also holds five
 * bindable values for the title text, loading state, color, hiding the add button and the title
 * alpha. The setters are abstract and applied by a concrete subclass, while the getters return the
 * stored fields. The static inflate and bind methods create the binding from the layout or from a
 * view already inflated with it.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

public abstract class ContainerCommonAttachmentFieldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonCont;

  /**
   * This is the binding of the included button layout, so its views and variables are reached
   * through this object rather than as direct fields here.
   */
  @NonNull
  public final CommonButtonItemBinding contButton;

  @NonNull
  public final ConstraintLayout contField;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * Boxed flags can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mColor;

  @Bindable
  protected Boolean mHideAddButton;

  /**
   * A primitive float, so it reads 0 until a value is set.
   */
  @Bindable
  protected float mTitleTextAlpha;

  /**
   * Every view reference is final and set once from the inflated tree.
   */
  protected ContainerCommonAttachmentFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonCont, CommonButtonItemBinding contButton,
      ConstraintLayout contField, RecyclerView list, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCont = commonCont;
    this.contButton = contButton;
    this.contField = contField;
    this.list = list;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setHideAddButton(@Nullable Boolean HideAddButton);

  @Nullable
  public Boolean getHideAddButton() {
    return mHideAddButton;
  }

  public abstract void setTitleTextAlpha(float TitleTextAlpha);

  public float getTitleTextAlpha() {
    return mTitleTextAlpha;
  }

  @NonNull
  public static ContainerCommonAttachmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerCommonAttachmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerCommonAttachmentFieldBinding>inflateInternal(inflater, R.layout.container_common_attachment_field, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerCommonAttachmentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerCommonAttachmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view.
    return ViewDataBinding.<ContainerCommonAttachmentFieldBinding>inflateInternal(inflater, R.layout.container_common_attachment_field, null, false, component);
  }

  public static ContainerCommonAttachmentFieldBinding bind(@NonNull View view) {
    // The view must come from container_common_attachment_field for the cast in the overload below
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerCommonAttachmentFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContainerCommonAttachmentFieldBinding)bind(component, view, R.layout.container_common_attachment_field);
  }
}
