/*
 * Declares the binding for the client_leave_item layout. It exposes that layout's views as public
 * final fields and holds three bindable variables (a colour string, an admin flag and a
 * ClientLeave), whose setters a subclass must provide. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads that take no component fall back to DataBindingUtil's default component.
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
import com.obveno.obveno_v2.data.remote.responses.ClientLeave;

public abstract class ClientLeaveItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout contActionBtn;

  @NonNull public final LinearLayout contContent;

  @NonNull public final ConstraintLayout contDeleteBtn;

  @NonNull public final View divider;

  @NonNull public final AppCompatImageView iconArrow;

  @NonNull public final AppCompatImageView iconDelete;

  @NonNull public final LottieAnimationView loading;

  @NonNull public final AppCompatTextView tvActionBtn;

  @NonNull public final AppCompatTextView tvDeleteBtn;

  @NonNull public final AppCompatTextView tvGoalDesc;

  @NonNull public final AppCompatTextView tvTitle;

  /**
   * These are protected so the subclass setters can store them. The getters return whatever was
   * last set, which is null before any set.
   */
  @Bindable protected String mColor;

  @Bindable protected Boolean mIsAdmin;

  @Bindable protected ClientLeave mClientLeave;

  /**
   * Stores the views the subclass has already found. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ClientLeaveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contActionBtn, LinearLayout contContent, ConstraintLayout contDeleteBtn,
      View divider, AppCompatImageView iconArrow, AppCompatImageView iconDelete,
      LottieAnimationView loading, AppCompatTextView tvActionBtn, AppCompatTextView tvDeleteBtn,
      AppCompatTextView tvGoalDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionBtn = contActionBtn;
    this.contContent = contContent;
    this.contDeleteBtn = contDeleteBtn;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.iconDelete = iconDelete;
    this.loading = loading;
    this.tvActionBtn = tvActionBtn;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvGoalDesc = tvGoalDesc;
    this.tvTitle = tvTitle;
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

  public abstract void setClientLeave(@Nullable ClientLeave clientLeave);

  @Nullable
  public ClientLeave getClientLeave() {
    return mClientLeave;
  }

  @NonNull
  public static ClientLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates client_leave_item and attaches it to root only when attachToRoot is true. Otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientLeaveItemBinding>inflateInternal(inflater, R.layout.client_leave_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientLeaveItemBinding>inflateInternal(inflater, R.layout.client_leave_item, null, false, component);
  }

  public static ClientLeaveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientLeaveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a client_leave_item layout, because the base result is cast to
    // this type.
    return (ClientLeaveItemBinding)bind(component, view, R.layout.client_leave_item);
  }
}
