/*
 * Abstract binding for the recurring service detail screen. It holds typed references to its
 * buttons, text fields, schedule list and the nested loading layout, plus four bindable Boolean
 * properties. Each property's setter is abstract and its getter returns the stored field. The
 * static inflate and bind factories resolve the concrete binding through the ViewDataBinding
 * machinery, passing the default component unless one is given.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

/**
 * Binding for activity_quote_recurring_service_detail; isLoading shows the included loading view.
 */
public abstract class ActivityQuoteRecurringServiceDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: the concrete constructor fills each one once from the
   * mapped view array, and the fields never change afterwards.
   */
  @NonNull
  public final AppCompatTextView btnAddSchedule;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnRemoveCTA;

  @NonNull
  public final AppCompatButton btnSaveCTA;

  @NonNull
  public final LinearLayout contCTA;

  @NonNull
  public final FrameLayout contHeader;

  /**
   * A nested binding for the included loading layout rather than a plain view, so its own
   * properties can be set and rebound.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final LinearLayout llSchedules;

  @NonNull
  public final AppCompatEditText txtEndDate;

  @NonNull
  public final AppCompatEditText txtFrequency;

  @NonNull
  public final AppCompatEditText txtService;

  @NonNull
  public final AppCompatEditText txtStartDate;

  /**
   * Each of the four Boolean fields below is nullable; a getter returns null until the matching
   * setter has been called.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mHasDownloadableFile;

  @Bindable
  protected Boolean mHasAttachedFile;

  @Bindable
  protected Boolean mToShowFileItemCont;

  protected ActivityQuoteRecurringServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddSchedule,
      FrameLayout btnBack,
      AppCompatButton btnRemoveCTA,
      AppCompatButton btnSaveCTA,
      LinearLayout contCTA,
      FrameLayout contHeader,
      CommonLoadingBinding contLoading,
      LinearLayout llSchedules,
      AppCompatEditText txtEndDate,
      AppCompatEditText txtFrequency,
      AppCompatEditText txtService,
      AppCompatEditText txtStartDate) {
    // The base class must be set up first; the view references are then copied in parameter order,
    // so a concrete subclass has to pass its views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSchedule = btnAddSchedule;
    this.btnBack = btnBack;
    this.btnRemoveCTA = btnRemoveCTA;
    this.btnSaveCTA = btnSaveCTA;
    this.contCTA = contCTA;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.llSchedules = llSchedules;
    this.txtEndDate = txtEndDate;
    this.txtFrequency = txtFrequency;
    this.txtService = txtService;
    this.txtStartDate = txtStartDate;
  }

  /**
   * Abstract so the concrete binding can record the value, flag it dirty and request a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Like the other setters, the concrete version decides which views react; storing the value
   * alone does not refresh anything.
   */
  public abstract void setHasDownloadableFile(@Nullable Boolean hasDownloadableFile);

  @Nullable
  public Boolean getHasDownloadableFile() {
    return mHasDownloadableFile;
  }

  public abstract void setHasAttachedFile(@Nullable Boolean hasAttachedFile);

  @Nullable
  public Boolean getHasAttachedFile() {
    return mHasAttachedFile;
  }

  public abstract void setToShowFileItemCont(@Nullable Boolean toShowFileItemCont);

  @Nullable
  public Boolean getToShowFileItemCont() {
    return mToShowFileItemCont;
  }

  @NonNull
  public static ActivityQuoteRecurringServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, keeping a single inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteRecurringServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_quote_recurring_service_detail; attachToRoot is
    // applied against the given root, which may be null.
    return ViewDataBinding.<ActivityQuoteRecurringServiceDetailBinding>inflateInternal(inflater, R.layout.activity_quote_recurring_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuoteRecurringServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteRecurringServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root view itself.
    return ViewDataBinding.<ActivityQuoteRecurringServiceDetailBinding>inflateInternal(inflater, R.layout.activity_quote_recurring_service_detail, null, false, component);
  }

  public static ActivityQuoteRecurringServiceDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteRecurringServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_quote_recurring_service_detail; a view from
    // another layout yields another binding type and the cast fails.
    return (ActivityQuoteRecurringServiceDetailBinding)bind(component, view, R.layout.activity_quote_recurring_service_detail);
  }
}
