/*
 * Defines the typed view holder for the start-group-conversation layout. It exposes the layout's
 * containers, the list, and the included text-field, button and loading bindings as final fields,
 * and it holds five bindable values with plain getters. The setters are abstract, so a subclass
 * decides how a change reaches the views. Static inflate and bind methods create an instance from
 * R.layout.activity_start_group_conversation or from an already inflated view.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.Connection;

/**
 * Instances are obtained through the static inflate and bind methods below, which build it from
 * R.layout.activity_start_group_conversation rather than through direct construction.
 */
public abstract class ActivityStartGroupConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contBottomViews;

  /**
   * contClient, contDiscussionName and contSelectParticipant share one binding type, so each is a
   * separate instance of the same included text-field layout, configured differently by the
   * subclass.
   */
  @NonNull
  public final ContainerCommonTextFieldBinding contClient;

  @NonNull
  public final ContainerCommonTextFieldBinding contDiscussionName;

  @NonNull
  public final LinearLayout contFields;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contSelectParticipant;

  @NonNull
  public final CommonButtonBinding contStartButton;

  @NonNull
  public final RecyclerView list;

  /**
   * Bindable values start as null, and each getter below returns whatever the last setter stored,
   * so a caller reading before any set gets null rather than false or empty.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsForClient;

  @Bindable
  protected Connection mClient;

  @Bindable
  protected String mProgressMsg;

  @Bindable
  protected Boolean mToShowProgress;

  /**
   * Receives views and child bindings already resolved by the subclass; _localFieldCount tells the
   * base how many observable local slots it has to track.
   */
  protected ActivityStartGroupConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contBottomViews,
      ContainerCommonTextFieldBinding contClient, ContainerCommonTextFieldBinding contDiscussionName,
      LinearLayout contFields, CommonLoadingBinding contLoading,
      ContainerCommonTextFieldBinding contSelectParticipant, CommonButtonBinding contStartButton,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contBottomViews = contBottomViews;
    this.contClient = contClient;
    this.contDiscussionName = contDiscussionName;
    this.contFields = contFields;
    this.contLoading = contLoading;
    this.contSelectParticipant = contSelectParticipant;
    this.contStartButton = contStartButton;
    this.list = list;
  }

  /**
   * Left abstract so the implementation can record the change and schedule a rebind; getIsLoading
   * only reads the stored value and never triggers binding itself.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsForClient(@Nullable Boolean isForClient);

  @Nullable
  public Boolean getIsForClient() {
    return mIsForClient;
  }

  public abstract void setClient(@Nullable Connection client);

  @Nullable
  public Connection getClient() {
    return mClient;
  }

  public abstract void setProgressMsg(@Nullable String progressMsg);

  @Nullable
  public String getProgressMsg() {
    return mProgressMsg;
  }

  public abstract void setToShowProgress(@Nullable Boolean toShowProgress);

  @Nullable
  public Boolean getToShowProgress() {
    return mToShowProgress;
  }

  /**
   * Uses the default component set on DataBindingUtil; pass attachToRoot false when the caller
   * adds the returned root view to the parent itself.
   */
  @NonNull
  public static ActivityStartGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartGroupConversationBinding>inflateInternal(inflater, R.layout.activity_start_group_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not attached anywhere and
   * the layout params of its root are not resolved against a container.
   */
  @NonNull
  public static ActivityStartGroupConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartGroupConversationBinding>inflateInternal(inflater, R.layout.activity_start_group_conversation, null, false, component);
  }

  /**
   * The view passed in must come from activity_start_group_conversation, since the lookup in the
   * overload below is keyed by that layout id.
   */
  public static ActivityStartGroupConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartGroupConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStartGroupConversationBinding)bind(component, view, R.layout.activity_start_group_conversation);
  }
}
