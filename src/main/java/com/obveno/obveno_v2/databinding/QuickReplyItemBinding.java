/*
 * Declares the binding for a quick-reply row, which keeps no view fields and instead carries two
 * bindable inputs: a CommonItem and a listener for item selection. Subclasses implement the
 * setters. The getters return the values stored in mCommonItem and mQuickReplyListener, which are
 * null until assigned. The static inflate and bind methods use the default component when none is
 * given and let ViewDataBinding build the binding for R.layout.quick_reply_item.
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
import com.obveno.obveno_v2.data.model.CommonItem;
import com.obveno.obveno_v2.ui.messaging.chat.OnQuickReplyItemSelectedListener;

public abstract class QuickReplyItemBinding extends ViewDataBinding {
  @Bindable
  protected OnQuickReplyItemSelectedListener mQuickReplyListener;

  @Bindable
  protected CommonItem mCommonItem;

  /**
   * Only the root is handed to the base class; no child views are kept as fields.
   */
  protected QuickReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuickReplyListener(
      @Nullable OnQuickReplyItemSelectedListener quickReplyListener);

  @Nullable
  public OnQuickReplyItemSelectedListener getQuickReplyListener() {
    return mQuickReplyListener;
  }

  public abstract void setCommonItem(@Nullable CommonItem commonItem);

  @Nullable
  public CommonItem getCommonItem() {
    return mCommonItem;
  }

  @NonNull
  public static QuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated row is also added to
    // it.
    return ViewDataBinding.<QuickReplyItemBinding>inflateInternal(inflater, R.layout.quick_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickReplyItemBinding>inflateInternal(inflater, R.layout.quick_reply_item, null, false, component);
  }

  public static QuickReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from quick_reply_item.
    return (QuickReplyItemBinding)bind(component, view, R.layout.quick_reply_item);
  }
}
