/*
 * Declares the handles for dialog_common_item_list, which are a nested binding for the included
 * search view and a RecyclerView. It also declares two bindable values, one that chooses whether
 * the search view shows and one for its hint text. The setters are abstract, and the subclass
 * applies both values to the nested binding when it rebinds. Static factories inflate the layout
 * or wrap a view that already exists.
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

/**
 * Binding for dialog_common_item_list: a list with a search view that shows only when enabled, with the given hint.
 */
public abstract class DialogCommonItemListBinding extends ViewDataBinding {
  /**
   * A separate binding for the included search layout, not a plain view. Its root is what gets
   * shown or hidden, and its own variables take the hint.
   */
  @NonNull
  public final CustomSearchViewBinding contSearchContact;

  @NonNull
  public final RecyclerView list;

  /**
   * Boxed Boolean. A null value is treated as false when the subclass rebinds, which hides the
   * search view.
   */
  @Bindable
  protected Boolean mEnableSearch;

  /**
   * Passed to the nested binding as its search hint, and null is passed through as it is.
   */
  @Bindable
  protected String mSearchHintName;

  protected DialogCommonItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSearchViewBinding contSearchContact,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contSearchContact = contSearchContact;
    this.list = list;
  }

  public abstract void setEnableSearch(@Nullable Boolean enableSearch);

  @Nullable
  public Boolean getEnableSearch() {
    return mEnableSearch;
  }

  public abstract void setSearchHintName(@Nullable String searchHintName);

  @Nullable
  public String getSearchHintName() {
    return mSearchHintName;
  }

  @NonNull
  public static DialogCommonItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonItemListBinding>inflateInternal(inflater, R.layout.dialog_common_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root.
    return ViewDataBinding.<DialogCommonItemListBinding>inflateInternal(inflater, R.layout.dialog_common_item_list, null, false, component);
  }

  public static DialogCommonItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_common_item_list layout.
    return (DialogCommonItemListBinding)bind(component, view, R.layout.dialog_common_item_list);
  }
}
