/*
 * Declares the typed view handles for close_action_layout and its bindable click listener, along
 * with static factories that either inflate the layout or wrap a view that is already inflated.
 * Every factory ends in a ViewDataBinding call that gets the layout id, so the library builds the
 * concrete binding for that layout. The subclass fills contClose and ivIconClose and implements
 * setClickListener.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Binding for close_action_layout: a close button that runs the click listener.
 */
public abstract class CloseActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contClose;

  @NonNull
  public final AppCompatImageView ivIconClose;

  /**
   * Read by getClickListener and written only through the subclass setter. A rebind then hands it
   * to contClose, and it may be null.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected CloseActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contClose,
      AppCompatImageView ivIconClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contClose = contClose;
    this.ivIconClose = ivIconClose;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CloseActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one. The inflated view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloseActionLayoutBinding>inflateInternal(inflater, R.layout.close_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CloseActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseActionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<CloseActionLayoutBinding>inflateInternal(inflater, R.layout.close_action_layout, null, false, component);
  }

  public static CloseActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a close_action_layout, since the layout id
    // decides which binding class is built.
    return (CloseActionLayoutBinding)bind(component, view, R.layout.close_action_layout);
  }
}
