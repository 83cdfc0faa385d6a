/*
 * Holds typed references to every view with an id on the qualification detail screen, plus four
 * nullable Boolean bindable values, so callers reach views without looking them up by id. The
 * static inflate and bind factories pass this layout to the data binding base class. The concrete
 * subclass supplies the setters and decides which values reach the views. Callers inflate or bind
 * first, then set values; only a setter that marks state dirty and requests a rebind changes what
 * is shown.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;

public abstract class ActivityQualificationDetailBinding extends ViewDataBinding {
  /**
   * Back control in the header; like every view field here it is final and set once in the
   * constructor, so it refers to the same view for the life of the binding.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnCTA;

  @NonNull
  public final LinearLayout contAdditionalNotes;

  @NonNull
  public final LinearLayout contAhpraDate;

  @NonNull
  public final LinearLayout contAhpraExpiryDate;

  @NonNull
  public final LinearLayout contAhpraNumber;

  /**
   * A nested binding for an included layout rather than a plain view, so its own bindable values,
   * such as its title, are set through it.
   */
  @NonNull
  public final ContainerCommonAttachmentFieldBinding contAttachments;

  @NonNull
  public final LinearLayout contCertificateId;

  @NonNull
  public final LinearLayout contCertificateNumber;

  @NonNull
  public final LinearLayout contCertificateValidity;

  @NonNull
  public final LinearLayout contCertificationRequired;

  @NonNull
  public final LinearLayout contDescription;

  @NonNull
  public final FrameLayout contHeader;

  /**
   * A nested binding for the included loading overlay; the subclass drives its visibility value
   * from mIsLoading.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final LinearLayout contObtainedDate;

  @NonNull
  public final LinearLayout contPassportCountry;

  @NonNull
  public final LinearLayout contPassportNumber;

  @NonNull
  public final LinearLayout contPassportType;

  @NonNull
  public final LinearLayout contQualification;

  @NonNull
  public final LinearLayout contVisaEntryDate;

  @NonNull
  public final LinearLayout contVisaExpiryDate;

  @NonNull
  public final LinearLayout contVisaGrantedDate;

  @NonNull
  public final LinearLayout contVisaNumber;

  @NonNull
  public final LinearLayout contVisaStatus;

  @NonNull
  public final LinearLayout contVisaSubClass;

  /**
   * Spinner for choosing a qualification; this class sets no adapter or listener on it, so the
   * selection is read and filled elsewhere.
   */
  @NonNull
  public final Spinner spQualifications;

  @NonNull
  public final AppCompatEditText txtAdditionalNotes;

  @NonNull
  public final AppCompatEditText txtAhpraDate;

  @NonNull
  public final AppCompatEditText txtAhpraExpiryDate;

  @NonNull
  public final AppCompatEditText txtAhpraNumber;

  @NonNull
  public final AppCompatEditText txtCertificateId;

  @NonNull
  public final AppCompatEditText txtCertificateNumber;

  @NonNull
  public final AppCompatEditText txtCertificateValidity;

  @NonNull
  public final AppCompatEditText txtCertificationRequired;

  /**
   * A plain text view rather than an editable field like its neighbours, so the description can be
   * shown but not typed into.
   */
  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatEditText txtObtainedDate;

  @NonNull
  public final AppCompatEditText txtPassportCountry;

  @NonNull
  public final AppCompatEditText txtPassportNumber;

  @NonNull
  public final AppCompatEditText txtPassportType;

  /**
   * Header title text; read-only, unlike the edit fields around it.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatEditText txtVisaEntryDate;

  @NonNull
  public final AppCompatEditText txtVisaExpiryDate;

  @NonNull
  public final AppCompatEditText txtVisaGrantedDate;

  @NonNull
  public final AppCompatEditText txtVisaNumber;

  @NonNull
  public final AppCompatEditText txtVisaStatus;

  @NonNull
  public final AppCompatEditText txtVisaSubClass;

  /**
   * Boxed Booleans, so each may be null as well as true or false; each stays null until its setter
   * first runs.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mHasDownloadableFile;

  @Bindable
  protected Boolean mHasAttachedFile;

  @Bindable
  protected Boolean mToShowFileItemCont;

  /**
   * Receives every view already resolved and cast by the subclass and stores it. Argument order
   * must match the subclass call exactly, because many arguments share a type and a swap would
   * compile but wire the wrong view.
   */
  protected ActivityQualificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnBack, AppCompatButton btnCTA,
      LinearLayout contAdditionalNotes, LinearLayout contAhpraDate, LinearLayout contAhpraExpiryDate,
      LinearLayout contAhpraNumber, ContainerCommonAttachmentFieldBinding contAttachments,
      LinearLayout contCertificateId, LinearLayout contCertificateNumber,
      LinearLayout contCertificateValidity, LinearLayout contCertificationRequired,
      LinearLayout contDescription, FrameLayout contHeader, CommonLoadingBinding contLoading,
      LinearLayout contObtainedDate, LinearLayout contPassportCountry,
      LinearLayout contPassportNumber, LinearLayout contPassportType,
      LinearLayout contQualification, LinearLayout contVisaEntryDate,
      LinearLayout contVisaExpiryDate, LinearLayout contVisaGrantedDate,
      LinearLayout contVisaNumber, LinearLayout contVisaStatus, LinearLayout contVisaSubClass,
      Spinner spQualifications, AppCompatEditText txtAdditionalNotes, AppCompatEditText txtAhpraDate,
      AppCompatEditText txtAhpraExpiryDate, AppCompatEditText txtAhpraNumber,
      AppCompatEditText txtCertificateId, AppCompatEditText txtCertificateNumber,
      AppCompatEditText txtCertificateValidity, AppCompatEditText txtCertificationRequired,
      AppCompatTextView txtDescription, AppCompatEditText txtObtainedDate,
      AppCompatEditText txtPassportCountry, AppCompatEditText txtPassportNumber,
      AppCompatEditText txtPassportType, AppCompatTextView txtTitle,
      AppCompatEditText txtVisaEntryDate, AppCompatEditText txtVisaExpiryDate,
      AppCompatEditText txtVisaGrantedDate, AppCompatEditText txtVisaNumber,
      AppCompatEditText txtVisaStatus, AppCompatEditText txtVisaSubClass) {
    // _localFieldCount tells the base how many observable slots the subclass tracks; the subclass
    // passes two, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCTA = btnCTA;
    this.contAdditionalNotes = contAdditionalNotes;
    this.contAhpraDate = contAhpraDate;
    this.contAhpraExpiryDate = contAhpraExpiryDate;
    this.contAhpraNumber = contAhpraNumber;
    this.contAttachments = contAttachments;
    this.contCertificateId = contCertificateId;
    this.contCertificateNumber = contCertificateNumber;
    this.contCertificateValidity = contCertificateValidity;
    this.contCertificationRequired = contCertificationRequired;
    this.contDescription = contDescription;
    this.contHeader = contHeader;
    this.contLoading = contLoading;
    this.contObtainedDate = contObtainedDate;
    this.contPassportCountry = contPassportCountry;
    this.contPassportNumber = contPassportNumber;
    this.contPassportType = contPassportType;
    this.contQualification = contQualification;
    this.contVisaEntryDate = contVisaEntryDate;
    this.contVisaExpiryDate = contVisaExpiryDate;
    this.contVisaGrantedDate = contVisaGrantedDate;
    this.contVisaNumber = contVisaNumber;
    this.contVisaStatus = contVisaStatus;
    this.contVisaSubClass = contVisaSubClass;
    this.spQualifications = spQualifications;
    this.txtAdditionalNotes = txtAdditionalNotes;
    this.txtAhpraDate = txtAhpraDate;
    this.txtAhpraExpiryDate = txtAhpraExpiryDate;
    this.txtAhpraNumber = txtAhpraNumber;
    this.txtCertificateId = txtCertificateId;
    this.txtCertificateNumber = txtCertificateNumber;
    this.txtCertificateValidity = txtCertificateValidity;
    this.txtCertificationRequired = txtCertificationRequired;
    this.txtDescription = txtDescription;
    this.txtObtainedDate = txtObtainedDate;
    this.txtPassportCountry = txtPassportCountry;
    this.txtPassportNumber = txtPassportNumber;
    this.txtPassportType = txtPassportType;
    this.txtTitle = txtTitle;
    this.txtVisaEntryDate = txtVisaEntryDate;
    this.txtVisaExpiryDate = txtVisaExpiryDate;
    this.txtVisaGrantedDate = txtVisaGrantedDate;
    this.txtVisaNumber = txtVisaNumber;
    this.txtVisaStatus = txtVisaStatus;
    this.txtVisaSubClass = txtVisaSubClass;
  }

  /**
   * Returns the last value given to setIsLoading, or null if it has never been set.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @Nullable
  public Boolean getHasDownloadableFile() {
    return mHasDownloadableFile;
  }

  @Nullable
  public Boolean getHasAttachedFile() {
    return mHasAttachedFile;
  }

  @Nullable
  public Boolean getToShowFileItemCont() {
    return mToShowFileItemCont;
  }

  /**
   * The subclass version marks state dirty and schedules a rebind, so the loading overlay follows
   * this value.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  /**
   * The subclass version of this setter, and of the next two, only stores the value, so calling
   * them alone changes nothing on screen.
   */
  public abstract void setHasDownloadableFile(@Nullable Boolean hasDownloadableFile);

  public abstract void setHasAttachedFile(@Nullable Boolean hasAttachedFile);

  public abstract void setToShowFileItemCont(@Nullable Boolean toShowFileItemCont);

  /**
   * Inflates with the default binding component; with attachToRoot true the new view is added to
   * root, and root also supplies layout parameters.
   */
  @NonNull
  public static ActivityQualificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed is this binding's own layout, so the base returns
   * an instance of this type.
   */
  @NonNull
  @Deprecated
  public static ActivityQualificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQualificationDetailBinding)inflateInternal(inflater, R.layout.activity_qualification_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityQualificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attaching, but with a caller-chosen
    // component.
    return (ActivityQualificationDetailBinding)inflateInternal(inflater, R.layout.activity_qualification_detail, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, such as one passed to setContentView,
   * using the default component.
   */
  public static ActivityQualificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed must be the root of this layout for the cast on the base result to hold.
   */
  @Deprecated
  public static ActivityQualificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQualificationDetailBinding)bind(component, view, R.layout.activity_qualification_detail);
  }
}
