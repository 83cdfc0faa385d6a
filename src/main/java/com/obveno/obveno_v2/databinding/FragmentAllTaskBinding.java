/*
 * Abstract binding for the fragment_all_task layout that exposes the layout's views as final
 * fields plus two bindable variables, a Task and an update-click listener. Instances are obtained
 * through the static inflate and bind overloads, which go through ViewDataBinding with the layout
 * id and a binding component. A subclass supplies the setters, and the getters only return the
 * stored fields, so what a setter does to the views depends on that subclass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Task;
import com.obveno.obveno_v2.ui.task.my_tasks.MyTaskRecyclerViewAdapter;

public abstract class FragmentAllTaskBinding extends ViewDataBinding {
  @NonNull
  public final View bgEventType;

  @NonNull
  public final CardView contCard;

  @NonNull
  public final LinearLayout contHeaderLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatImageView imgEventIcon;

  /**
   * A binding of an included layout rather than a plain view; its button name, color, disabled
   * state and loading state are set through this object.
   */
  @NonNull
  public final CommonButtonWithLoadingBinding markAsCompleteBtnCont;

  @NonNull
  public final AppCompatTextView tvAssignBy;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView txtViewDetail;

  /**
   * Written only through the abstract setTask, and read back by getTask.
   */
  @Bindable
  protected Task mTask;

  @Bindable
  protected MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener mUpdateClickListener;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentAllTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgEventType, CardView contCard, LinearLayout contHeaderLabel,
      ConstraintLayout container, AppCompatImageView iconArrow, AppCompatImageView imgEventIcon,
      CommonButtonWithLoadingBinding markAsCompleteBtnCont, AppCompatTextView tvAssignBy,
      AppCompatTextView tvDate, AppCompatTextView tvDescription, AppCompatTextView tvTaskName,
      AppCompatTextView tvTime, AppCompatTextView txtViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEventType = bgEventType;
    this.contCard = contCard;
    this.contHeaderLabel = contHeaderLabel;
    this.container = container;
    this.iconArrow = iconArrow;
    this.imgEventIcon = imgEventIcon;
    this.markAsCompleteBtnCont = markAsCompleteBtnCont;
    this.tvAssignBy = tvAssignBy;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.txtViewDetail = txtViewDetail;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; the getter below
   * only returns the stored value.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setUpdateClickListener(
      @Nullable MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener updateClickListener);

  @Nullable
  public MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener getUpdateClickListener() {
    return mUpdateClickListener;
  }

  @NonNull
  public static FragmentAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_all_task and returns the binding registered for
    // that layout, cast to this class.
    return ViewDataBinding.<FragmentAllTaskBinding>inflateInternal(inflater, R.layout.fragment_all_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentAllTaskBinding>inflateInternal(inflater, R.layout.fragment_all_task, null, false, component);
  }

  public static FragmentAllTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for the given view and layout id. The cast
    // expects the view to be inflated from fragment_all_task.
    return (FragmentAllTaskBinding)bind(component, view, R.layout.fragment_all_task);
  }
}
