package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Binding for quote_detail_funding_source_item: three texts; the first takes the given colour.
 */
public abstract class QuoteDetailFundingSourceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contFundingSource;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @Bindable
  protected String mColor;

  protected QuoteDetailFundingSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contFundingSource,
      AppCompatTextView tvItem1,
      AppCompatTextView tvItem2,
      AppCompatTextView tvItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contFundingSource = contFundingSource;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static QuoteDetailFundingSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteDetailFundingSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteDetailFundingSourceItemBinding>inflateInternal(inflater, R.layout.quote_detail_funding_source_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteDetailFundingSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteDetailFundingSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuoteDetailFundingSourceItemBinding>inflateInternal(inflater, R.layout.quote_detail_funding_source_item, null, false, component);
  }

  public static QuoteDetailFundingSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteDetailFundingSourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteDetailFundingSourceItemBinding)bind(component, view, R.layout.quote_detail_funding_source_item);
  }
}
