/*
 * Declares the typed binding for the activity_conversations_list layout. It exposes the add button
 * and the list as fields, holds three bindable values, and offers static inflate and bind entry
 * points. Callers get an instance from inflate or bind, then push values through the setters. The
 * abstract setters are implemented by ActivityConversationsListBindingImpl, which marks the value
 * dirty and schedules a rebind that copies it onto the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract so the generated implementation can own the dirty-flag bookkeeping; the getters here
 * only read back the last value a setter stored.
 */
public abstract class ActivityConversationsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView list;

  /**
   * Message for the included loading view; null is accepted and passed through unchanged.
   */
  @Bindable
  protected String mProgressMsg;

  /**
   * Boxed Boolean, so null is possible besides true and false; the value reaches the included
   * loading view unchanged.
   */
  @Bindable
  protected Boolean mToShowProgress;

  /**
   * Listener for the add button; setting null clears the button's click listener on the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mAddClickListener;

  protected ActivityConversationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAdd, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.list = list;
  }

  public abstract void setProgressMsg(@Nullable String progressMsg);

  @Nullable
  public String getProgressMsg() {
    return mProgressMsg;
  }

  public abstract void setToShowProgress(@Nullable Boolean toShowProgress);

  @Nullable
  public Boolean getToShowProgress() {
    return mToShowProgress;
  }

  public abstract void setAddClickListener(@Nullable View.OnClickListener addClickListener);

  @Nullable
  public View.OnClickListener getAddClickListener() {
    return mAddClickListener;
  }

  @NonNull
  public static ActivityConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, so every inflate overload ends in
    // inflateInternal with this same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversations_list,
   *                   viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationsListBinding>inflateInternal(inflater, R.layout.activity_conversations_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversations_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationsListBinding>inflateInternal(inflater, R.layout.activity_conversations_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityConversationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConversationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the component, the view and this layout's id; its result is cast to
    // this type.
    return (ActivityConversationsListBinding)bind(component, view, R.layout.activity_conversations_list);
  }
}
