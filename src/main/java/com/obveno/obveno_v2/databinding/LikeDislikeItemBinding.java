/*
 * Declares the binding for a like/dislike item card. It exposes the delete button, card, close
 * icon, progress indicator and description text, plus two bindable inputs: a color string and a
 * LikeDislike model. Setters for both inputs are left to a subclass, and the getters return the
 * stored fields, which are null until set. Static inflate and bind calls route through the default
 * binding component to the data-binding library with the like_dislike_item layout.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.LikeDislike;

public abstract class LikeDislikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Marked bindable so the subclass can notify observers when the value changes; getColor reads it
   * back.
   */
  @Bindable
  protected String mColor;

  /**
   * The item model, read back through getLikeDislike and set only by the subclass.
   */
  @Bindable
  protected LikeDislike mLikeDislike;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already resolved from the layout and are stored once.
   */
  protected LikeDislikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnDelete, CardView card, AppCompatImageView ivClose,
      ProgressBar progressCircular, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.card = card;
    this.ivClose = ivClose;
    this.progressCircular = progressCircular;
    this.tvDesc = tvDesc;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setLikeDislike(@Nullable LikeDislike likeDislike);

  @Nullable
  public LikeDislike getLikeDislike() {
    return mLikeDislike;
  }

  @NonNull
  public static LikeDislikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeDislikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikeDislikeItemBinding>inflateInternal(inflater, R.layout.like_dislike_item, root, attachToRoot, component);
  }

  @NonNull
  public static LikeDislikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeDislikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<LikeDislikeItemBinding>inflateInternal(inflater, R.layout.like_dislike_item, null, false, component);
  }

  public static LikeDislikeItemBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from like_dislike_item rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeDislikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LikeDislikeItemBinding)bind(component, view, R.layout.like_dislike_item);
  }
}
