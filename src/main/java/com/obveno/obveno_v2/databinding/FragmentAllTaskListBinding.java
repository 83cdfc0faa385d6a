/*
 * Abstract binding for fragment_all_task_list that exposes its RecyclerView and two bindable
 * variables, a progress message and a flag for showing progress. Instances are obtained through
 * the static inflate and bind overloads, which all go through ViewDataBinding with the layout id
 * and a binding component. Setters are left to a subclass, and the getters return only what was
 * last stored.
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

public abstract class FragmentAllTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected String mProgressMsg;

  /**
   * A Boolean object rather than a primitive, so it can be null as well as true or false; the
   * getter returns it as is.
   */
  @Bindable
  protected Boolean mToShowProgress;

  protected FragmentAllTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static FragmentAllTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_all_task_list, attaching to root only when attachToRoot is true,
    // and casts the resulting binding to this class.
    return ViewDataBinding.<FragmentAllTaskListBinding>inflateInternal(inflater, R.layout.fragment_all_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentAllTaskListBinding>inflateInternal(inflater, R.layout.fragment_all_task_list, null, false, component);
  }

  public static FragmentAllTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a fragment_all_task_list layout.
    return (FragmentAllTaskListBinding)bind(component, view, R.layout.fragment_all_task_list);
  }
}
