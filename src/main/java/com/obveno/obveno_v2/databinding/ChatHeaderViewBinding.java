/*
 * Declares the binding contract for the chat header layout. It has three bindable values (avatar,
 * conversation type and header name) with abstract setters. It also has two child references fixed
 * at construction: an included avatar binding and the title text view. Getters just read the
 * protected fields that the setters write. Static inflate and bind methods return an instance for
 * R.layout.chat_header_view, and the overloads without a component delegate using
 * DataBindingUtil's default component.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.ConversationTypes;
import com.obveno.obveno_v2.data.remote.responses.Avatar;

@SuppressWarnings("unchecked")
public abstract class ChatHeaderViewBinding extends ViewDataBinding {
  @Bindable
  protected Avatar mAvatar;

  @Bindable
  protected ConversationTypes mConversationType;

  @Bindable
  protected String mHeaderName;

  /**
   * Binding of the included avatar layout. The header forwards avatar and conversation type into
   * it rather than drawing them itself.
   */
  @NonNull
  public final LayoutChatAvatarBinding layoutChatAvatar;

  @NonNull
  public final AppCompatTextView tvChatTitle;

  /**
   * Subclasses pass the child views in the order the layout was mapped. Both fields are final, so
   * they cannot be swapped after construction.
   */
  protected ChatHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatAvatarBinding layoutChatAvatar, AppCompatTextView tvChatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChatAvatar = layoutChatAvatar;
    this.tvChatTitle = tvChatTitle;
  }

  public abstract void setAvatar(@Nullable Avatar Avatar);

  @Nullable
  public Avatar getAvatar() {
    return mAvatar;
  }

  public abstract void setConversationType(@Nullable ConversationTypes ConversationType);

  @Nullable
  public ConversationTypes getConversationType() {
    return mConversationType;
  }

  /**
   * The implementation marks the name dirty and requests a rebind, so the title text changes on
   * the next binding pass rather than inside this call.
   */
  public abstract void setHeaderName(@Nullable String HeaderName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatHeaderViewBinding>inflateInternal(inflater, R.layout.chat_header_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatHeaderViewBinding>inflateInternal(inflater, R.layout.chat_header_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChatHeaderViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChatHeaderViewBinding)bind(bindingComponent, view, R.layout.chat_header_view);
  }

  @NonNull
  public static ChatHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
