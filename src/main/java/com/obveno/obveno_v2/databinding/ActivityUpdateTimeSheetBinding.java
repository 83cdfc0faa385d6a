/*
 * Declares non-null references to the views of the activity_update_time_sheet layout, along with
 * static inflate and bind factories. One of them, contRecyclerView, is a binding for an included
 * layout rather than a plain view. Overloads without a component argument fetch DataBindingUtil's
 * default component and hand off to the overload that takes one, which passes the layout id to
 * ViewDataBinding. A subclass fills the fields through the protected constructor.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFabLayout;

public abstract class ActivityUpdateTimeSheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final ExpandableFabLayout contFab;

  /**
   * A nested binding: its own fields and getRoot give access to the included layout's views.
   */
  @NonNull
  public final ContainerCommonRecyclerViewBinding contRecyclerView;

  @NonNull
  public final ExpandableFab fabAdd;

  @NonNull
  public final ProgressBar pbLoadingCancel;

  @NonNull
  public final ProgressBar pbLoadingSave;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtSave;

  /**
   * Parameters are assigned in order to the fields of the same name. The shown subclass passes 1
   * as _localFieldCount because it observes contRecyclerView.
   */
  protected ActivityUpdateTimeSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCancel, CardView btnSave, ExpandableFabLayout contFab,
      ContainerCommonRecyclerViewBinding contRecyclerView, ExpandableFab fabAdd,
      ProgressBar pbLoadingCancel, ProgressBar pbLoadingSave, AppCompatTextView txtCancel,
      AppCompatTextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.contFab = contFab;
    this.contRecyclerView = contRecyclerView;
    this.fabAdd = fabAdd;
    this.pbLoadingCancel = pbLoadingCancel;
    this.pbLoadingSave = pbLoadingSave;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityUpdateTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateTimeSheetBinding>inflateInternal(inflater, R.layout.activity_update_time_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach flag, so the caller attaches getRoot itself.
    return ViewDataBinding.<ActivityUpdateTimeSheetBinding>inflateInternal(inflater, R.layout.activity_update_time_sheet, null, false, component);
  }

  public static ActivityUpdateTimeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateTimeSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_update_time_sheet.
    return (ActivityUpdateTimeSheetBinding)bind(component, view, R.layout.activity_update_time_sheet);
  }
}
