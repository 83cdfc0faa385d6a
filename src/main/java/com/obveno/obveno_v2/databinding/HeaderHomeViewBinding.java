/*
 * Gives typed access to the two views of the header_home_view layout, a FrameLayout and a
 * CircleView, and declares no bindable variables. Every inflate and bind overload routes to the
 * ViewDataBinding helpers with R.layout.header_home_view and casts the result to this type.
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

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;

public abstract class HeaderHomeViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final CircleView cvHome;

  /**
   * Only a subclass constructs this; both view references are final and set once here.
   */
  protected HeaderHomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnHome, CircleView cvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.cvHome = cvHome;
  }

  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller need not pass one; the four-argument form takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeViewBinding>inflateInternal(inflater, R.layout.header_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.<HeaderHomeViewBinding>inflateInternal(inflater, R.layout.header_home_view, null, false, component);
  }

  @NonNull
  public static HeaderHomeViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHomeViewBinding)bind(component, view, R.layout.header_home_view);
  }
}
