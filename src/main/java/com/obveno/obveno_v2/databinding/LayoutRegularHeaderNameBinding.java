/*
 * Declares the header-name binding, exposing the title text view and a bindable header name, plus
 * static factories that inflate or attach the header layout. The non-deprecated inflate and bind
 * calls pass the default binding component to their deprecated counterparts, which hand the layout
 * id to the data-binding library. setHeaderName is left to the subclass, which drives the text
 * update.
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

public abstract class LayoutRegularHeaderNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Holds the last value given to setHeaderName. getHeaderName returns it unchanged and returns
   * null until it is set.
   */
  @Bindable
  protected String mHeaderName;

  protected LayoutRegularHeaderNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  @NonNull
  public static LayoutRegularHeaderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRegularHeaderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegularHeaderNameBinding>inflateInternal(inflater, R.layout.layout_regular_header_name, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegularHeaderNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRegularHeaderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutRegularHeaderNameBinding>inflateInternal(inflater, R.layout.layout_regular_header_name, null, false, component);
  }

  public static LayoutRegularHeaderNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegularHeaderNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from layout_regular_header_name instead of inflating a
    // new one.
    return (LayoutRegularHeaderNameBinding)bind(component, view, R.layout.layout_regular_header_name);
  }
}
