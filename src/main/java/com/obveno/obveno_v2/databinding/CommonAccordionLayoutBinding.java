/*
 * Declares typed handles for the five id views of common_accordion_layout (the expandable
 * container, the header row, the arrow, the list and the title text) and a bindable title string.
 * Static factories either inflate the layout or wrap a view that already exists. The subclass
 * fills the view fields and implements setTitle. Nothing here opens or closes
 * contExpandableLayout, turns imgArrow or fills list, so callers work with those view fields
 * directly.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;

import com.obveno.obveno_v2.R;

/**
 * Binding for common_accordion_layout: a titled header that opens and closes a list.
 */
public abstract class CommonAccordionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout contExpandableLayout;

  @NonNull
  public final LinearLayout contHeader;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Read by getTitle and pushed into txtTitle by the subclass when it rebinds. It stays null until
   * setTitle is called.
   */
  @Bindable
  protected String mTitle;

  protected CommonAccordionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout contExpandableLayout,
      LinearLayout contHeader,
      AppCompatImageView imgArrow,
      RecyclerView list,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contExpandableLayout = contExpandableLayout;
    this.contHeader = contHeader;
    this.imgArrow = imgArrow;
    this.list = list;
    this.txtTitle = txtTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CommonAccordionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAccordionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching concrete binding and casts it to
    // this type.
    return ViewDataBinding.<CommonAccordionLayoutBinding>inflateInternal(inflater, R.layout.common_accordion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAccordionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAccordionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller places it.
    return ViewDataBinding.<CommonAccordionLayoutBinding>inflateInternal(inflater, R.layout.common_accordion_layout, null, false, component);
  }

  public static CommonAccordionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAccordionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a common_accordion_layout.
    return (CommonAccordionLayoutBinding)bind(component, view, R.layout.common_accordion_layout);
  }
}
