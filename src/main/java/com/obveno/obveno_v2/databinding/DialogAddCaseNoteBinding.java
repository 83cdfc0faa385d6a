/*
 * Holds typed references to the twenty-two views of the dialog_add_case_note layout, among them a
 * header with user image and name, a type spinner, title and description edit fields, a photo
 * pager and list, and one nullable loading flag. The static inflate and bind methods create or
 * wrap that layout. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the ones that take it, which pass the layout id to ViewDataBinding.
 * Concrete subclasses implement setIsLoading to push the flag into the views.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obveno.obveno_v2.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogAddCaseNoteBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnAddPhoto;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contFields;

  @NonNull
  public final LinearLayout contHeader;

  /**
   * A nested binding for the included loading layout rather than a plain view; it keeps its own
   * pending bindings and lifecycle owner.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final FrameLayout contTypeSpinner;

  /**
   * The edit text views are only referenced here; nothing in this binding reads or writes their
   * text, so callers read it directly.
   */
  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconSpinnerArrow;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final AppCompatTextView lblAddPhotos;

  @NonNull
  public final AppCompatTextView lblDescription;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final AppCompatTextView lblType;

  @NonNull
  public final RecyclerView list;

  /**
   * Both pagerPhotos and list are exposed, and no adapter is set on either here; the caller must
   * supply one before they show content.
   */
  @NonNull
  public final ViewPager pagerPhotos;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * No items or selection listener are bound to the spinner here; the caller fills it.
   */
  @NonNull
  public final AppCompatSpinner spField;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtUserType;

  /**
   * Null until setIsLoading is called; getIsLoading hands back that value unchanged, so null must
   * be handled by readers.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The view parameters come in alphabetical order of field name, and the subclass must pass its
   * casts in exactly this order; a swap of two views of the same type would compile but point
   * fields at the wrong widgets.
   */
  protected DialogAddCaseNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddPhoto, AppCompatButton btnCTA, LinearLayout contFields,
      LinearLayout contHeader, CommonLoadingBinding contLoading, FrameLayout contTypeSpinner,
      AppCompatEditText etDescription, AppCompatEditText etTitle, ImageView iconArrow,
      ImageView iconSpinnerArrow, ShapeableImageView imgUser, AppCompatTextView lblAddPhotos,
      AppCompatTextView lblDescription, AppCompatTextView lblTitle, AppCompatTextView lblType,
      RecyclerView list, ViewPager pagerPhotos, ProgressBar pbLoading, AppCompatSpinner spField,
      AppCompatTextView txtTitle, AppCompatTextView txtUserName, AppCompatTextView txtUserType) {
    // _localFieldCount sets how many observed local fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnCTA = btnCTA;
    this.contFields = contFields;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.contTypeSpinner = contTypeSpinner;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.iconArrow = iconArrow;
    this.iconSpinnerArrow = iconSpinnerArrow;
    this.imgUser = imgUser;
    this.lblAddPhotos = lblAddPhotos;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.lblType = lblType;
    this.list = list;
    this.pagerPhotos = pagerPhotos;
    this.pbLoading = pbLoading;
    this.spField = spField;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtUserType = txtUserType;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DialogAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCaseNoteBinding>inflateInternal(inflater, R.layout.dialog_add_case_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree gets no parent layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<DialogAddCaseNoteBinding>inflateInternal(inflater, R.layout.dialog_add_case_note, null, false, component);
  }

  public static DialogAddCaseNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCaseNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_add_case_note rather than creating one,
    // casting the result to this type.
    return (DialogAddCaseNoteBinding)bind(component, view, R.layout.dialog_add_case_note);
  }
}
