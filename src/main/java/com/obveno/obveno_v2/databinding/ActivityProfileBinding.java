/*
 * Holds typed, final references to the views of the activity_profile layout, including three
 * nested CommonLoadingBinding objects, and offers static factories that produce them. The inflate
 * overloads build a new view tree from R.layout.activity_profile, while the bind overloads attach
 * to a tree that already exists. The undeprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which take that component as a plain Object. Both
 * paths end in ViewDataBinding, which returns an instance of a concrete subclass, since this class
 * is abstract, and that subclass hands every view to the protected constructor to be stored once.
 * Callers then read the public fields instead of looking views up by id.
 */
package com.obveno.obveno_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obveno.obveno_v2.R;
import com.obveno.obveno_v2.widget.CircleView;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFab;
import com.obveno.obveno_v2.widget.expandable_fab.ExpandableFabLayout;
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The suppression is needed because the class both declares deprecated overloads and calls them
 * from its own undeprecated ones, for example inflate(inflater, root, attachToRoot) forwarding to
 * the four-argument form. Without it, every build would warn about those internal calls.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnBack is typed as a FrameLayout rather than a button class, so any click handling has to be
   * attached to the container itself, and only FrameLayout and View methods are available without
   * a cast.
   */
  @NonNull
  public final FrameLayout btnBack;

  /**
   * The fields from here to btnUpdateTaxFileNumber are AppCompatButton or AppCompatImageView
   * types. Because the field types are fixed, changing the widget class in the layout also
   * requires changing the type here and in the constructor parameter list, or the cast on binding
   * fails.
   */
  @NonNull
  public final AppCompatButton btnDownloadSuperannuation;

  @NonNull
  public final AppCompatImageView btnEditDislikes;

  @NonNull
  public final AppCompatImageView btnEditLikes;

  @NonNull
  public final AppCompatButton btnLearnMore;

  @NonNull
  public final AppCompatButton btnMyGov;

  @NonNull
  public final AppCompatButton btnUpdateTaxFileNumber;

  /**
   * The two call buttons are AppCompatImageButton, unlike the other btn-prefixed fields. Their
   * names end in Btn instead of starting with btn, so a search for the btn prefix will not find
   * them.
   */
  @NonNull
  public final AppCompatImageButton callLandlineBtn;

  @NonNull
  public final AppCompatImageButton callMobileBtn;

  /**
   * The CardView fields form one card per section. Most share a suffix with a matching el,
   * imgArrow and cont field, such as cardAllergies with elAllergies, imgArrowAllergies and
   * contAllergiesHeader. Two spellings differ: cardExclusion is singular where the related fields
   * say Exclusions, and cardforms is lowercase where the others use Forms. Search with both
   * spellings when changing those sections.
   */
  @NonNull
  public final CardView cardActiveQuotes;

  @NonNull
  public final CardView cardAllergies;

  @NonNull
  public final CardView cardArchiveQuotes;

  @NonNull
  public final CardView cardCareProvider;

  @NonNull
  public final CardView cardCaseNotes;

  @NonNull
  public final CardView cardClientLeaves;

  @NonNull
  public final CardView cardConditionAndTreatments;

  @NonNull
  public final CardView cardContactDetails;

  @NonNull
  public final CardView cardContacts;

  @NonNull
  public final CardView cardDislikes;

  @NonNull
  public final CardView cardEmergencyContacts;

  @NonNull
  public final CardView cardEmergencyPlans;

  @NonNull
  public final CardView cardExclusion;

  @NonNull
  public final CardView cardFutureApprovedLeave;

  @NonNull
  public final CardView cardGoals;

  @NonNull
  public final CardView cardLeaveApplications;

  @NonNull
  public final CardView cardLeaveBalances;

  @NonNull
  public final CardView cardLikes;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardPayDistributions;

  @NonNull
  public final CardView cardPayslips;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final CardView cardRequiredSkills;

  @NonNull
  public final CardView cardSuperannuation;

  @NonNull
  public final CardView cardTaxFileNumber;

  @NonNull
  public final CardView cardforms;

  /**
   * clientgroupListLl and clientgroupListRv pair a LinearLayout with a RecyclerView under one name
   * stem. clientgroupListRv is the only RecyclerView whose field does not use the rv prefix.
   */
  @NonNull
  public final LinearLayout clientgroupListLl;

  @NonNull
  public final RecyclerView clientgroupListRv;

  /**
   * The FrameLayout fields that start with cont come in two naming forms: some sections use cont
   * plus the section name plus Header, while others use cont plus the section name alone, for
   * example contForms, contPayslips and contLeaveBalances. Both forms are FrameLayout, so code
   * that treats them alike needs no cast.
   */
  @NonNull
  public final FrameLayout contActiveQuotesHeader;

  @NonNull
  public final FrameLayout contAllergiesHeader;

  @NonNull
  public final FrameLayout contArchiveQuotesHeader;

  /**
   * contBackground is the only ConstraintLayout field. It is typed as such, so
   * ConstraintLayout-specific APIs can be called on it directly.
   */
  @NonNull
  public final ConstraintLayout contBackground;

  @NonNull
  public final LinearLayout contBday;

  @NonNull
  public final FrameLayout contCareProviderHeader;

  /**
   * Five sections have a LinearLayout items container instead of a RecyclerView: case notes,
   * future approved leave, leave applications, leave balances and pay distributions. Each is
   * paired with a contEmpty LinearLayout further down. Rows for these sections therefore live
   * directly inside a LinearLayout, not in an adapter.
   */
  @NonNull
  public final LinearLayout contCaseNoteItems;

  @NonNull
  public final FrameLayout contCaseNotesHeader;

  @NonNull
  public final FrameLayout contClientLeaves;

  /**
   * contClientLeavesLoading, contFormsLoading and contRequiredSkillsLoading are typed as
   * CommonLoadingBinding, not as View. Code that needs the underlying view must go through that
   * object. Each sits in a section that also has an rv field: rvClientLeaves, rvForms and
   * rvRequiredSkills.
   */
  @NonNull
  public final CommonLoadingBinding contClientLeavesLoading;

  @NonNull
  public final FrameLayout contConditionAndTreatmentsHeader;

  @NonNull
  public final FrameLayout contContactDetailsHeader;

  @NonNull
  public final FrameLayout contContactsHeader;

  @NonNull
  public final FrameLayout contDislikesHeader;

  @NonNull
  public final FrameLayout contDownloadPayslip;

  @NonNull
  public final LinearLayout contEmail;

  @NonNull
  public final FrameLayout contEmergencyContactsHeader;

  @NonNull
  public final FrameLayout contEmergencyPlans;

  /**
   * The contEmpty LinearLayouts correspond one to one with the five items containers noted above.
   * Note the singular contEmptyLeaveApplication beside the plural contLeaveApplications and
   * contLeaveApplicationItems.
   */
  @NonNull
  public final LinearLayout contEmptyCaseNotes;

  @NonNull
  public final LinearLayout contEmptyFutureApprovedLeave;

  @NonNull
  public final LinearLayout contEmptyLeaveApplication;

  @NonNull
  public final LinearLayout contEmptyLeaveBalances;

  @NonNull
  public final LinearLayout contEmptyPayDistributions;

  @NonNull
  public final FrameLayout contExclusionsHeader;

  /**
   * contFab and fabAdd use the app's own expandable_fab widget types. Their behaviour lives in
   * those classes, not here, so only the references are held by the binding.
   */
  @NonNull
  public final ExpandableFabLayout contFab;

  @NonNull
  public final FrameLayout contForms;

  @NonNull
  public final CommonLoadingBinding contFormsLoading;

  @NonNull
  public final FrameLayout contFutureApprovedLeave;

  @NonNull
  public final LinearLayout contFutureApprovedLeaveItems;

  @NonNull
  public final LinearLayout contGender;

  @NonNull
  public final FrameLayout contGoalsHeader;

  /**
   * contLandLine and contMobile are the only RelativeLayout fields. Each has a matching divider
   * View, a title text view, a value text view and a call button with the same LandLine or Mobile
   * stem, although the capitalisation of that stem varies.
   */
  @NonNull
  public final RelativeLayout contLandLine;

  @NonNull
  public final LinearLayout contLeaveApplicationItems;

  @NonNull
  public final FrameLayout contLeaveApplications;

  @NonNull
  public final FrameLayout contLeaveBalances;

  @NonNull
  public final LinearLayout contLeaveBalancesItems;

  @NonNull
  public final FrameLayout contLikesHeader;

  /**
   * contLoading is a LinearLayout, while contProgressBar is a FrameLayout and pbDownloadPayslip is
   * the only actual ProgressBar. Despite their names, the first two expose only layout-container
   * methods.
   */
  @NonNull
  public final LinearLayout contLoading;

  @NonNull
  public final FrameLayout contLocationHeader;

  @NonNull
  public final RelativeLayout contMobile;

  @NonNull
  public final LinearLayout contOverview;

  @NonNull
  public final LinearLayout contPayDistributionItems;

  @NonNull
  public final FrameLayout contPayDistributions;

  @NonNull
  public final FrameLayout contPayslips;

  @NonNull
  public final FrameLayout contPersonalDetailsHeader;

  @NonNull
  public final FrameLayout contProgressBar;

  @NonNull
  public final FrameLayout contRequiredSkills;

  @NonNull
  public final CommonLoadingBinding contRequiredSkillsLoading;

  @NonNull
  public final FrameLayout contSuperannuation;

  @NonNull
  public final FrameLayout contTaxFileNumber;

  /**
   * cvHeaderBackground is typed as the app's CircleView widget from the widget package, not as a
   * standard view class.
   */
  @NonNull
  public final CircleView cvHeaderBackground;

  /**
   * Every section with an ExpandableLayout also has an imgArrow field with the same suffix; the
   * two lists match name for name. The card field for the same section may use a different
   * spelling, as noted at the CardView fields.
   */
  @NonNull
  public final ExpandableLayout elActiveQuotes;

  @NonNull
  public final ExpandableLayout elAllergies;

  @NonNull
  public final ExpandableLayout elArchiveQuotes;

  @NonNull
  public final ExpandableLayout elCareProvider;

  @NonNull
  public final ExpandableLayout elCaseNotes;

  @NonNull
  public final ExpandableLayout elClientLeaves;

  @NonNull
  public final ExpandableLayout elConditionAndTreatments;

  @NonNull
  public final ExpandableLayout elContactDetails;

  @NonNull
  public final ExpandableLayout elContacts;

  @NonNull
  public final ExpandableLayout elDislikes;

  @NonNull
  public final ExpandableLayout elEmergencyContacts;

  @NonNull
  public final ExpandableLayout elEmergencyPlans;

  @NonNull
  public final ExpandableLayout elExclusions;

  @NonNull
  public final ExpandableLayout elForms;

  @NonNull
  public final ExpandableLayout elFutureApprovedLeave;

  @NonNull
  public final ExpandableLayout elGoals;

  @NonNull
  public final ExpandableLayout elLeaveApplications;

  @NonNull
  public final ExpandableLayout elLeaveBalances;

  @NonNull
  public final ExpandableLayout elLikes;

  @NonNull
  public final ExpandableLayout elLocation;

  @NonNull
  public final ExpandableLayout elPayDistributions;

  @NonNull
  public final ExpandableLayout elPayslips;

  @NonNull
  public final ExpandableLayout elPersonalDetails;

  @NonNull
  public final ExpandableLayout elRequiredSkills;

  @NonNull
  public final ExpandableLayout elSuperannuation;

  @NonNull
  public final ExpandableLayout elTaxFileNumber;

  /**
   * emailTv uses a Tv suffix, while the other email-related fields, contEmail and txtEmail, use
   * prefixes. Both emailTv and txtEmail are separate AppCompatTextView references, so writing to
   * one does not change the other.
   */
  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final ExpandableFab fabAdd;

  /**
   * footerClient, footerStaff, landLineDiv and mobileDiv are typed as plain View. Only View
   * methods such as visibility and layout parameters are reachable without a cast.
   */
  @NonNull
  public final View footerClient;

  @NonNull
  public final View footerStaff;

  /**
   * headerIv and iconDownloadPayslip are AppCompatImageView, like the imgArrow fields that follow,
   * but do not share their naming pattern.
   */
  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final AppCompatImageView iconDownloadPayslip;

  @NonNull
  public final AppCompatImageView imgArrowActiveQuotes;

  @NonNull
  public final AppCompatImageView imgArrowAllergies;

  @NonNull
  public final AppCompatImageView imgArrowArchiveQuotes;

  @NonNull
  public final AppCompatImageView imgArrowCareProvider;

  @NonNull
  public final AppCompatImageView imgArrowCaseNotes;

  @NonNull
  public final AppCompatImageView imgArrowClientLeaves;

  @NonNull
  public final AppCompatImageView imgArrowConditionAndTreatments;

  @NonNull
  public final AppCompatImageView imgArrowContactDetails;

  @NonNull
  public final AppCompatImageView imgArrowContacts;

  @NonNull
  public final AppCompatImageView imgArrowDislikes;

  @NonNull
  public final AppCompatImageView imgArrowEmergencyContacts;

  @NonNull
  public final AppCompatImageView imgArrowEmergencyPlans;

  @NonNull
  public final AppCompatImageView imgArrowExclusions;

  @NonNull
  public final AppCompatImageView imgArrowForms;

  @NonNull
  public final AppCompatImageView imgArrowFutureApprovedLeave;

  @NonNull
  public final AppCompatImageView imgArrowGoals;

  @NonNull
  public final AppCompatImageView imgArrowLeaveApplications;

  @NonNull
  public final AppCompatImageView imgArrowLeaveBalances;

  @NonNull
  public final AppCompatImageView imgArrowLikes;

  @NonNull
  public final AppCompatImageView imgArrowLocation;

  @NonNull
  public final AppCompatImageView imgArrowPayDistributions;

  @NonNull
  public final AppCompatImageView imgArrowPayslips;

  @NonNull
  public final AppCompatImageView imgArrowPersonalDetails;

  @NonNull
  public final AppCompatImageView imgArrowRequiredSkills;

  @NonNull
  public final AppCompatImageView imgArrowSuperannuation;

  @NonNull
  public final AppCompatImageView imgArrowTaxFileNumber;

  /**
   * imgUser and imgCopyUser are both ShapeableImageView, and txtName and txtNameCopy further down
   * are both text views. They are distinct view instances, so content set on one is not mirrored
   * on its copy automatically.
   */
  @NonNull
  public final ShapeableImageView imgCopyUser;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final View landLineDiv;

  @NonNull
  public final View mobileDiv;

  @NonNull
  public final ProgressBar pbDownloadPayslip;

  /**
   * The rv fields are RecyclerViews. Not every section has one: the five sections with items
   * LinearLayouts do not. A RecyclerView shows nothing until an adapter and layout manager are set
   * on it, and the binding does not do that.
   */
  @NonNull
  public final RecyclerView rvActiveQuotes;

  @NonNull
  public final RecyclerView rvAllergies;

  @NonNull
  public final RecyclerView rvArchiveQuotes;

  @NonNull
  public final RecyclerView rvCareProvider;

  @NonNull
  public final RecyclerView rvClientLeaves;

  @NonNull
  public final RecyclerView rvConditionAndTreatments;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvEmergencyContacts;

  @NonNull
  public final RecyclerView rvEmergencyPlans;

  @NonNull
  public final RecyclerView rvExclusions;

  @NonNull
  public final RecyclerView rvForms;

  @NonNull
  public final RecyclerView rvGoals;

  @NonNull
  public final RecyclerView rvRequiredSkills;

  /**
   * toolbar is androidx.appcompat.widget.Toolbar, not the platform Toolbar. Code that passes it to
   * an activity must use the AppCompat support action bar API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * tvLandLineTitle and tvMobileTitle use the tv prefix, while the value fields txtLandline and
   * txtMobile use txt. The capitalisation of Landline also differs between them.
   */
  @NonNull
  public final AppCompatTextView tvLandLineTitle;

  @NonNull
  public final AppCompatTextView tvMobileTitle;

  /**
   * The txt fields are AppCompatTextView, with one exception, txtPayslipDate. Together with the
   * contact and address fields, they are the text targets for the profile sections and the name
   * and address details.
   */
  @NonNull
  public final AppCompatTextView txtActiveQuotes;

  @NonNull
  public final AppCompatTextView txtAddressDescription;

  @NonNull
  public final AppCompatTextView txtAllergies;

  @NonNull
  public final AppCompatTextView txtArchiveQuotes;

  @NonNull
  public final AppCompatTextView txtBirthdate;

  @NonNull
  public final AppCompatTextView txtCareProvider;

  @NonNull
  public final AppCompatTextView txtClientLeaves;

  @NonNull
  public final AppCompatTextView txtConditionAndTreatments;

  @NonNull
  public final AppCompatTextView txtContacts;

  @NonNull
  public final AppCompatTextView txtCountry;

  @NonNull
  public final AppCompatTextView txtDislikes;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtEmergencyContacts;

  @NonNull
  public final AppCompatTextView txtEmergencyPlans;

  @NonNull
  public final AppCompatTextView txtExclusions;

  @NonNull
  public final AppCompatTextView txtFirstName;

  @NonNull
  public final AppCompatTextView txtForms;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtGoals;

  @NonNull
  public final AppCompatTextView txtLandline;

  @NonNull
  public final AppCompatTextView txtLastName;

  @NonNull
  public final AppCompatTextView txtLikes;

  @NonNull
  public final AppCompatTextView txtMiddleName;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNameCopy;

  @NonNull
  public final AppCompatTextView txtNickname;

  @NonNull
  public final AppCompatTextView txtOverview;

  /**
   * txtPayslipDate is the only AppCompatEditText in the binding. Code that reads its value gets
   * user-editable text, and code that treats all txt fields as read-only text views would need to
   * handle this one separately.
   */
  @NonNull
  public final AppCompatEditText txtPayslipDate;

  @NonNull
  public final AppCompatTextView txtPostalCode;

  @NonNull
  public final AppCompatTextView txtRequiredSkills;

  @NonNull
  public final AppCompatTextView txtSalutation;

  @NonNull
  public final AppCompatTextView txtState;

  @NonNull
  public final AppCompatTextView txtStreetName;

  @NonNull
  public final AppCompatTextView txtStreetNo;

  @NonNull
  public final AppCompatTextView txtSuburb;

  @NonNull
  public final AppCompatTextView txtSuperannuation;

  @NonNull
  public final AppCompatTextView txtTaxFileNumber;

  @NonNull
  public final AppCompatTextView txtTimezone;

  @NonNull
  public final AppCompatTextView txtUnitNumber;

  /**
   * The constructor is protected, and the class is abstract, so only a subclass produced through
   * ViewDataBinding's inflate or bind path calls it. The parameters are positional, and many share
   * a type. Swapping two CardView arguments, for example cardLikes and cardDislikes, would still
   * compile but would make each field point at the other card. The parameter order must stay in
   * step with the field list and with the caller.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout btnBack, AppCompatButton btnDownloadSuperannuation,
      AppCompatImageView btnEditDislikes, AppCompatImageView btnEditLikes,
      AppCompatButton btnLearnMore, AppCompatButton btnMyGov,
      AppCompatButton btnUpdateTaxFileNumber, AppCompatImageButton callLandlineBtn,
      AppCompatImageButton callMobileBtn, CardView cardActiveQuotes, CardView cardAllergies,
      CardView cardArchiveQuotes, CardView cardCareProvider, CardView cardCaseNotes,
      CardView cardClientLeaves, CardView cardConditionAndTreatments, CardView cardContactDetails,
      CardView cardContacts, CardView cardDislikes, CardView cardEmergencyContacts,
      CardView cardEmergencyPlans, CardView cardExclusion, CardView cardFutureApprovedLeave,
      CardView cardGoals, CardView cardLeaveApplications, CardView cardLeaveBalances,
      CardView cardLikes, CardView cardLocation, CardView cardPayDistributions,
      CardView cardPayslips, CardView cardPersonalDetails, CardView cardRequiredSkills,
      CardView cardSuperannuation, CardView cardTaxFileNumber, CardView cardforms,
      LinearLayout clientgroupListLl, RecyclerView clientgroupListRv, FrameLayout contActiveQuotesHeader,
      FrameLayout contAllergiesHeader, FrameLayout contArchiveQuotesHeader,
      ConstraintLayout contBackground, LinearLayout contBday, FrameLayout contCareProviderHeader,
      LinearLayout contCaseNoteItems, FrameLayout contCaseNotesHeader, FrameLayout contClientLeaves,
      CommonLoadingBinding contClientLeavesLoading, FrameLayout contConditionAndTreatmentsHeader,
      FrameLayout contContactDetailsHeader, FrameLayout contContactsHeader,
      FrameLayout contDislikesHeader, FrameLayout contDownloadPayslip, LinearLayout contEmail,
      FrameLayout contEmergencyContactsHeader, FrameLayout contEmergencyPlans,
      LinearLayout contEmptyCaseNotes, LinearLayout contEmptyFutureApprovedLeave,
      LinearLayout contEmptyLeaveApplication, LinearLayout contEmptyLeaveBalances,
      LinearLayout contEmptyPayDistributions, FrameLayout contExclusionsHeader,
      ExpandableFabLayout contFab, FrameLayout contForms, CommonLoadingBinding contFormsLoading,
      FrameLayout contFutureApprovedLeave, LinearLayout contFutureApprovedLeaveItems,
      LinearLayout contGender, FrameLayout contGoalsHeader, RelativeLayout contLandLine,
      LinearLayout contLeaveApplicationItems, FrameLayout contLeaveApplications,
      FrameLayout contLeaveBalances, LinearLayout contLeaveBalancesItems,
      FrameLayout contLikesHeader, LinearLayout contLoading, FrameLayout contLocationHeader,
      RelativeLayout contMobile, LinearLayout contOverview, LinearLayout contPayDistributionItems,
      FrameLayout contPayDistributions, FrameLayout contPayslips,
      FrameLayout contPersonalDetailsHeader, FrameLayout contProgressBar,
      FrameLayout contRequiredSkills, CommonLoadingBinding contRequiredSkillsLoading,
      FrameLayout contSuperannuation, FrameLayout contTaxFileNumber,
      CircleView cvHeaderBackground, ExpandableLayout elActiveQuotes, ExpandableLayout elAllergies,
      ExpandableLayout elArchiveQuotes, ExpandableLayout elCareProvider,
      ExpandableLayout elCaseNotes, ExpandableLayout elClientLeaves,
      ExpandableLayout elConditionAndTreatments, ExpandableLayout elContactDetails,
      ExpandableLayout elContacts, ExpandableLayout elDislikes,
      ExpandableLayout elEmergencyContacts, ExpandableLayout elEmergencyPlans,
      ExpandableLayout elExclusions, ExpandableLayout elForms,
      ExpandableLayout elFutureApprovedLeave, ExpandableLayout elGoals,
      ExpandableLayout elLeaveApplications, ExpandableLayout elLeaveBalances,
      ExpandableLayout elLikes, ExpandableLayout elLocation, ExpandableLayout elPayDistributions,
      ExpandableLayout elPayslips, ExpandableLayout elPersonalDetails,
      ExpandableLayout elRequiredSkills, ExpandableLayout elSuperannuation,
      ExpandableLayout elTaxFileNumber, AppCompatTextView emailTv, ExpandableFab fabAdd,
      View footerClient, View footerStaff, AppCompatImageView headerIv,
      AppCompatImageView iconDownloadPayslip, AppCompatImageView imgArrowActiveQuotes,
      AppCompatImageView imgArrowAllergies, AppCompatImageView imgArrowArchiveQuotes,
      AppCompatImageView imgArrowCareProvider, AppCompatImageView imgArrowCaseNotes,
      AppCompatImageView imgArrowClientLeaves, AppCompatImageView imgArrowConditionAndTreatments,
      AppCompatImageView imgArrowContactDetails, AppCompatImageView imgArrowContacts,
      AppCompatImageView imgArrowDislikes, AppCompatImageView imgArrowEmergencyContacts,
      AppCompatImageView imgArrowEmergencyPlans, AppCompatImageView imgArrowExclusions,
      AppCompatImageView imgArrowForms, AppCompatImageView imgArrowFutureApprovedLeave,
      AppCompatImageView imgArrowGoals, AppCompatImageView imgArrowLeaveApplications,
      AppCompatImageView imgArrowLeaveBalances, AppCompatImageView imgArrowLikes,
      AppCompatImageView imgArrowLocation, AppCompatImageView imgArrowPayDistributions,
      AppCompatImageView imgArrowPayslips, AppCompatImageView imgArrowPersonalDetails,
      AppCompatImageView imgArrowRequiredSkills, AppCompatImageView imgArrowSuperannuation,
      AppCompatImageView imgArrowTaxFileNumber, ShapeableImageView imgCopyUser,
      ShapeableImageView imgUser, View landLineDiv, View mobileDiv, ProgressBar pbDownloadPayslip,
      RecyclerView rvActiveQuotes, RecyclerView rvAllergies, RecyclerView rvArchiveQuotes,
      RecyclerView rvCareProvider, RecyclerView rvClientLeaves,
      RecyclerView rvConditionAndTreatments, RecyclerView rvContacts,
      RecyclerView rvEmergencyContacts, RecyclerView rvEmergencyPlans, RecyclerView rvExclusions,
      RecyclerView rvForms, RecyclerView rvGoals, RecyclerView rvRequiredSkills, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, AppCompatTextView tvLandLineTitle,
      AppCompatTextView tvMobileTitle, AppCompatTextView txtActiveQuotes,
      AppCompatTextView txtAddressDescription, AppCompatTextView txtAllergies,
      AppCompatTextView txtArchiveQuotes, AppCompatTextView txtBirthdate,
      AppCompatTextView txtCareProvider, AppCompatTextView txtClientLeaves,
      AppCompatTextView txtConditionAndTreatments, AppCompatTextView txtContacts,
      AppCompatTextView txtCountry, AppCompatTextView txtDislikes, AppCompatTextView txtEmail,
      AppCompatTextView txtEmergencyContacts, AppCompatTextView txtEmergencyPlans,
      AppCompatTextView txtExclusions, AppCompatTextView txtFirstName, AppCompatTextView txtForms,
      AppCompatTextView txtGender, AppCompatTextView txtGoals, AppCompatTextView txtLandline,
      AppCompatTextView txtLastName, AppCompatTextView txtLikes, AppCompatTextView txtMiddleName,
      AppCompatTextView txtMobile, AppCompatTextView txtName, AppCompatTextView txtNameCopy,
      AppCompatTextView txtNickname, AppCompatTextView txtOverview,
      AppCompatEditText txtPayslipDate, AppCompatTextView txtPostalCode,
      AppCompatTextView txtRequiredSkills, AppCompatTextView txtSalutation,
      AppCompatTextView txtState, AppCompatTextView txtStreetName, AppCompatTextView txtStreetNo,
      AppCompatTextView txtSuburb, AppCompatTextView txtSuperannuation,
      AppCompatTextView txtTaxFileNumber, AppCompatTextView txtTimezone,
      AppCompatTextView txtUnitNumber) {
    // This call must come first, as Java requires. ViewDataBinding keeps the component, the root
    // view and the count of locally observed fields, which it uses to size its listener tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments copy each argument into its final field, with no null checks and no
    // copying of views. From this point the binding holds strong references to the whole view tree
    // for as long as the binding itself is reachable.
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnDownloadSuperannuation = btnDownloadSuperannuation;
    this.btnEditDislikes = btnEditDislikes;
    this.btnEditLikes = btnEditLikes;
    this.btnLearnMore = btnLearnMore;
    this.btnMyGov = btnMyGov;
    this.btnUpdateTaxFileNumber = btnUpdateTaxFileNumber;
    this.callLandlineBtn = callLandlineBtn;
    this.callMobileBtn = callMobileBtn;
    this.cardActiveQuotes = cardActiveQuotes;
    this.cardAllergies = cardAllergies;
    this.cardArchiveQuotes = cardArchiveQuotes;
    this.cardCareProvider = cardCareProvider;
    this.cardCaseNotes = cardCaseNotes;
    this.cardClientLeaves = cardClientLeaves;
    this.cardConditionAndTreatments = cardConditionAndTreatments;
    this.cardContactDetails = cardContactDetails;
    this.cardContacts = cardContacts;
    this.cardDislikes = cardDislikes;
    this.cardEmergencyContacts = cardEmergencyContacts;
    this.cardEmergencyPlans = cardEmergencyPlans;
    this.cardExclusion = cardExclusion;
    this.cardFutureApprovedLeave = cardFutureApprovedLeave;
    this.cardGoals = cardGoals;
    this.cardLeaveApplications = cardLeaveApplications;
    this.cardLeaveBalances = cardLeaveBalances;
    this.cardLikes = cardLikes;
    this.cardLocation = cardLocation;
    this.cardPayDistributions = cardPayDistributions;
    this.cardPayslips = cardPayslips;
    this.cardPersonalDetails = cardPersonalDetails;
    this.cardRequiredSkills = cardRequiredSkills;
    this.cardSuperannuation = cardSuperannuation;
    this.cardTaxFileNumber = cardTaxFileNumber;
    this.cardforms = cardforms;
    this.clientgroupListLl = clientgroupListLl;
    this.clientgroupListRv = clientgroupListRv;
    this.contActiveQuotesHeader = contActiveQuotesHeader;
    this.contAllergiesHeader = contAllergiesHeader;
    this.contArchiveQuotesHeader = contArchiveQuotesHeader;
    this.contBackground = contBackground;
    this.contBday = contBday;
    this.contCareProviderHeader = contCareProviderHeader;
    this.contCaseNoteItems = contCaseNoteItems;
    this.contCaseNotesHeader = contCaseNotesHeader;
    this.contClientLeaves = contClientLeaves;
    this.contClientLeavesLoading = contClientLeavesLoading;
    this.contConditionAndTreatmentsHeader = contConditionAndTreatmentsHeader;
    this.contContactDetailsHeader = contContactDetailsHeader;
    this.contContactsHeader = contContactsHeader;
    this.contDislikesHeader = contDislikesHeader;
    this.contDownloadPayslip = contDownloadPayslip;
    this.contEmail = contEmail;
    this.contEmergencyContactsHeader = contEmergencyContactsHeader;
    this.contEmergencyPlans = contEmergencyPlans;
    this.contEmptyCaseNotes = contEmptyCaseNotes;
    this.contEmptyFutureApprovedLeave = contEmptyFutureApprovedLeave;
    this.contEmptyLeaveApplication = contEmptyLeaveApplication;
    this.contEmptyLeaveBalances = contEmptyLeaveBalances;
    this.contEmptyPayDistributions = contEmptyPayDistributions;
    this.contExclusionsHeader = contExclusionsHeader;
    this.contFab = contFab;
    this.contForms = contForms;
    this.contFormsLoading = contFormsLoading;
    this.contFutureApprovedLeave = contFutureApprovedLeave;
    this.contFutureApprovedLeaveItems = contFutureApprovedLeaveItems;
    this.contGender = contGender;
    this.contGoalsHeader = contGoalsHeader;
    this.contLandLine = contLandLine;
    this.contLeaveApplicationItems = contLeaveApplicationItems;
    this.contLeaveApplications = contLeaveApplications;
    this.contLeaveBalances = contLeaveBalances;
    this.contLeaveBalancesItems = contLeaveBalancesItems;
    this.contLikesHeader = contLikesHeader;
    this.contLoading = contLoading;
    this.contLocationHeader = contLocationHeader;
    this.contMobile = contMobile;
    this.contOverview = contOverview;
    this.contPayDistributionItems = contPayDistributionItems;
    this.contPayDistributions = contPayDistributions;
    this.contPayslips = contPayslips;
    this.contPersonalDetailsHeader = contPersonalDetailsHeader;
    this.contProgressBar = contProgressBar;
    this.contRequiredSkills = contRequiredSkills;
    this.contRequiredSkillsLoading = contRequiredSkillsLoading;
    this.contSuperannuation = contSuperannuation;
    this.contTaxFileNumber = contTaxFileNumber;
    this.cvHeaderBackground = cvHeaderBackground;
    this.elActiveQuotes = elActiveQuotes;
    this.elAllergies = elAllergies;
    this.elArchiveQuotes = elArchiveQuotes;
    this.elCareProvider = elCareProvider;
    this.elCaseNotes = elCaseNotes;
    this.elClientLeaves = elClientLeaves;
    this.elConditionAndTreatments = elConditionAndTreatments;
    this.elContactDetails = elContactDetails;
    this.elContacts = elContacts;
    this.elDislikes = elDislikes;
    this.elEmergencyContacts = elEmergencyContacts;
    this.elEmergencyPlans = elEmergencyPlans;
    this.elExclusions = elExclusions;
    this.elForms = elForms;
    this.elFutureApprovedLeave = elFutureApprovedLeave;
    this.elGoals = elGoals;
    this.elLeaveApplications = elLeaveApplications;
    this.elLeaveBalances = elLeaveBalances;
    this.elLikes = elLikes;
    this.elLocation = elLocation;
    this.elPayDistributions = elPayDistributions;
    this.elPayslips = elPayslips;
    this.elPersonalDetails = elPersonalDetails;
    this.elRequiredSkills = elRequiredSkills;
    this.elSuperannuation = elSuperannuation;
    this.elTaxFileNumber = elTaxFileNumber;
    this.emailTv = emailTv;
    this.fabAdd = fabAdd;
    this.footerClient = footerClient;
    this.footerStaff = footerStaff;
    this.headerIv = headerIv;
    this.iconDownloadPayslip = iconDownloadPayslip;
    this.imgArrowActiveQuotes = imgArrowActiveQuotes;
    this.imgArrowAllergies = imgArrowAllergies;
    this.imgArrowArchiveQuotes = imgArrowArchiveQuotes;
    this.imgArrowCareProvider = imgArrowCareProvider;
    this.imgArrowCaseNotes = imgArrowCaseNotes;
    this.imgArrowClientLeaves = imgArrowClientLeaves;
    this.imgArrowConditionAndTreatments = imgArrowConditionAndTreatments;
    this.imgArrowContactDetails = imgArrowContactDetails;
    this.imgArrowContacts = imgArrowContacts;
    this.imgArrowDislikes = imgArrowDislikes;
    this.imgArrowEmergencyContacts = imgArrowEmergencyContacts;
    this.imgArrowEmergencyPlans = imgArrowEmergencyPlans;
    this.imgArrowExclusions = imgArrowExclusions;
    this.imgArrowForms = imgArrowForms;
    this.imgArrowFutureApprovedLeave = imgArrowFutureApprovedLeave;
    this.imgArrowGoals = imgArrowGoals;
    this.imgArrowLeaveApplications = imgArrowLeaveApplications;
    this.imgArrowLeaveBalances = imgArrowLeaveBalances;
    this.imgArrowLikes = imgArrowLikes;
    this.imgArrowLocation = imgArrowLocation;
    this.imgArrowPayDistributions = imgArrowPayDistributions;
    this.imgArrowPayslips = imgArrowPayslips;
    this.imgArrowPersonalDetails = imgArrowPersonalDetails;
    this.imgArrowRequiredSkills = imgArrowRequiredSkills;
    this.imgArrowSuperannuation = imgArrowSuperannuation;
    this.imgArrowTaxFileNumber = imgArrowTaxFileNumber;
    this.imgCopyUser = imgCopyUser;
    this.imgUser = imgUser;
    this.landLineDiv = landLineDiv;
    this.mobileDiv = mobileDiv;
    this.pbDownloadPayslip = pbDownloadPayslip;
    this.rvActiveQuotes = rvActiveQuotes;
    this.rvAllergies = rvAllergies;
    this.rvArchiveQuotes = rvArchiveQuotes;
    this.rvCareProvider = rvCareProvider;
    this.rvClientLeaves = rvClientLeaves;
    this.rvConditionAndTreatments = rvConditionAndTreatments;
    this.rvContacts = rvContacts;
    this.rvEmergencyContacts = rvEmergencyContacts;
    this.rvEmergencyPlans = rvEmergencyPlans;
    this.rvExclusions = rvExclusions;
    this.rvForms = rvForms;
    this.rvGoals = rvGoals;
    this.rvRequiredSkills = rvRequiredSkills;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvLandLineTitle = tvLandLineTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.txtActiveQuotes = txtActiveQuotes;
    this.txtAddressDescription = txtAddressDescription;
    this.txtAllergies = txtAllergies;
    this.txtArchiveQuotes = txtArchiveQuotes;
    this.txtBirthdate = txtBirthdate;
    this.txtCareProvider = txtCareProvider;
    this.txtClientLeaves = txtClientLeaves;
    this.txtConditionAndTreatments = txtConditionAndTreatments;
    this.txtContacts = txtContacts;
    this.txtCountry = txtCountry;
    this.txtDislikes = txtDislikes;
    this.txtEmail = txtEmail;
    this.txtEmergencyContacts = txtEmergencyContacts;
    this.txtEmergencyPlans = txtEmergencyPlans;
    this.txtExclusions = txtExclusions;
    this.txtFirstName = txtFirstName;
    this.txtForms = txtForms;
    this.txtGender = txtGender;
    this.txtGoals = txtGoals;
    this.txtLandline = txtLandline;
    this.txtLastName = txtLastName;
    this.txtLikes = txtLikes;
    this.txtMiddleName = txtMiddleName;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtNameCopy = txtNameCopy;
    this.txtNickname = txtNickname;
    this.txtOverview = txtOverview;
    this.txtPayslipDate = txtPayslipDate;
    this.txtPostalCode = txtPostalCode;
    this.txtRequiredSkills = txtRequiredSkills;
    this.txtSalutation = txtSalutation;
    this.txtState = txtState;
    this.txtStreetName = txtStreetName;
    this.txtStreetNo = txtStreetNo;
    this.txtSuburb = txtSuburb;
    this.txtSuperannuation = txtSuperannuation;
    this.txtTaxFileNumber = txtTaxFileNumber;
    this.txtTimezone = txtTimezone;
    this.txtUnitNumber = txtUnitNumber;
  }

  /**
   * Creates a fresh view tree for activity_profile and binds it. root supplies the parent whose
   * layout parameters apply to the top view. If attachToRoot is true, that view is also added to
   * root. Passing a null root with attachToRoot true has no parent to attach to.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it is null if none was set. It is forwarded unchanged, so this overload behaves exactly like
    // the deprecated one called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile through DataBindingUtil and returns the
    // binding for the new tree. The explicit type argument fixes the return type so no cast is
    // needed here.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * This overload has no parent: the tree is built standalone and not attached anywhere. It is the
   * form to use when the caller will install the root view itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards the default component, possibly null, to the two-argument deprecated
    // overload, so both share one code path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot create layout parameters for the top view from its
    // layout attributes. Those parameters are applied only once the view is later added to a
    // parent.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * This overload binds to a view that already exists instead of inflating a new one. It passes
   * the default component, which may be null, to the deprecated overload. The view must be the
   * root of an activity_profile tree.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through DataBindingUtil using the activity_profile
    // layout id. The result is returned as ViewDataBinding and cast here. Calling this with a view
    // that was not inflated from activity_profile therefore cannot produce a valid
    // ActivityProfileBinding.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
