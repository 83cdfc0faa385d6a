/*
 * Abstract data-binding base for the participant layout. It exposes the avatar, chat-icon and
 * contact-name views and four @Bindable variables: conversation type, selected participant, remove
 * listener and item position. Their setters are left to the concrete class, and the getters return
 * the protected fields. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.activity_participants. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.ConversationTypes;
import com.obveno.obveno_v2.data.model.Connection;
import com.obveno.obveno_v2.ui.messaging.start_group_conversation.OnRemoveParticipantClickListener;

public abstract class ActivityParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivChatIcon;

  @NonNull
  public final AppCompatTextView tvContactName;

  /**
   * These fields are protected so the concrete subclass's setters can store the values that the
   * getters below return.
   */
  @Bindable
  protected ConversationTypes mConversationTypes;

  @Bindable
  protected Connection mSelectedParticipant;

  @Bindable
  protected OnRemoveParticipantClickListener mRemoveParticipantListener;

  @Bindable
  protected Integer mItemPos;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivityParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivChatIcon, AppCompatTextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivChatIcon = ivChatIcon;
    this.tvContactName = tvContactName;
  }

  /**
   * Each setter is abstract, so the subclass decides whether setting a value marks views for
   * rebinding.
   */
  public abstract void setConversationTypes(@Nullable ConversationTypes conversationTypes);

  @Nullable
  public ConversationTypes getConversationTypes() {
    return mConversationTypes;
  }

  public abstract void setSelectedParticipant(@Nullable Connection selectedParticipant);

  @Nullable
  public Connection getSelectedParticipant() {
    return mSelectedParticipant;
  }

  public abstract void setRemoveParticipantListener(
      @Nullable OnRemoveParticipantClickListener removeParticipantListener);

  @Nullable
  public OnRemoveParticipantClickListener getRemoveParticipantListener() {
    return mRemoveParticipantListener;
  }

  public abstract void setItemPos(@Nullable Integer itemPos);

  @Nullable
  public Integer getItemPos() {
    return mItemPos;
  }

  @NonNull
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. attachToRoot
    // works as it does in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated with no layout params taken from a container.
    return ViewDataBinding.<ActivityParticipantsBinding>inflateInternal(inflater, R.layout.activity_participants, null, false, component);
  }

  public static ActivityParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id, and the cast assumes that
    // binding is of this type.
    return (ActivityParticipantsBinding)bind(component, view, R.layout.activity_participants);
  }
}
