/*
 * Declares the views and bindable values of the file_item row layout, plus the static helpers that
 * create or attach a binding for it. The four view references are fixed at construction. The
 * values (file type, attached file, downloaded file, listener and color) live in protected fields
 * that subclasses set through the abstract setters and callers read through the getters. Each
 * inflate and bind helper resolves to R.layout.file_item; the overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class FileItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat contActionBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFile;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvActionBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFileName;
  @Bindable
  protected com.obveno.obveno_v2.data.enums.FileTypes mFileType;
  @Bindable
  protected com.obveno.obveno_v2.data.model.AttachedFile mAttachedFile;
  @Bindable
  protected com.obveno.obveno_v2.data.model.DownloadedFile mDownloadedFile;
  @Bindable
  protected com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter.AttachedFileListener mFileListener;
  @Bindable
  protected java.lang.String mColor;
  /**
   * Subclasses pass in the views they found in the layout; these references never change
   * afterwards.
   */
  protected FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat contActionBtn,
      androidx.appcompat.widget.AppCompatImageView ivFile,
      androidx.appcompat.widget.AppCompatImageView tvActionBtn,
      androidx.appcompat.widget.AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionBtn = contActionBtn;
    this.ivFile = ivFile;
    this.tvActionBtn = tvActionBtn;
    this.tvFileName = tvFileName;
  }
  public abstract void setFileType(@Nullable com.obveno.obveno_v2.data.enums.FileTypes FileType);
  @Nullable
  public com.obveno.obveno_v2.data.enums.FileTypes getFileType() {
    return mFileType;
  }
  public abstract void setAttachedFile(@Nullable com.obveno.obveno_v2.data.model.AttachedFile AttachedFile);
  @Nullable
  public com.obveno.obveno_v2.data.model.AttachedFile getAttachedFile() {
    return mAttachedFile;
  }
  public abstract void setDownloadedFile(@Nullable com.obveno.obveno_v2.data.model.DownloadedFile DownloadedFile);
  @Nullable
  public com.obveno.obveno_v2.data.model.DownloadedFile getDownloadedFile() {
    return mDownloadedFile;
  }
  public abstract void setFileListener(@Nullable com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter.AttachedFileListener FileListener);
  @Nullable
  public com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter.AttachedFileListener getFileListener() {
    return mFileListener;
  }
  public abstract void setColor(@Nullable java.lang.String Color);
  @Nullable
  public java.lang.String getColor() {
    return mColor;
  }
  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileItemBinding>inflateInternal(inflater, R.layout.file_item, root, attachToRoot, component);
  }
  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileItemBinding>inflateInternal(inflater, R.layout.file_item, null, false, component);
  }
  /**
   * Attaches a binding to a view already inflated from file_item, instead of inflating a new one.
   */
  public static FileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileItemBinding)bind(component, view, R.layout.file_item);
  }
}
