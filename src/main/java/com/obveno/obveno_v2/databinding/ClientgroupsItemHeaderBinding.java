/*
 * Abstract binding for the client-group header row. It exposes the title text view and two
 * bindable strings, the title and the colour. Their setters are left to a concrete subclass, and
 * their getters return the stored fields. The static factories inflate or bind
 * clientgroups_item_header through ViewDataBinding, using the default component unless one is
 * passed.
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

/**
 * Binding for clientgroups_item_header: the group title in the given colour.
 */
public abstract class ClientgroupsItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Text for the header title; null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * The colour is held as a string and passed on unparsed; any parsing happens wherever the
   * concrete binding sends it.
   */
  @Bindable
  protected String mColor;

  protected ClientgroupsItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtTitle) {
    // The base class is initialised with the local field count before the title view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the concrete binding can mark the title dirty and rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract so the concrete binding can mark the colour dirty separately from the title.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static ClientgroupsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so all inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientgroupsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientgroupsItemHeaderBinding>inflateInternal(inflater, R.layout.clientgroups_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ClientgroupsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientgroupsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view itself, for example when
    // creating a list row.
    return ViewDataBinding.<ClientgroupsItemHeaderBinding>inflateInternal(inflater, R.layout.clientgroups_item_header, null, false, component);
  }

  public static ClientgroupsItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientgroupsItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from clientgroups_item_header; a view from another layout
    // yields another binding type and the cast fails.
    return (ClientgroupsItemHeaderBinding)bind(component, view, R.layout.clientgroups_item_header);
  }
}
