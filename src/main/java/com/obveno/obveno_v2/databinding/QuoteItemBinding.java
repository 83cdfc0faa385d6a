/*
 * Declares the quote list row binding: nine text view fields for the quote's dates, author,
 * reference, status and row actions, with no layout variables. Static factories inflate quote_item
 * or attach to an existing view; the shorter overloads pass DataBindingUtil.getDefaultComponent()
 * to the ones that take an explicit component. Since nothing is bound here, callers fill the texts
 * and set click handling on these fields directly.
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

import com.obveno.obveno_v2.R;

/**
 * Binding for quote_item; the adapter fills the texts and sets the actions.
 */
public abstract class QuoteItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvActiveAt;

  @NonNull
  public final AppCompatTextView tvArchiveQuote;

  @NonNull
  public final AppCompatTextView tvCreatedBy;

  @NonNull
  public final AppCompatTextView tvDeleteQuote;

  @NonNull
  public final AppCompatTextView tvDownloadQuote;

  @NonNull
  public final AppCompatTextView tvExpiresAt;

  @NonNull
  public final AppCompatTextView tvGenerateAgreement;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The subclass passes the views in alphabetical order of their ids, and that order must match
   * the casts it makes from the bindings array.
   */
  protected QuoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvActiveAt,
      AppCompatTextView tvArchiveQuote,
      AppCompatTextView tvCreatedBy,
      AppCompatTextView tvDeleteQuote,
      AppCompatTextView tvDownloadQuote,
      AppCompatTextView tvExpiresAt,
      AppCompatTextView tvGenerateAgreement,
      AppCompatTextView tvReference,
      AppCompatTextView tvStatus) {
    // The local field count passed on is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActiveAt = tvActiveAt;
    this.tvArchiveQuote = tvArchiveQuote;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDeleteQuote = tvDeleteQuote;
    this.tvDownloadQuote = tvDownloadQuote;
    this.tvExpiresAt = tvExpiresAt;
    this.tvGenerateAgreement = tvGenerateAgreement;
    this.tvReference = tvReference;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. When it is false, root only gives layout parameters,
    // which suits list adapters that add the row later.
    return ViewDataBinding.<QuoteItemBinding>inflateInternal(inflater, R.layout.quote_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This version has no parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<QuoteItemBinding>inflateInternal(inflater, R.layout.quote_item, null, false, component);
  }

  public static QuoteItemBinding bind(@NonNull View view) {
    // Reuses an already inflated quote_item view and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from quote_item.
    return (QuoteItemBinding)bind(component, view, R.layout.quote_item);
  }
}
