/*
 * Declares the typed view references for the container_common_recycler_view layout, a FrameLayout
 * holding a RecyclerView, and the static entry points that inflate or bind it. Callers get an
 * instance from inflate or bind. The returned object is built by the data binding library from the
 * layout id and fills the two fields through the protected constructor.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

public abstract class ContainerCommonRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonCont;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The views are handed in already located, so the fields are final and set once here.
   */
  protected ContainerCommonRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonCont, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCont = commonCont;
    this.rvList = rvList;
  }

  @NonNull
  public static ContainerCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default binding component is set in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is created unattached, so the
    // caller has to add it to a hierarchy.
    return ViewDataBinding.<ContainerCommonRecyclerViewBinding>inflateInternal(inflater, R.layout.container_common_recycler_view, null, false, component);
  }

  @NonNull
  public static ContainerCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once.
    return ViewDataBinding.<ContainerCommonRecyclerViewBinding>inflateInternal(inflater, R.layout.container_common_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerCommonRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerCommonRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from
    // container_common_text_field's sibling layout container_common_recycler_view.
    return (ContainerCommonRecyclerViewBinding)bind(component, view, R.layout.container_common_recycler_view);
  }
}
