/*
 * Declares the view handles and the header-name variable for the task screen layout, plus static
 * factories that inflate or attach that layout. Every factory ends in inflateInternal or bind with
 * R.layout.activity_my_task. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The concrete subclass
 * provides setHeaderName.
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
import androidx.viewpager.widget.ViewPager;

import com.obveno.obveno_v2.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyTaskBinding extends ViewDataBinding {
  /**
   * A binding of the included header layout, not a view; its values are set through its own
   * setters.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Written by the subclass's setHeaderName; null until that runs.
   */
  @Bindable
  protected String mHeaderName;

  /**
   * _localFieldCount is passed straight to the base so it can size its table of observed fields;
   * the subclass passes 1, for commonHeader.
   */
  protected ActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding commonHeader, FloatingActionButton fabAdd, TabLayout tabsMain,
      ViewPager viewpagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.fabAdd = fabAdd;
    this.tabsMain = tabsMain;
    this.viewpagerMain = viewpagerMain;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the new view unattached, so the caller must place
    // it, for example with setContentView.
    return (ActivityMyTaskBinding)ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyTaskBinding)ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_my_task, because the result is cast to this type.
    return (ActivityMyTaskBinding)bind(bindingComponent, view, R.layout.activity_my_task);
  }
}
