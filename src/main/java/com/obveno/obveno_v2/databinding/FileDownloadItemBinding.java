/*
 * Abstract data-binding class for the file_download_item layout. It holds the row's seven views,
 * five layout variables and factory methods that inflate or bind that layout. The variables are a
 * file type, a downloaded file, a listener from DownloadedFilesRecyclerViewAdapter, a color and an
 * editable flag. Setters are abstract, so how each variable reaches the views is decided by the
 * implementing subclass; the getters only return the stored fields. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or
 * bind with R.layout.file_download_item.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.enums.FileTypes;
import com.obveno.obveno_v2.data.model.DownloadedFile;
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter;

public abstract class FileDownloadItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FileTypes mFileType;

  @Bindable
  protected DownloadedFile mDownloadedFile;

  /**
   * A protected field, so it stays null until setFileListener assigns it; getFileListener returns
   * it unchanged.
   */
  @Bindable
  protected DownloadedFilesRecyclerViewAdapter.DownloadFileListener mFileListener;

  @Bindable
  protected String mColor;

  /**
   * Boxed Boolean, so besides true and false it can be null when never set; code that unboxes it
   * must handle that.
   */
  @Bindable
  protected Boolean mIsEditable;

  // views
  public final LinearLayoutCompat contActionBtn;

  public final ProgressBar determinateBar;

  public final AppCompatImageView ivFile;

  public final AppCompatImageView tvActionBtn;

  public final AppCompatImageView tvDeleteBtn;

  public final AppCompatImageView tvEditBtn;

  public final AppCompatTextView tvFileName;

  /**
   * The views are resolved by the subclass and passed in this argument order. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected FileDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contActionBtn, ProgressBar determinateBar, AppCompatImageView ivFile,
      AppCompatImageView tvActionBtn, AppCompatImageView tvDeleteBtn, AppCompatImageView tvEditBtn,
      AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contActionBtn = contActionBtn;
    this.determinateBar = determinateBar;
    this.ivFile = ivFile;
    this.tvActionBtn = tvActionBtn;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvEditBtn = tvEditBtn;
    this.tvFileName = tvFileName;
  }

  public abstract void setFileType(FileTypes FileType);

  public abstract void setDownloadedFile(DownloadedFile DownloadedFile);

  public abstract void setFileListener(DownloadedFilesRecyclerViewAdapter.DownloadFileListener FileListener);

  public abstract void setColor(String Color);

  public abstract void setIsEditable(Boolean IsEditable);

  public FileTypes getFileType() {
    return mFileType;
  }

  public DownloadedFile getDownloadedFile() {
    return mDownloadedFile;
  }

  public DownloadedFilesRecyclerViewAdapter.DownloadFileListener getFileListener() {
    return mFileListener;
  }

  public String getColor() {
    return mColor;
  }

  public Boolean getIsEditable() {
    return mIsEditable;
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  public static FileDownloadItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownloadItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FileDownloadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.file_download_item, root, attachToRoot, bindingComponent);
  }

  public static FileDownloadItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownloadItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the root view is returned detached and without container layout
    // parameters.
    return (FileDownloadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.file_download_item, null, false, bindingComponent);
  }

  public static FileDownloadItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownloadItemBinding bind(View view, Object bindingComponent) {
    // Binds a view that is already inflated. The cast assumes that view was inflated from
    // file_download_item.
    return (FileDownloadItemBinding)bind(bindingComponent, view, R.layout.file_download_item);
  }
}
