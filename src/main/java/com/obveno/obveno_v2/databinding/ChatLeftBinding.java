/*
 * Declares the binding for R.layout.chat_left. It exposes the included left-side card binding and
 * two bindable variables, a ChatMessage and an OnImageClickListener, whose setters a subclass
 * implements. Static inflate and bind factories build or attach the binding through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.ui.messaging.chat.ChatMessage;
import com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener;

public abstract class ChatLeftBinding extends ViewDataBinding {
  @NonNull
  public final CardViewChatLeftBinding cardViewChatLeft;

  @Bindable
  protected OnImageClickListener mImageClickListener;

  @Bindable
  protected ChatMessage mMessage;

  /**
   * Only stores the included card binding; _localFieldCount tells ViewDataBinding how many
   * observed fields the subclass tracks.
   */
  protected ChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardViewChatLeftBinding cardViewChatLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewChatLeft = cardViewChatLeft;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the getter below returns
   * the stored field, which is null until set.
   */
  public abstract void setImageClickListener(@Nullable OnImageClickListener imageClickListener);

  @Nullable
  public OnImageClickListener getImageClickListener() {
    return mImageClickListener;
  }

  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  /**
   * Inflates chat_left under root; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatLeftBinding>inflateInternal(inflater, R.layout.chat_left, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached.
   */
  @NonNull
  public static ChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLeftBinding>inflateInternal(inflater, R.layout.chat_left, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from chat_left rather than inflating a new one.
   */
  @NonNull
  public static ChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatLeftBinding)bind(component, view, R.layout.chat_left);
  }
}
