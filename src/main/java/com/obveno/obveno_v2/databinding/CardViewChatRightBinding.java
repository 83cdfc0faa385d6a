/*
 * Declares the typed view handles and two bindable variables, a chat message and an image-click
 * listener, for the right-hand chat card layout. It also provides static factories that either
 * inflate that layout or attach to a view already inflated from it. The subclass constructor
 * supplies the views from the mapped layout, and a concrete subclass implements the abstract
 * setters so that they schedule a rebind. Callers get a binding from inflate or bind, then set the
 * message and listener.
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

public abstract class CardViewChatRightBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final CardView cvChatRight;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivAvatarRight;

  @NonNull
  public final AppCompatTextView tvAuthorNameRight;

  @NonNull
  public final AppCompatTextView tvMessageBodyRight;

  @NonNull
  public final AppCompatTextView tvTimeRight;

  /**
   * Written by the subclass setter, which also marks the value for rebinding; the getter returns
   * it as last set, possibly null.
   */
  @Bindable
  protected OnImageClickListener mImageClickListener;

  @Bindable
  protected ChatMessage mMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views must be the
   * instances found in the inflated layout, since the fields are final and never reassigned.
   */
  protected CardViewChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, CardView cvChatRight, AppCompatImageView ivAttachment,
      AppCompatImageView ivAvatarRight, AppCompatTextView tvAuthorNameRight,
      AppCompatTextView tvMessageBodyRight, AppCompatTextView tvTimeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.cvChatRight = cvChatRight;
    this.ivAttachment = ivAttachment;
    this.ivAvatarRight = ivAvatarRight;
    this.tvAuthorNameRight = tvAuthorNameRight;
    this.tvMessageBodyRight = tvMessageBodyRight;
    this.tvTimeRight = tvTimeRight;
  }

  public abstract void setImageClickListener(@Nullable OnImageClickListener ImageClickListener);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable ChatMessage Message);

  @Nullable
  public OnImageClickListener getImageClickListener() {
    return mImageClickListener;
  }

  @NonNull
  public static CardViewChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_view_chat_right into root, attaching it only when attachToRoot
    // is true, and returns the binding for the new tree.
    return ViewDataBinding.<CardViewChatRightBinding>inflateInternal(inflater, R.layout.card_view_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the root element's layout params are
    // not resolved against any container.
    return ViewDataBinding.<CardViewChatRightBinding>inflateInternal(inflater, R.layout.card_view_chat_right, null, false, component);
  }

  public static CardViewChatRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardViewChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view or creates one; the cast holds because the
    // layout id is fixed to this binding, so the view must come from card_view_chat_right.
    return (CardViewChatRightBinding)bind(component, view, R.layout.card_view_chat_right);
  }
}
