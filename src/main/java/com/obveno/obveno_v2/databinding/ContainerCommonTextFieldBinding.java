/*
 * Declares the contract for binding the container_common_text_field layout. It holds the view
 * references for a titled edit text with a spinner and left and right icons, plus bindable inputs
 * for text, hints, drawables, sizes, tints, rotations, image URLs, colours, enabled state and a
 * click listener. Each input has an abstract setter, left to the concrete binding, and a getter
 * that returns the stored protected field. How values reach the views is decided by that subclass,
 * and instances come from the static inflate and bind methods.
 */
package com.obveno.obveno_v2.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.FieldTypes;

public abstract class ContainerCommonTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonCont;

  @NonNull
  public final ConstraintLayout contField;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivDrawableLeft;

  @NonNull
  public final AppCompatImageView ivDrawableRight;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView spinnerHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected FieldTypes mFieldType;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTextValue;

  @Bindable
  protected String mHintName;

  @Bindable
  protected String mSpinnerHint;

  @Bindable
  protected Drawable mEndDrawable;

  @Bindable
  protected Drawable mStartDrawable;

  /**
   * Primitive inputs such as this size hold 0 until their setter runs.
   */
  @Bindable
  protected float mDrawableSize;

  @Bindable
  protected float mDrawableLeftSize;

  @Bindable
  protected int mTextFieldColor;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mImageUrlLeft;

  @Bindable
  protected int mDrawableTint;

  @Bindable
  protected int mDrawableTintLeft;

  /**
   * Boxed inputs such as this flag start as null, so their getters may return null before any
   * value is set.
   */
  @Bindable
  protected Boolean mIsMultipleLine;

  @Bindable
  protected Boolean mImageUrlToStart;

  @Bindable
  protected Integer mDrawableRightRotation;

  @Bindable
  protected Integer mDrawableLeftRotation;

  @Bindable
  protected Boolean mDisableField;

  /**
   * The listener is held like any other input; whether it gets attached to a view is up to the
   * subclass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found by the subclass, in this fixed parameter order, and are kept in
   * final fields.
   */
  protected ContainerCommonTextFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonCont, ConstraintLayout contField, AppCompatEditText etName,
      AppCompatImageView ivDrawableLeft, AppCompatImageView ivDrawableRight, AppCompatSpinner spinner,
      AppCompatTextView spinnerHint, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCont = commonCont;
    this.contField = contField;
    this.etName = etName;
    this.ivDrawableLeft = ivDrawableLeft;
    this.ivDrawableRight = ivDrawableRight;
    this.spinner = spinner;
    this.spinnerHint = spinnerHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract so the concrete binding can store the value and schedule a rebind; the
   * getters only return the last stored value and never touch the views.
   */
  public abstract void setFieldType(@Nullable FieldTypes fieldType);

  @Nullable
  public FieldTypes getFieldType() {
    return mFieldType;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTextValue(@Nullable String textValue);

  @Nullable
  public String getTextValue() {
    return mTextValue;
  }

  public abstract void setHintName(@Nullable String hintName);

  @Nullable
  public String getHintName() {
    return mHintName;
  }

  public abstract void setSpinnerHint(@Nullable String spinnerHint);

  @Nullable
  public String getSpinnerHint() {
    return mSpinnerHint;
  }

  public abstract void setEndDrawable(@Nullable Drawable endDrawable);

  @Nullable
  public Drawable getEndDrawable() {
    return mEndDrawable;
  }

  public abstract void setStartDrawable(@Nullable Drawable startDrawable);

  @Nullable
  public Drawable getStartDrawable() {
    return mStartDrawable;
  }

  public abstract void setDrawableSize(float drawableSize);

  /**
   * Returns the size as stored; it is 0 before any call to setDrawableSize.
   */
  public float getDrawableSize() {
    return mDrawableSize;
  }

  public abstract void setDrawableLeftSize(float drawableLeftSize);

  public float getDrawableLeftSize() {
    return mDrawableLeftSize;
  }

  public abstract void setTextFieldColor(int textFieldColor);

  /**
   * Returns the colour int as stored, with no parsing.
   */
  public int getTextFieldColor() {
    return mTextFieldColor;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrlLeft(@Nullable String imageUrlLeft);

  @Nullable
  public String getImageUrlLeft() {
    return mImageUrlLeft;
  }

  public abstract void setDrawableTint(int drawableTint);

  public int getDrawableTint() {
    return mDrawableTint;
  }

  public abstract void setDrawableTintLeft(int drawableTintLeft);

  public int getDrawableTintLeft() {
    return mDrawableTintLeft;
  }

  public abstract void setIsMultipleLine(@Nullable Boolean isMultipleLine);

  @Nullable
  public Boolean getIsMultipleLine() {
    return mIsMultipleLine;
  }

  public abstract void setImageUrlToStart(@Nullable Boolean imageUrlToStart);

  @Nullable
  public Boolean getImageUrlToStart() {
    return mImageUrlToStart;
  }

  public abstract void setDrawableRightRotation(@Nullable Integer drawableRightRotation);

  @Nullable
  public Integer getDrawableRightRotation() {
    return mDrawableRightRotation;
  }

  public abstract void setDrawableLeftRotation(@Nullable Integer drawableLeftRotation);

  @Nullable
  public Integer getDrawableLeftRotation() {
    return mDrawableLeftRotation;
  }

  public abstract void setDisableField(@Nullable Boolean disableField);

  @Nullable
  public Boolean getDisableField() {
    return mDisableField;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ContainerCommonTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerCommonTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached and its XML layout params are not applied
    // until the caller attaches it.
    return ViewDataBinding.<ContainerCommonTextFieldBinding>inflateInternal(inflater, R.layout.container_common_text_field, null, false, component);
  }

  @NonNull
  public static ContainerCommonTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerCommonTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the root's layout params be resolved against it, and attachToRoot
    // true adds the view immediately.
    return ViewDataBinding.<ContainerCommonTextFieldBinding>inflateInternal(inflater, R.layout.container_common_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerCommonTextFieldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from container_common_text_field, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerCommonTextFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from container_common_text_field.
    return (ContainerCommonTextFieldBinding)bind(component, view, R.layout.container_common_text_field);
  }
}
