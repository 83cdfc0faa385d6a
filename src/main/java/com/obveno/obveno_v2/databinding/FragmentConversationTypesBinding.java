/*
 * Declares the data-binding contract for the fragment_conversation_types layout: three text rows,
 * a bindable colour string and a bindable OnStartConversationListener, plus static factories for
 * that layout. FragmentConversationTypesBindingImpl implements the abstract setters. It applies
 * the colour to all three rows and calls the listener with a conversation type when a row is
 * tapped. The getters return only the last stored value.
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
import com.obveno.obveno_v2.ui.messaging.chat.OnStartConversationListener;

import com.obveno.obveno_v2.R;

/**
 * Binding for fragment_conversation_types: one row per kind of conversation, in the given colour; a tap starts that kind.
 */
public abstract class FragmentConversationTypesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtDirect;

  @NonNull
  public final AppCompatTextView txtGroupClientDiscussion;

  @NonNull
  public final AppCompatTextView txtGroupTeamDiscussion;

  /**
   * Colour kept as a string and passed unparsed to BindingAdapters.setTextViewColor for each row,
   * so which formats are accepted is decided there.
   */
  @Bindable
  protected String mColor;

  /**
   * Read when a row is tapped rather than when views are bound, so a null listener simply makes
   * taps do nothing.
   */
  @Bindable
  protected OnStartConversationListener mStartConversationListener;

  protected FragmentConversationTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtDirect,
      AppCompatTextView txtGroupClientDiscussion,
      AppCompatTextView txtGroupTeamDiscussion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDirect = txtDirect;
    this.txtGroupClientDiscussion = txtGroupClientDiscussion;
    this.txtGroupTeamDiscussion = txtGroupTeamDiscussion;
  }

  /**
   * Implementations must store the value in mColor, which getColor returns.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setStartConversationListener(@Nullable OnStartConversationListener startConversationListener);

  @Nullable
  public OnStartConversationListener getStartConversationListener() {
    return mStartConversationListener;
  }

  @NonNull
  public static FragmentConversationTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationTypesBinding>inflateInternal(inflater, R.layout.fragment_conversation_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the layout with no parent and leaves it unattached.
    return ViewDataBinding.<FragmentConversationTypesBinding>inflateInternal(inflater, R.layout.fragment_conversation_types, null, false, component);
  }

  public static FragmentConversationTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_conversation_types.
    return (FragmentConversationTypesBinding)bind(component, view, R.layout.fragment_conversation_types);
  }
}
