/*
 * Declares the views and bindable values of a chat message card: an anchor view, the card itself,
 * attachment and avatar images, and author, body and time text views, plus a chat message and an
 * image-click listener. CardViewChatLeftBindingImpl implements the two abstract setters, storing
 * each value in the protected field its getter returns. Every inflate or bind overload resolves to
 * the card_view_chat_left layout, using the default component unless one is passed.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.messaging.chat.ChatMessage;
import com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener;

public abstract class CardViewChatLeftBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final CardView cvChatLeft;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivAvatarLeft;

  @NonNull
  public final AppCompatTextView tvAuthorNameLeft;

  @NonNull
  public final AppCompatTextView tvMessageBodyLeft;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  /**
   * Stays null until its setter runs; the subclass reads these fields when it applies bindings.
   */
  @Bindable
  protected ChatMessage mMessage;

  @Bindable
  protected OnImageClickListener mImageClickListener;

  /**
   * The card arrives as cvChatLeft and is also the layout's root, taken from slot 0 in the
   * subclass.
   */
  protected CardViewChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, CardView cvChatLeft, AppCompatImageView ivAttachment,
      AppCompatImageView ivAvatarLeft, AppCompatTextView tvAuthorNameLeft,
      AppCompatTextView tvMessageBodyLeft, AppCompatTextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.cvChatLeft = cvChatLeft;
    this.ivAttachment = ivAttachment;
    this.ivAvatarLeft = ivAvatarLeft;
    this.tvAuthorNameLeft = tvAuthorNameLeft;
    this.tvMessageBodyLeft = tvMessageBodyLeft;
    this.tvTimeLeft = tvTimeLeft;
  }

  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  public abstract void setImageClickListener(@Nullable OnImageClickListener imageClickListener);

  @Nullable
  public OnImageClickListener getImageClickListener() {
    return mImageClickListener;
  }

  @NonNull
  public static CardViewChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewChatLeftBinding>inflateInternal(inflater, R.layout.card_view_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the card stands alone until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardViewChatLeftBinding>inflateInternal(inflater, R.layout.card_view_chat_left, null, false, component);
  }

  @NonNull
  public static CardViewChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this type.
    return (CardViewChatLeftBinding)bind(component, view, R.layout.card_view_chat_left);
  }
}
