/*
 * Declares the views and bindable values of the allergy list item: an action area, a content row,
 * a divider, an arrow icon, a Lottie loading animation and three text views, plus an allergy, a
 * colour string and an admin flag. The setters are abstract and are implemented by
 * AllergyItemBindingImpl, which stores each value in the protected field that the matching getter
 * returns. Every inflate and bind overload ends in the library's inflateInternal or bind with the
 * allergy_item layout id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Allergy;

public abstract class AllergyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contActionBtn;

  @NonNull
  public final LinearLayout contContent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatTextView tvActionBtn;

  @NonNull
  public final AppCompatTextView tvGoalDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until the subclass setter writes it; the getters only read these fields.
   */
  @Bindable
  protected Allergy mAllergy;

  @Bindable
  protected String mColor;

  @Bindable
  protected Boolean mIsAdmin;

  /**
   * Receives views the subclass has already pulled from the inflated hierarchy; _localFieldCount
   * passes to ViewDataBinding unchanged.
   */
  protected AllergyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contActionBtn, LinearLayout contContent, View divider,
      AppCompatImageView iconArrow, LottieAnimationView loading, AppCompatTextView tvActionBtn,
      AppCompatTextView tvGoalDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionBtn = contActionBtn;
    this.contContent = contContent;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.loading = loading;
    this.tvActionBtn = tvActionBtn;
    this.tvGoalDesc = tvGoalDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setAllergy(@Nullable Allergy allergy);

  @Nullable
  public Allergy getAllergy() {
    return mAllergy;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setIsAdmin(@Nullable Boolean isAdmin);

  @Nullable
  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  @NonNull
  public static AllergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the component travels
    // to inflateInternal as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllergyItemBinding>inflateInternal(inflater, R.layout.allergy_item, root, attachToRoot, component);
  }

  @NonNull
  public static AllergyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned binding's root is standalone until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllergyItemBinding>inflateInternal(inflater, R.layout.allergy_item, null, false, component);
  }

  @NonNull
  public static AllergyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllergyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (AllergyItemBinding)bind(component, view, R.layout.allergy_item);
  }
}
