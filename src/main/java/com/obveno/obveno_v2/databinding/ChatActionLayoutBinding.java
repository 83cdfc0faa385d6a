/*
 * Declares handles for the call and quick-reply containers and their icons in the chat action
 * layout, along with three bindable variables: a click listener, a color string and a
 * direct-message flag. The subclass setters store these and apply them to the views on the next
 * binding pass. Static factories either inflate the layout or bind to an existing view inflated
 * from it.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class ChatActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contCall;

  @NonNull
  public final ConstraintLayout contQuickReply;

  @NonNull
  public final AppCompatImageView ivIconCall;

  @NonNull
  public final AppCompatImageView ivIconQuickReply;

  /**
   * One listener serves both containers, so a handler tells them apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Must be a string accepted by Color.parseColor, because the subclass parses it to tint both
   * icons.
   */
  @Bindable
  protected String mColor;

  /**
   * Boxed so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsDirectMessage;

  /**
   * The containers and icons are passed in by the subclass from its mapped bindings array.
   */
  protected ChatActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contCall, ConstraintLayout contQuickReply, AppCompatImageView ivIconCall,
      AppCompatImageView ivIconQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contCall = contCall;
    this.contQuickReply = contQuickReply;
    this.ivIconCall = ivIconCall;
    this.ivIconQuickReply = ivIconQuickReply;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setIsDirectMessage(@Nullable Boolean IsDirectMessage);

  @Nullable
  public Boolean getIsDirectMessage() {
    return mIsDirectMessage;
  }

  @NonNull
  public static ChatActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_action_layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ChatActionLayoutBinding>inflateInternal(inflater, R.layout.chat_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root element's layout params are not resolved.
    return ViewDataBinding.<ChatActionLayoutBinding>inflateInternal(inflater, R.layout.chat_action_layout, null, false, component);
  }

  public static ChatActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from chat_action_layout; the cast relies on
    // that layout id.
    return (ChatActionLayoutBinding)bind(component, view, R.layout.chat_action_layout);
  }
}
