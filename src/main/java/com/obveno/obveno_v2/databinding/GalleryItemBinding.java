/*
 * Declares the data-binding contract for the gallery_item layout: one image view and four bindable
 * values, namely the ChatImage to show, its position, a click listener and a queue count, with
 * static factories for that layout. GalleryItemBindingImpl implements the abstract setters. It
 * loads the picture by the image's file path and, when the item is tapped, gives the listener the
 * position and the image. The getters return the last stored values.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obveno.obveno_v2.data.model.ChatImage;
import com.obveno.obveno_v2.ui.messaging.chat.OnGalleryImageClickListener;

import com.obveno.obveno_v2.R;

/**
 * Binding for gallery_item: a picture of the gallery; a tap hands it and its position to the listener.
 */
public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgGallery;

  @Bindable
  protected ChatImage mImage;

  /**
   * Boxed so that it may be null; the tap handler unboxes it and turns null into 0.
   */
  @Bindable
  protected Integer mPos;

  /**
   * Checked at tap time together with mImage; a tap goes through only when both are non-null.
   */
  @Bindable
  protected OnGalleryImageClickListener mListener;

  @Bindable
  protected Integer mCurrentQueueCount;

  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGallery = imgGallery;
  }

  /**
   * Implementations must store the value in mImage, which getImage and the tap handler read.
   */
  public abstract void setImage(@Nullable ChatImage image);

  @Nullable
  public ChatImage getImage() {
    return mImage;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setListener(@Nullable OnGalleryImageClickListener listener);

  @Nullable
  public OnGalleryImageClickListener getListener() {
    return mListener;
  }

  public abstract void setCurrentQueueCount(@Nullable Integer currentQueueCount);

  @Nullable
  public Integer getCurrentQueueCount() {
    return mCurrentQueueCount;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the layout unattached, with no parent.
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is gallery_item.
    return (GalleryItemBinding)bind(component, view, R.layout.gallery_item);
  }
}
