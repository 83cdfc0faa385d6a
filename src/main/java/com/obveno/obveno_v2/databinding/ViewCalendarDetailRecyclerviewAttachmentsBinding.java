/*
 * Declares the data-binding view holder for the calendar detail attachments layout: a title
 * container, a RecyclerView for attachments and two title text views. The class is abstract, so
 * every instance returned by inflate or bind is a concrete subtype created by ViewDataBinding. The
 * two-argument-free overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which take an explicit component. All inflation ends in inflateInternal,
 * and all binding ends in ViewDataBinding.bind, each with this layout's resource ID.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

public abstract class ViewCalendarDetailRecyclerviewAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contTitle;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleLink;

  protected ViewCalendarDetailRecyclerviewAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contTitle, RecyclerView rvAttachments,
      AppCompatTextView txtTitle, AppCompatTextView txtTitleLink) {
    // The root view and the count of observable local fields go to ViewDataBinding, which manages
    // them. Only the four child references are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contTitle = contTitle;
    this.rvAttachments = rvAttachments;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @NonNull
  public static ViewCalendarDetailRecyclerviewAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDetailRecyclerviewAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the plain view bindings, attachToRoot is forwarded directly, so ViewDataBinding
    // handles attaching to root.
    return ViewDataBinding.<ViewCalendarDetailRecyclerviewAttachmentsBinding>inflateInternal(inflater, R.layout.view_calendar_detail_recyclerview_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarDetailRecyclerviewAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDetailRecyclerviewAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the layout is inflated detached, and the caller must attach the returned
    // binding's root itself.
    return ViewDataBinding.<ViewCalendarDetailRecyclerviewAttachmentsBinding>inflateInternal(inflater, R.layout.view_calendar_detail_recyclerview_attachments, null, false, component);
  }

  public static ViewCalendarDetailRecyclerviewAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarDetailRecyclerviewAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's static bind with the layout ID, then narrows the result to this
    // type.
    return (ViewCalendarDetailRecyclerviewAttachmentsBinding)bind(component, view, R.layout.view_calendar_detail_recyclerview_attachments);
  }
}
