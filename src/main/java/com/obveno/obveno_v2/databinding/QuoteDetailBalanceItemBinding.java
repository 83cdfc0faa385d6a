/*
 * Declares the balance row binding: three text view fields, the bindable mColor value and static
 * factories that either inflate quote_detail_balance_item or attach to an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the versions that
 * take one, and those call into ViewDataBinding to build the concrete binding. setColor is
 * abstract so the implementing class can mark the value dirty and apply it to the amount view.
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
 * Binding for quote_detail_balance_item: a funding balance row; the amount takes the given colour.
 */
public abstract class QuoteDetailBalanceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvActualFunds;

  @NonNull
  public final AppCompatTextView tvDateBalance;

  @NonNull
  public final AppCompatTextView tvSource;

  /**
   * Holds the last string given to setColor. getColor returns it unchanged, including null before
   * any call.
   */
  @Bindable
  protected String mColor;

  protected QuoteDetailBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvActualFunds,
      AppCompatTextView tvDateBalance,
      AppCompatTextView tvSource) {
    // The subclass supplies the three views after mapping the inflated tree. They are final, so
    // each binding keeps the same views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActualFunds = tvActualFunds;
    this.tvDateBalance = tvDateBalance;
    this.tvSource = tvSource;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static QuoteDetailBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteDetailBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<QuoteDetailBalanceItemBinding>inflateInternal(inflater, R.layout.quote_detail_balance_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteDetailBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteDetailBalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<QuoteDetailBalanceItemBinding>inflateInternal(inflater, R.layout.quote_detail_balance_item, null, false, component);
  }

  public static QuoteDetailBalanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteDetailBalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from quote_detail_balance_item.
    return (QuoteDetailBalanceItemBinding)bind(component, view, R.layout.quote_detail_balance_item);
  }
}
