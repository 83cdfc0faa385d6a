/*
 * Holds typed references to the views of the activity_detail_profile layout and carries three
 * layout variables: a UserProfile, a ColorUtil.Companion and an isUpdating flag. The static
 * inflate and bind factories create each instance. Inflate builds a new view tree from the layout
 * resource, while bind wraps a tree that already exists. Both then pass every view reference to
 * the protected constructor, which stores them in final fields. The variable setters are abstract,
 * so a subclass decides how a new value is stored and applied, and the getters here only read the
 * stored field.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.data.model.UserProfile;
import com.obveno.obveno_v2.util.ColorUtil;
import com.obveno.obveno_v2.widget.CircleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that only the variable setters are left to a subclass. Callers keep this type and
 * reach views through its public final fields, which cannot change once construction ends.
 */
public abstract class ActivityDetailProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerBtnLayout;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView cameraBannerIcon;

  @NonNull
  public final AppCompatImageView cameraIcon;

  /**
   * This field and every other field typed ContainerCommonTextFieldBinding is a nested binding,
   * not a view. Code reaches the inner views of that container through this object, not directly
   * from the activity's binding.
   */
  @NonNull
  public final ContainerCommonTextFieldBinding contAddDesc;

  @NonNull
  public final ContainerCommonTextFieldBinding contAgedCareDeptId;

  @NonNull
  public final ContainerCommonTextFieldBinding contAgedCareRefNo;

  @NonNull
  public final ConstraintLayout contBackground;

  @NonNull
  public final ContainerCommonTextFieldBinding contBirthCountry;

  @NonNull
  public final ContainerCommonTextFieldBinding contBirthDate;

  @NonNull
  public final ConstraintLayout contBottomViews;

  /**
   * A nested CommonButtonBinding rather than a plain view, so the button's own views are reached
   * through this field.
   */
  @NonNull
  public final CommonButtonBinding contButton;

  @NonNull
  public final ContainerCommonTextFieldBinding contCareType;

  @NonNull
  public final ContainerCommonTextFieldBinding contCentrelinkReferenceNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contCommencementDate;

  @NonNull
  public final ContainerCommonTextFieldBinding contConcessionNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contContactAlerts;

  @NonNull
  public final ContainerCommonTextFieldBinding contCountry;

  @NonNull
  public final ContainerCommonTextFieldBinding contDept;

  @NonNull
  public final ContainerCommonTextFieldBinding contDvaCardStatus;

  @NonNull
  public final ContainerCommonTextFieldBinding contDvaFileNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contEmailAdd;

  @NonNull
  public final ContainerCommonTextFieldBinding contFirstName;

  @NonNull
  public final ContainerCommonTextFieldBinding contGender;

  @NonNull
  public final ContainerCommonTextFieldBinding contGlobalRefId;

  @NonNull
  public final ContainerCommonTextFieldBinding contHighSchool;

  @NonNull
  public final ContainerCommonTextFieldBinding contLandlineNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contLanguage;

  @NonNull
  public final ContainerCommonTextFieldBinding contLastName;

  @NonNull
  public final ContainerCommonTextFieldBinding contLeadSourceCategory;

  /**
   * A nested CommonLoadingBinding. Its inner views are accessed through this object, like the
   * other nested binding fields.
   */
  @NonNull
  public final CommonLoadingBinding contLoading;

  @NonNull
  public final ContainerCommonTextFieldBinding contMedicareCardExpiry;

  @NonNull
  public final ContainerCommonTextFieldBinding contMedicareCardId;

  @NonNull
  public final ContainerCommonTextFieldBinding contMedicareIrn;

  @NonNull
  public final ContainerCommonTextFieldBinding contMedium;

  @NonNull
  public final ContainerCommonTextFieldBinding contMiddleName;

  @NonNull
  public final ContainerCommonTextFieldBinding contMobileNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contNickName;

  @NonNull
  public final ContainerCommonTextFieldBinding contNidsNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contOrgRefId;

  @NonNull
  public final ContainerCommonTextFieldBinding contPostcode;

  @NonNull
  public final ContainerCommonTextFieldBinding contRegion;

  @NonNull
  public final ContainerCommonTextFieldBinding contSalutation;

  @NonNull
  public final ContainerCommonTextFieldBinding contSkype;

  @NonNull
  public final ContainerCommonTextFieldBinding contState;

  @NonNull
  public final ContainerCommonTextFieldBinding contStreetName;

  @NonNull
  public final ContainerCommonTextFieldBinding contStreetNo;

  @NonNull
  public final ContainerCommonTextFieldBinding contSuburb;

  @NonNull
  public final ContainerCommonTextFieldBinding contTimezone;

  @NonNull
  public final ContainerCommonTextFieldBinding contUnitNo;

  /**
   * Typed as the project's own CircleView from com.obveno.obveno_v2.widget rather than a platform
   * view, so only that class's API applies to it.
   */
  @NonNull
  public final CircleView cvHeaderBackground;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ScrollView svCont;

  /**
   * Layout variable for the profile shown by binding expressions. It is null until setUserProfile
   * runs, because Java gives reference fields a null default.
   */
  @Bindable
  protected UserProfile mUserProfile;

  /**
   * Layout variable holding the ColorUtil companion instance, so binding expressions can call its
   * members. It is null until setColorUtil runs.
   */
  @Bindable
  protected ColorUtil.Companion mColorUtil;

  /**
   * A primitive boolean, so it reads false until setIsUpdating runs and can never be null.
   */
  @Bindable
  protected boolean mIsUpdating;

  /**
   * Receives each view and nested binding already found in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable slots to set aside for watching bound values.
   */
  protected ActivityDetailProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout bannerBtnLayout,
      @NonNull FrameLayout btnBack, @NonNull AppCompatImageView cameraBannerIcon,
      @NonNull AppCompatImageView cameraIcon, @NonNull ContainerCommonTextFieldBinding contAddDesc,
      @NonNull ContainerCommonTextFieldBinding contAgedCareDeptId,
      @NonNull ContainerCommonTextFieldBinding contAgedCareRefNo,
      @NonNull ConstraintLayout contBackground,
      @NonNull ContainerCommonTextFieldBinding contBirthCountry,
      @NonNull ContainerCommonTextFieldBinding contBirthDate,
      @NonNull ConstraintLayout contBottomViews, @NonNull CommonButtonBinding contButton,
      @NonNull ContainerCommonTextFieldBinding contCareType,
      @NonNull ContainerCommonTextFieldBinding contCentrelinkReferenceNo,
      @NonNull ContainerCommonTextFieldBinding contCommencementDate,
      @NonNull ContainerCommonTextFieldBinding contConcessionNo,
      @NonNull ContainerCommonTextFieldBinding contContactAlerts,
      @NonNull ContainerCommonTextFieldBinding contCountry,
      @NonNull ContainerCommonTextFieldBinding contDept,
      @NonNull ContainerCommonTextFieldBinding contDvaCardStatus,
      @NonNull ContainerCommonTextFieldBinding contDvaFileNo,
      @NonNull ContainerCommonTextFieldBinding contEmailAdd,
      @NonNull ContainerCommonTextFieldBinding contFirstName,
      @NonNull ContainerCommonTextFieldBinding contGender,
      @NonNull ContainerCommonTextFieldBinding contGlobalRefId,
      @NonNull ContainerCommonTextFieldBinding contHighSchool,
      @NonNull ContainerCommonTextFieldBinding contLandlineNo,
      @NonNull ContainerCommonTextFieldBinding contLanguage,
      @NonNull ContainerCommonTextFieldBinding contLastName,
      @NonNull ContainerCommonTextFieldBinding contLeadSourceCategory,
      @NonNull CommonLoadingBinding contLoading,
      @NonNull ContainerCommonTextFieldBinding contMedicareCardExpiry,
      @NonNull ContainerCommonTextFieldBinding contMedicareCardId,
      @NonNull ContainerCommonTextFieldBinding contMedicareIrn,
      @NonNull ContainerCommonTextFieldBinding contMedium,
      @NonNull ContainerCommonTextFieldBinding contMiddleName,
      @NonNull ContainerCommonTextFieldBinding contMobileNo,
      @NonNull ContainerCommonTextFieldBinding contNickName,
      @NonNull ContainerCommonTextFieldBinding contNidsNo,
      @NonNull ContainerCommonTextFieldBinding contOrgRefId,
      @NonNull ContainerCommonTextFieldBinding contPostcode,
      @NonNull ContainerCommonTextFieldBinding contRegion,
      @NonNull ContainerCommonTextFieldBinding contSalutation,
      @NonNull ContainerCommonTextFieldBinding contSkype,
      @NonNull ContainerCommonTextFieldBinding contState,
      @NonNull ContainerCommonTextFieldBinding contStreetName,
      @NonNull ContainerCommonTextFieldBinding contStreetNo,
      @NonNull ContainerCommonTextFieldBinding contSuburb,
      @NonNull ContainerCommonTextFieldBinding contTimezone,
      @NonNull ContainerCommonTextFieldBinding contUnitNo,
      @NonNull CircleView cvHeaderBackground, @NonNull AppCompatImageView headerIv,
      @NonNull ShapeableImageView imgUser, @NonNull ScrollView svCont) {
    // Java requires the superclass call first. It stores the binding component and root view
    // before any view field below is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBtnLayout = bannerBtnLayout;
    this.btnBack = btnBack;
    this.cameraBannerIcon = cameraBannerIcon;
    this.cameraIcon = cameraIcon;
    this.contAddDesc = contAddDesc;
    this.contAgedCareDeptId = contAgedCareDeptId;
    this.contAgedCareRefNo = contAgedCareRefNo;
    this.contBackground = contBackground;
    this.contBirthCountry = contBirthCountry;
    this.contBirthDate = contBirthDate;
    this.contBottomViews = contBottomViews;
    this.contButton = contButton;
    this.contCareType = contCareType;
    this.contCentrelinkReferenceNo = contCentrelinkReferenceNo;
    this.contCommencementDate = contCommencementDate;
    this.contConcessionNo = contConcessionNo;
    this.contContactAlerts = contContactAlerts;
    this.contCountry = contCountry;
    this.contDept = contDept;
    this.contDvaCardStatus = contDvaCardStatus;
    this.contDvaFileNo = contDvaFileNo;
    this.contEmailAdd = contEmailAdd;
    this.contFirstName = contFirstName;
    this.contGender = contGender;
    this.contGlobalRefId = contGlobalRefId;
    this.contHighSchool = contHighSchool;
    this.contLandlineNo = contLandlineNo;
    this.contLanguage = contLanguage;
    this.contLastName = contLastName;
    this.contLeadSourceCategory = contLeadSourceCategory;
    this.contLoading = contLoading;
    this.contMedicareCardExpiry = contMedicareCardExpiry;
    this.contMedicareCardId = contMedicareCardId;
    this.contMedicareIrn = contMedicareIrn;
    this.contMedium = contMedium;
    this.contMiddleName = contMiddleName;
    this.contMobileNo = contMobileNo;
    this.contNickName = contNickName;
    this.contNidsNo = contNidsNo;
    this.contOrgRefId = contOrgRefId;
    this.contPostcode = contPostcode;
    this.contRegion = contRegion;
    this.contSalutation = contSalutation;
    this.contSkype = contSkype;
    this.contState = contState;
    this.contStreetName = contStreetName;
    this.contStreetNo = contStreetNo;
    this.contSuburb = contSuburb;
    this.contTimezone = contTimezone;
    this.contUnitNo = contUnitNo;
    this.cvHeaderBackground = cvHeaderBackground;
    this.headerIv = headerIv;
    this.imgUser = imgUser;
    this.svCont = svCont;
  }

  /**
   * Abstract, so the subclass decides how the new profile is stored in mUserProfile and pushed to
   * the views. A null argument is allowed.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  /**
   * Returns only the last value stored in mUserProfile, and null if no profile has been set.
   */
  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  /**
   * Abstract setter for the ColorUtil.Companion variable. Null is allowed, and the getter below
   * just reads back the stored field.
   */
  public abstract void setColorUtil(@Nullable ColorUtil.Companion colorUtil);

  @Nullable
  public ColorUtil.Companion getColorUtil() {
    return mColorUtil;
  }

  /**
   * Abstract setter for the isUpdating flag. Being primitive, it cannot receive null.
   */
  public abstract void setIsUpdating(boolean isUpdating);

  public boolean getIsUpdating() {
    return mIsUpdating;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the new tree
   * is added to root; with false, root only supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component as a plain Object. inflateInternal inflates
   * activity_detail_profile and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailProfileBinding>inflateInternal(inflater, R.layout.activity_detail_profile, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent. This overload delegates to the one below, which inflates with a
   * null root and attachToRoot false.
   */
  @NonNull
  public static ActivityDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent and no layout
    // parameters taken from a container.
    return ViewDataBinding.<ActivityDetailProfileBinding>inflateInternal(inflater, R.layout.activity_detail_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_detail_profile, using the default binding
   * component.
   */
  public static ActivityDetailProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast here. The
    // layout id passed ties the lookup to this class's own layout.
    return (ActivityDetailProfileBinding)bind(component, view, R.layout.activity_detail_profile);
  }
}
