/*
 * Gives typed access to the views of the gallery_list layout (a close-button include, a loading
 * include and a RecyclerView) and holds three bindable values: a loading flag, a show-gallery flag
 * and a close click listener. The setters are abstract, so a subclass decides when a stored value
 * causes a rebind, while each getter just returns its field. Every inflate and bind overload ends
 * in the ViewDataBinding helpers with R.layout.gallery_list, and the result is cast to this type.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;

public abstract class GalleryListBinding extends ViewDataBinding {
  /**
   * The two include fields hold binding objects, not plain views, and each carries its own
   * variables and pending-binding state.
   */
  @NonNull
  public final CloseActionLayoutBinding btnClose;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final RecyclerView list;

  /**
   * Boxed Boolean, so the value is null until a setter stores one.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mToShowGallery;

  @Bindable
  protected View.OnClickListener mCloseClickListener;

  /**
   * Only subclasses construct this; _localFieldCount is the number of observed fields the subclass
   * tracks and goes straight to ViewDataBinding.
   */
  protected GalleryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseActionLayoutBinding btnClose, CommonLoadingBinding contLoading, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contLoading = contLoading;
    this.list = list;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setToShowGallery(@Nullable Boolean toShowGallery);

  @Nullable
  public Boolean getToShowGallery() {
    return mToShowGallery;
  }

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

  @Nullable
  public View.OnClickListener getCloseClickListener() {
    return mCloseClickListener;
  }

  @NonNull
  public static GalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryListBinding>inflateInternal(inflater, R.layout.gallery_list, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<GalleryListBinding>inflateInternal(inflater, R.layout.gallery_list, null, false, component);
  }

  @NonNull
  public static GalleryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryListBinding)bind(component, view, R.layout.gallery_list);
  }
}
