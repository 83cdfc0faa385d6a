/*
 * Gives typed access to the views of the layout_chat_avatar layout, two image views inside a
 * RelativeLayout, and holds two bindable values: an Avatar and a ConversationTypes value. The
 * setters are abstract, so a subclass decides how each value reaches the views and when it
 * triggers a rebind. The getters return the stored fields, which are null until set. Every inflate
 * and bind overload routes to the ViewDataBinding helpers with R.layout.layout_chat_avatar.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.ConversationTypes;
import com.obveno.obveno_v2.data.remote.responses.Avatar;

public abstract class LayoutChatAvatarBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the views the subclass maps and never reassigned.
   */
  @NonNull
  public final AppCompatImageView itemRecipientProfile1;

  @NonNull
  public final AppCompatImageView itemRecipientProfile2;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Both bindable fields are protected, so subclass setters can store into them directly.
   */
  @Bindable
  protected Avatar mAvatar;

  @Bindable
  protected ConversationTypes mConversationType;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutChatAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemRecipientProfile1, AppCompatImageView itemRecipientProfile2,
      RelativeLayout rlAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecipientProfile1 = itemRecipientProfile1;
    this.itemRecipientProfile2 = itemRecipientProfile2;
    this.rlAvatar = rlAvatar;
  }

  public abstract void setAvatar(@Nullable Avatar avatar);

  @Nullable
  public Avatar getAvatar() {
    return mAvatar;
  }

  public abstract void setConversationType(@Nullable ConversationTypes conversationType);

  @Nullable
  public ConversationTypes getConversationType() {
    return mConversationType;
  }

  @NonNull
  public static LayoutChatAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; it delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatAvatarBinding>inflateInternal(inflater, R.layout.layout_chat_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<LayoutChatAvatarBinding>inflateInternal(inflater, R.layout.layout_chat_avatar, null, false, component);
  }

  @NonNull
  public static LayoutChatAvatarBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatAvatarBinding)bind(component, view, R.layout.layout_chat_avatar);
  }
}
