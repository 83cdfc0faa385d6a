/*
 * Abstract binding exposing the avatar container and three text views of the
 * activity_conversations layout, plus two bindable values: the Conversation shown and the
 * OnConversationClickListener. A subclass supplies the views and implements both setters. The
 * getters return the stored values, which are null until set. All static inflate and bind methods
 * resolve to this layout id, using the default DataBindingComponent when none is passed.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obveno.obveno_v2.data.remote.responses.Conversation;
import com.obveno.obveno_v2.ui.messaging.conversations.OnConversationClickListener;

import com.obveno.obveno_v2.R;

/**
 * Binding for activity_conversations, one conversation row: its title, last message and last update; a tap hands the conversation to the listener.
 */
public abstract class ActivityConversationsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final AppCompatTextView tvConversationTitle;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  @Bindable
  protected Conversation mConversation;

  @Bindable
  protected OnConversationClickListener mConversationClickListener;

  protected ActivityConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAvatar,
      AppCompatTextView tvConversationTitle, AppCompatTextView tvLastMessage, AppCompatTextView tvLastUpdate) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAvatar = rlAvatar;
    this.tvConversationTitle = tvConversationTitle;
    this.tvLastMessage = tvLastMessage;
    this.tvLastUpdate = tvLastUpdate;
  }

  public abstract void setConversation(@Nullable Conversation conversation);

  @Nullable
  public Conversation getConversation() {
    return mConversation;
  }

  public abstract void setConversationClickListener(@Nullable OnConversationClickListener conversationClickListener);

  @Nullable
  public OnConversationClickListener getConversationClickListener() {
    return mConversationClickListener;
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless call below, with
    // R.layout.activity_conversations.
    return ViewDataBinding.<ActivityConversationsBinding>inflateInternal(inflater, R.layout.activity_conversations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is not attached and its layout params are not resolved against
    // a parent.
    return ViewDataBinding.<ActivityConversationsBinding>inflateInternal(inflater, R.layout.activity_conversations, null, false, component);
  }

  public static ActivityConversationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_conversations and casts the binding found for it.
    return (ActivityConversationsBinding)bind(component, view, R.layout.activity_conversations);
  }
}
