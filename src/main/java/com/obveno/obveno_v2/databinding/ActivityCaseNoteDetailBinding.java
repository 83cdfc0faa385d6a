/*
 * Exposes the six views of the activity_case_note_detail layout: an attachments list and five text
 * views. It declares no bindable variables, so it only offers typed view access. The static
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in the base
 * bind, each with R.layout.activity_case_note_detail and the default component when none is given.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

/**
 * Abstract even with no variables, so a subclass supplies the rebind hooks that ViewDataBinding
 * requires.
 */
public abstract class ActivityCaseNoteDetailBinding extends ViewDataBinding {
  /**
   * The RecyclerView arrives without an adapter or layout manager set here; calling code must
   * provide both before items appear.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final AppCompatTextView txtAttachmentsHeader;

  @NonNull
  public final AppCompatTextView txtCaseNoteTitle;

  @NonNull
  public final AppCompatTextView txtCreator;

  @NonNull
  public final AppCompatTextView txtDateType;

  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * The subclass must pass the views in this exact order, since each argument is stored in the
   * field of the same position.
   */
  protected ActivityCaseNoteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAttachments, AppCompatTextView txtAttachmentsHeader,
      AppCompatTextView txtCaseNoteTitle, AppCompatTextView txtCreator, AppCompatTextView txtDateType,
      AppCompatTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttachments = rvAttachments;
    this.txtAttachmentsHeader = txtAttachmentsHeader;
    this.txtCaseNoteTitle = txtCaseNoteTitle;
    this.txtCreator = txtCreator;
    this.txtDateType = txtDateType;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static ActivityCaseNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaseNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseNoteDetailBinding>inflateInternal(inflater, R.layout.activity_case_note_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCaseNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseNoteDetailBinding>inflateInternal(inflater, R.layout.activity_case_note_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_case_note_detail instead of inflating anew.
   */
  public static ActivityCaseNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaseNoteDetailBinding)bind(component, view, R.layout.activity_case_note_detail);
  }
}
