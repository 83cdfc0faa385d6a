/*
 * Holds typed references to the views of the activity_edit_case_note layout, such as checkboxes,
 * text-field containers, a photo list and pager, and a description editor. It also carries five
 * layout variables: four nullable Boolean flags and a ColorUtil.Companion. The static inflate and
 * bind factories either build the tree from the layout or wrap an existing one, then hand every
 * view reference to the protected constructor. Variable setters are abstract and left to a
 * subclass, and the getters only return the stored fields.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.util.ColorUtil;

/**
 * Abstract so that only the variable setters are left to a subclass. Its view fields are final and
 * are fixed by the constructor.
 */
public abstract class ActivityEditCaseNoteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox billableCheckBox;

  @NonNull
  public final RelativeLayout billableLayout;

  @NonNull
  public final AppCompatTextView btnAddPhoto;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ConstraintLayout contBottomViews;

  @NonNull
  public final CommonButtonBinding contButton;

  /**
   * This field and every other ContainerCommonTextFieldBinding field is a nested binding, so the
   * container's inner views are reached through it.
   */
  @NonNull
  public final ContainerCommonTextFieldBinding contClient;

  @NonNull
  public final ContainerCommonTextFieldBinding contDate;

  @NonNull
  public final ContainerCommonTextFieldBinding contDuration;

  @NonNull
  public final ContainerCommonTextFieldBinding contFunding;

  @NonNull
  public final FrameLayout contHeader;

  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contNoteTitle;

  @NonNull
  public final ContainerCommonTextFieldBinding contNoteType;

  @NonNull
  public final ContainerCommonTextFieldBinding contService;

  @NonNull
  public final ContainerCommonTextFieldBinding contTime;

  @NonNull
  public final ContainerCommonTextFieldBinding contWhatsNew;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatTextView lblAddPhotos;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CheckBox logTimeCheckBox;

  @NonNull
  public final LinearLayout logTimeLayout;

  @NonNull
  public final ViewPager pagerPhotos;

  @NonNull
  public final NestedScrollView scrollviewCont;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final CheckBox udfsCheckBox;

  /**
   * A boxed Boolean, so it has three states: null until setIsLoading runs, then true or false.
   * Unboxing it straight into a boolean while it is still null throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Boxed flag like mIsLoading, and null until setHasDownloadableFile runs.
   */
  @Bindable
  protected Boolean mHasDownloadableFile;

  /**
   * Boxed flag, and null until setHasAttachedFile runs. Compare it with Boolean.TRUE rather than
   * unboxing it when it may be unset.
   */
  @Bindable
  protected Boolean mHasAttachedFile;

  /**
   * Boxed flag, and null until setToShowFileItemCont runs.
   */
  @Bindable
  protected Boolean mToShowFileItemCont;

  /**
   * Layout variable holding the ColorUtil companion instance for binding expressions. It is null
   * until setColorUtil runs.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * Receives each view and nested binding found in the inflated tree. _localFieldCount sets how
   * many observable slots ViewDataBinding reserves.
   */
  protected ActivityEditCaseNoteBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CheckBox billableCheckBox, @NonNull RelativeLayout billableLayout,
      @NonNull AppCompatTextView btnAddPhoto, @NonNull FrameLayout btnBack,
      @NonNull ConstraintLayout contBottomViews, @NonNull CommonButtonBinding contButton,
      @NonNull ContainerCommonTextFieldBinding contClient,
      @NonNull ContainerCommonTextFieldBinding contDate,
      @NonNull ContainerCommonTextFieldBinding contDuration,
      @NonNull ContainerCommonTextFieldBinding contFunding, @NonNull FrameLayout contHeader,
      @NonNull CommonLoadingBinding contLoading, @NonNull ContainerCommonTextFieldBinding contNoteTitle,
      @NonNull ContainerCommonTextFieldBinding contNoteType,
      @NonNull ContainerCommonTextFieldBinding contService,
      @NonNull ContainerCommonTextFieldBinding contTime,
      @NonNull ContainerCommonTextFieldBinding contWhatsNew,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatTextView lblAddPhotos,
      @NonNull RecyclerView list, @NonNull CheckBox logTimeCheckBox,
      @NonNull LinearLayout logTimeLayout, @NonNull ViewPager pagerPhotos,
      @NonNull NestedScrollView scrollviewCont, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull CheckBox udfsCheckBox) {
    // The superclass call must come first in Java. It records the component and root view before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.billableCheckBox = billableCheckBox;
    this.billableLayout = billableLayout;
    this.btnAddPhoto = btnAddPhoto;
    this.btnBack = btnBack;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contClient = contClient;
    this.contDate = contDate;
    this.contDuration = contDuration;
    this.contFunding = contFunding;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.contNoteTitle = contNoteTitle;
    this.contNoteType = contNoteType;
    this.contService = contService;
    this.contTime = contTime;
    this.contWhatsNew = contWhatsNew;
    this.etDescription = etDescription;
    this.lblAddPhotos = lblAddPhotos;
    this.list = list;
    this.logTimeCheckBox = logTimeCheckBox;
    this.logTimeLayout = logTimeLayout;
    this.pagerPhotos = pagerPhotos;
    this.scrollviewCont = scrollviewCont;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
    this.udfsCheckBox = udfsCheckBox;
  }

  /**
   * Abstract, so a subclass decides how the flag is stored and applied. Null is accepted, which
   * keeps the unset state possible.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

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

  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether the inflated tree
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditCaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_case_note with the given component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityEditCaseNoteBinding>inflateInternal(inflater, R.layout.activity_edit_case_note, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent. This overload reaches inflateInternal with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityEditCaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCaseNoteBinding>inflateInternal(inflater, R.layout.activity_edit_case_note, null, false, component);
  }

  /**
   * Wraps an existing view from activity_edit_case_note, using the default binding component.
   */
  public static ActivityEditCaseNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCaseNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by ViewDataBinding.bind. The layout id passed ties the
    // lookup to this class's own layout.
    return (ActivityEditCaseNoteBinding)bind(component, view, R.layout.activity_edit_case_note);
  }
}
