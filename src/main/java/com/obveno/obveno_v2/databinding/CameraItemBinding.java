/*
 * Declares the camera item binding, whose one bindable value is a click listener.
 * setCameraClickListener is abstract and is implemented in CameraItemBindingImpl, which stores the
 * value in the field the getter returns. Every inflate and bind overload resolves to the
 * camera_item layout through the library, using the default component unless one is given.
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

import com.obveno.obveno_v2.R;

public abstract class CameraItemBinding extends ViewDataBinding {
  /**
   * Null until a listener is set; the getter simply returns it.
   */
  @Bindable
  protected View.OnClickListener mCameraClickListener;

  /**
   * The layout exposes no view fields, so only the root and the local field count reach
   * ViewDataBinding.
   */
  protected CameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCameraClickListener(@Nullable View.OnClickListener cameraClickListener);

  @Nullable
  public View.OnClickListener getCameraClickListener() {
    return mCameraClickListener;
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraItemBinding>inflateInternal(inflater, R.layout.camera_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraItemBinding>inflateInternal(inflater, R.layout.camera_item, null, false, component);
  }

  @NonNull
  public static CameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout id maps to this binding.
    return (CameraItemBinding)bind(component, view, R.layout.camera_item);
  }
}
