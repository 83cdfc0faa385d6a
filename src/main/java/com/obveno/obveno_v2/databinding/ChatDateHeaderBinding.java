/*
 * Declares the binding contract for the chat date header layout. It holds one bindable date string
 * and an abstract setter that subclasses fill in. Static factories either inflate
 * R.layout.chat_date_header or bind an existing view. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * through ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class ChatDateHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setDate, and getDate returns it as is, so it stays null until a
   * date is set.
   */
  @Bindable
  protected String mDate;

  protected ChatDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the header text
   * changes on the next binding pass rather than inside this call.
   */
  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the caller's parent and attach flag through to the inflater, so with attachToRoot
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<ChatDateHeaderBinding>inflateInternal(inflater, R.layout.chat_date_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatDateHeaderBinding>inflateInternal(inflater, R.layout.chat_date_header, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChatDateHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ChatDateHeaderBinding)bind(bindingComponent, view, R.layout.chat_date_header);
  }

  @NonNull
  public static ChatDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
