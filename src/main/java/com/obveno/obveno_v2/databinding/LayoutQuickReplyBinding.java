/*
 * Declares the quick-reply layout binding, which holds the seven views of layout_quick_reply and
 * eight bindable values: custom message text, colour, two listeners, a colour helper, and the
 * showing, creating and empty flags. Each value has a public getter that reads its protected
 * field, and an abstract setter that a subclass must supply to store the value and refresh the
 * views. The static inflate and bind methods build an instance for that layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.messaging.chat.OnCreateCustomMessageClickListener;
import com.obveno.obveno_v2.util.ColorUtil;

public abstract class LayoutQuickReplyBinding extends androidx.databinding.ViewDataBinding {
  /**
   * contButtonCreate is itself a binding for an included layout, so its own views are reached
   * through it.
   */
  @NonNull
  public final CommonButtonWithLoadingBinding contButtonCreate;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etCustomMessage;

  @NonNull
  public final AppCompatImageView ivChatIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView tvEmptyList;

  @NonNull
  public final AppCompatTextView tvQuickReply;

  /**
   * The bindable fields are written by the subclass setters; each getter returns the last value
   * set, or null before any set.
   */
  @Bindable
  protected String mCustomMessage;

  @Bindable
  protected String mColor;

  @Bindable
  protected OnCreateCustomMessageClickListener mCreateCustomMessageListener;

  @Bindable
  protected View.OnClickListener mShowCreateCustomMessageListener;

  /**
   * The flags are boxed Booleans, so each one can be null until it is set.
   */
  @Bindable
  protected Boolean mIsCreateViewShowing;

  @Bindable
  protected ColorUtil.Companion mColorUtil;

  @Bindable
  protected Boolean mIsCreatingNewCustomMessage;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; every
   * view reference is final and assigned once here.
   */
  protected LayoutQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonWithLoadingBinding contButtonCreate, View divider,
      AppCompatEditText etCustomMessage, AppCompatImageView ivChatIcon, RecyclerView list,
      AppCompatTextView tvEmptyList, AppCompatTextView tvQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contButtonCreate = contButtonCreate;
    this.divider = divider;
    this.etCustomMessage = etCustomMessage;
    this.ivChatIcon = ivChatIcon;
    this.list = list;
    this.tvEmptyList = tvEmptyList;
    this.tvQuickReply = tvQuickReply;
  }

  /**
   * The setter is abstract, so this class alone cannot store values or refresh the views; a
   * concrete subclass must do both.
   */
  public abstract void setCustomMessage(@Nullable String customMessage);

  @Nullable
  public String getCustomMessage() {
    return mCustomMessage;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setCreateCustomMessageListener(
      @Nullable OnCreateCustomMessageClickListener createCustomMessageListener);

  @Nullable
  public OnCreateCustomMessageClickListener getCreateCustomMessageListener() {
    return mCreateCustomMessageListener;
  }

  public abstract void setShowCreateCustomMessageListener(
      @Nullable View.OnClickListener showCreateCustomMessageListener);

  @Nullable
  public View.OnClickListener getShowCreateCustomMessageListener() {
    return mShowCreateCustomMessageListener;
  }

  public abstract void setIsCreateViewShowing(@Nullable Boolean isCreateViewShowing);

  @Nullable
  public Boolean getIsCreateViewShowing() {
    return mIsCreateViewShowing;
  }

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  public abstract void setIsCreatingNewCustomMessage(
      @Nullable Boolean isCreatingNewCustomMessage);

  @Nullable
  public Boolean getIsCreatingNewCustomMessage() {
    return mIsCreatingNewCustomMessage;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static LayoutQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is deprecated and takes an explicit component; the others route through it or
    // its sibling with the default.
    return ViewDataBinding.<LayoutQuickReplyBinding>inflateInternal(inflater, R.layout.layout_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutQuickReplyBinding>inflateInternal(inflater, R.layout.layout_quick_reply, null, false, component);
  }

  @NonNull
  public static LayoutQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // layout_quick_reply.
    return (LayoutQuickReplyBinding)bind(component, view, R.layout.layout_quick_reply);
  }
}
