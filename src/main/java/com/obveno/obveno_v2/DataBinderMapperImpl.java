/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * subclass, and answers the reverse lookups that the androidx DataBinderMapper contract asks for.
 * A static SparseIntArray maps each R.layout id to a dense internal number from 1 to 111.
 * getDataBinder uses (number - 1) / 50 to pick one of three private switch methods, and each one
 * checks that the view's tag string names the same layout before it builds the binding.
 * getLayoutId maps such a tag back to its resource id, and convertBrIdToString names a binding
 * variable id. All tables are static, filled once by static initializers, and only read
 * afterwards.
 */
package com.obveno.obveno_v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obveno.obveno_v2.databinding.ActivityAddAllergyBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityAddCaseNoteBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityAddClientLeaveBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityAddEmergencyPlanBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityAddGoalBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityAddManualLineItemBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityAddRequiredSkillsBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityAddTaskBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityBaseBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityCalendarBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityCaseNoteDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityChangeCredentialsBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityChatListBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityContactsBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityContactsListBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityContentCategoryBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityContentCategoryDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityConversationsBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityConversationsListBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityCreateAdhocBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityDetailProfileBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityEditCaseNoteBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityEditUserProfileBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityGoalDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityImageViewerBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityLateCheckinFormBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityLikesAndDislikesBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityMenuBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityMyTaskBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityMyTimesheetBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityParticipantsBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityPeopleBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityProfileBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityQualificationDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityQuoteFeeDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityQuoteFundingSourceDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityQuoteOnceOffDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityStartGroupConversationBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityTimesheetPayrollBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityUpdateTimeSheetBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityUpdateYourDetailsAfterLoginBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityUpdateYourPictureAfterLoginBindingImpl;
import com.obveno.obveno_v2.databinding.ActivityUpdatedProfilePreviewBindingImpl;
import com.obveno.obveno_v2.databinding.AllergyItemBindingImpl;
import com.obveno.obveno_v2.databinding.CameraItemBindingImpl;
import com.obveno.obveno_v2.databinding.CardViewChatLeftBindingImpl;
import com.obveno.obveno_v2.databinding.CardViewChatRightBindingImpl;
import com.obveno.obveno_v2.databinding.CareproviderItemBindingImpl;
import com.obveno.obveno_v2.databinding.ChatActionLayoutBindingImpl;
import com.obveno.obveno_v2.databinding.ChatDateHeaderBindingImpl;
import com.obveno.obveno_v2.databinding.ChatHeaderViewBindingImpl;
import com.obveno.obveno_v2.databinding.ChatInputContainerBindingImpl;
import com.obveno.obveno_v2.databinding.ChatLeftBindingImpl;
import com.obveno.obveno_v2.databinding.ChatRightBindingImpl;
import com.obveno.obveno_v2.databinding.ClientLeaveItemBindingImpl;
import com.obveno.obveno_v2.databinding.ClientRequiredSkillItemBindingImpl;
import com.obveno.obveno_v2.databinding.ClientgroupsItemHeaderBindingImpl;
import com.obveno.obveno_v2.databinding.CloseActionLayoutBindingImpl;
import com.obveno.obveno_v2.databinding.CommonAccordionLayoutBindingImpl;
import com.obveno.obveno_v2.databinding.CommonButtonBindingImpl;
import com.obveno.obveno_v2.databinding.CommonButtonItemBindingImpl;
import com.obveno.obveno_v2.databinding.CommonButtonWithLoadingBindingImpl;
import com.obveno.obveno_v2.databinding.CommonHeaderBindingImpl;
import com.obveno.obveno_v2.databinding.CommonItemBindingImpl;
import com.obveno.obveno_v2.databinding.CommonLoadingBindingImpl;
import com.obveno.obveno_v2.databinding.CommonTwoButtonsBindingImpl;
import com.obveno.obveno_v2.databinding.ContactItemBindingImpl;
import com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBindingImpl;
import com.obveno.obveno_v2.databinding.ContainerCommonRecyclerViewBindingImpl;
import com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBindingImpl;
import com.obveno.obveno_v2.databinding.CustomSearchViewBindingImpl;
import com.obveno.obveno_v2.databinding.DialogAddAttachmentBindingImpl;
import com.obveno.obveno_v2.databinding.DialogAddCaseNoteBindingImpl;
import com.obveno.obveno_v2.databinding.DialogBarcodeScanBindingImpl;
import com.obveno.obveno_v2.databinding.DialogCommonBindingImpl;
import com.obveno.obveno_v2.databinding.DialogCommonItemListBindingImpl;
import com.obveno.obveno_v2.databinding.DialogCustomModalBindingImpl;
import com.obveno.obveno_v2.databinding.DialogCustomModalButtonBindingImpl;
import com.obveno.obveno_v2.databinding.EmergencyPlanItemBindingImpl;
import com.obveno.obveno_v2.databinding.ExclusionItemBindingImpl;
import com.obveno.obveno_v2.databinding.FileDownloadItemBindingImpl;
import com.obveno.obveno_v2.databinding.FileItemBindingImpl;
import com.obveno.obveno_v2.databinding.FragmentAllTaskBindingImpl;
import com.obveno.obveno_v2.databinding.FragmentAllTaskListBindingImpl;
import com.obveno.obveno_v2.databinding.FragmentConversationTypesBindingImpl;
import com.obveno.obveno_v2.databinding.GalleryItemBindingImpl;
import com.obveno.obveno_v2.databinding.GalleryListBindingImpl;
import com.obveno.obveno_v2.databinding.GoalItemBindingImpl;
import com.obveno.obveno_v2.databinding.HeaderHomeViewBindingImpl;
import com.obveno.obveno_v2.databinding.LayoutChatAvatarBindingImpl;
import com.obveno.obveno_v2.databinding.LayoutQuickReplyBindingImpl;
import com.obveno.obveno_v2.databinding.LayoutRegularHeaderNameBindingImpl;
import com.obveno.obveno_v2.databinding.LikeDislikeItemBindingImpl;
import com.obveno.obveno_v2.databinding.ListItemTimesheetBindingImpl;
import com.obveno.obveno_v2.databinding.LoadingViewCommonBindingImpl;
import com.obveno.obveno_v2.databinding.QuickReplyItemBindingImpl;
import com.obveno.obveno_v2.databinding.QuoteDetailBalanceItemBindingImpl;
import com.obveno.obveno_v2.databinding.QuoteDetailFundingSourceItemBindingImpl;
import com.obveno.obveno_v2.databinding.QuoteItemBindingImpl;
import com.obveno.obveno_v2.databinding.RequiredSkillItemBindingImpl;
import com.obveno.obveno_v2.databinding.SectionItemTimesheetBindingImpl;
import com.obveno.obveno_v2.databinding.TaskFilterHeaderBindingImpl;
import com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsBillingCategoriesBindingImpl;
import com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsBindingImpl;
import com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsLineItemsBindingImpl;
import com.obveno.obveno_v2.databinding.ViewAdhocBookingDetailsSettingBindingImpl;
import com.obveno.obveno_v2.databinding.ViewAdhocDeliveryDetailsBindingImpl;
import com.obveno.obveno_v2.databinding.ViewCalendarDetailRecyclerviewAttachmentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, whose overrides receive R.layout ids and inflated
 * views. It holds no instance fields, so every instance reads the same static tables and gives the
 * same answers, and any instance can serve any call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". The numbers run without gaps
   * in the order of the static block below. That order matters: the split across the three
   * internalGetViewDataBinding methods is computed from these values, so inserting a layout means
   * renumbering everything after it and checking which helper each case then belongs in.
   */
  private static final int LAYOUT_ACTIVITYADDALLERGY = 1;

  private static final int LAYOUT_ACTIVITYADDCASENOTE = 2;

  private static final int LAYOUT_ACTIVITYADDCLIENTLEAVE = 3;

  private static final int LAYOUT_ACTIVITYADDEMERGENCYPLAN = 4;

  private static final int LAYOUT_ACTIVITYADDGOAL = 5;

  private static final int LAYOUT_ACTIVITYADDMANUALLINEITEM = 6;

  private static final int LAYOUT_ACTIVITYADDREQUIREDSKILLS = 7;

  private static final int LAYOUT_ACTIVITYADDTASK = 8;

  private static final int LAYOUT_ACTIVITYBASE = 9;

  private static final int LAYOUT_ACTIVITYCALENDAR = 10;

  private static final int LAYOUT_ACTIVITYCALENDARDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCASENOTEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCHANGECREDENTIALS = 13;

  private static final int LAYOUT_ACTIVITYCHATLIST = 14;

  private static final int LAYOUT_ACTIVITYCONTACTS = 15;

  private static final int LAYOUT_ACTIVITYCONTACTSLIST = 16;

  private static final int LAYOUT_ACTIVITYCONTENTCATEGORY = 17;

  private static final int LAYOUT_ACTIVITYCONTENTCATEGORYDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCONVERSATIONS = 19;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSLIST = 20;

  private static final int LAYOUT_ACTIVITYCREATEADHOC = 21;

  private static final int LAYOUT_ACTIVITYDETAILPROFILE = 22;

  private static final int LAYOUT_ACTIVITYEDITCASENOTE = 23;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILE = 24;

  private static final int LAYOUT_ACTIVITYGOALDETAIL = 25;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 26;

  private static final int LAYOUT_ACTIVITYLATECHECKINFORM = 27;

  private static final int LAYOUT_ACTIVITYLIKESANDDISLIKES = 28;

  private static final int LAYOUT_ACTIVITYMENU = 29;

  private static final int LAYOUT_ACTIVITYMYTASK = 30;

  private static final int LAYOUT_ACTIVITYMYTIMESHEET = 31;

  private static final int LAYOUT_ACTIVITYPARTICIPANTS = 32;

  private static final int LAYOUT_ACTIVITYPEOPLE = 33;

  private static final int LAYOUT_ACTIVITYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONDETAIL = 35;

  private static final int LAYOUT_ACTIVITYQUOTEDETAIL = 36;

  private static final int LAYOUT_ACTIVITYQUOTEFEEDETAIL = 37;

  private static final int LAYOUT_ACTIVITYQUOTEFUNDINGSOURCEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYQUOTEONCEOFFDETAIL = 39;

  private static final int LAYOUT_ACTIVITYQUOTERECURRINGSERVICEDETAIL = 40;

  private static final int LAYOUT_ACTIVITYSTARTGROUPCONVERSATION = 41;

  private static final int LAYOUT_ACTIVITYTIMESHEETPAYROLL = 42;

  private static final int LAYOUT_ACTIVITYUPDATETIMESHEET = 43;

  private static final int LAYOUT_ACTIVITYUPDATEYOURDETAILSAFTERLOGIN = 44;

  private static final int LAYOUT_ACTIVITYUPDATEYOURPICTUREAFTERLOGIN = 45;

  private static final int LAYOUT_ACTIVITYUPDATEDPROFILEPREVIEW = 46;

  private static final int LAYOUT_ALLERGYITEM = 47;

  private static final int LAYOUT_CAMERAITEM = 48;

  private static final int LAYOUT_CARDVIEWCHATLEFT = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. Any layout
   * numbered up to here must have its case in that method.
   */
  private static final int LAYOUT_CARDVIEWCHATRIGHT = 50;

  /**
   * 51 starts the second helper's range, since (51 - 1) / 50 = 1. internalGetViewDataBinding1
   * covers 51 through 100.
   */
  private static final int LAYOUT_CAREPROVIDERITEM = 51;

  private static final int LAYOUT_CHATACTIONLAYOUT = 52;

  private static final int LAYOUT_CHATDATEHEADER = 53;

  private static final int LAYOUT_CHATHEADERVIEW = 54;

  private static final int LAYOUT_CHATINPUTCONTAINER = 55;

  private static final int LAYOUT_CHATLEFT = 56;

  private static final int LAYOUT_CHATRIGHT = 57;

  private static final int LAYOUT_CLIENTLEAVEITEM = 58;

  private static final int LAYOUT_CLIENTREQUIREDSKILLITEM = 59;

  private static final int LAYOUT_CLIENTGROUPSITEMHEADER = 60;

  private static final int LAYOUT_CLOSEACTIONLAYOUT = 61;

  private static final int LAYOUT_COMMONACCORDIONLAYOUT = 62;

  private static final int LAYOUT_COMMONBUTTON = 63;

  private static final int LAYOUT_COMMONBUTTONITEM = 64;

  private static final int LAYOUT_COMMONBUTTONWITHLOADING = 65;

  private static final int LAYOUT_COMMONHEADER = 66;

  private static final int LAYOUT_COMMONITEM = 67;

  private static final int LAYOUT_COMMONLOADING = 68;

  private static final int LAYOUT_COMMONTWOBUTTONS = 69;

  private static final int LAYOUT_CONTACTITEM = 70;

  private static final int LAYOUT_CONTAINERCOMMONATTACHMENTFIELD = 71;

  private static final int LAYOUT_CONTAINERCOMMONRECYCLERVIEW = 72;

  private static final int LAYOUT_CONTAINERCOMMONTEXTFIELD = 73;

  private static final int LAYOUT_CUSTOMSEARCHVIEW = 74;

  private static final int LAYOUT_DIALOGADDATTACHMENT = 75;

  private static final int LAYOUT_DIALOGADDCASENOTE = 76;

  private static final int LAYOUT_DIALOGBARCODESCAN = 77;

  private static final int LAYOUT_DIALOGCOMMON = 78;

  private static final int LAYOUT_DIALOGCOMMONITEMLIST = 79;

  private static final int LAYOUT_DIALOGCUSTOMMODAL = 80;

  private static final int LAYOUT_DIALOGCUSTOMMODALBUTTON = 81;

  private static final int LAYOUT_EMERGENCYPLANITEM = 82;

  private static final int LAYOUT_EXCLUSIONITEM = 83;

  private static final int LAYOUT_FILEDOWNLOADITEM = 84;

  private static final int LAYOUT_FILEITEM = 85;

  private static final int LAYOUT_FRAGMENTALLTASK = 86;

  private static final int LAYOUT_FRAGMENTALLTASKLIST = 87;

  private static final int LAYOUT_FRAGMENTCONVERSATIONTYPES = 88;

  private static final int LAYOUT_GALLERYITEM = 89;

  private static final int LAYOUT_GALLERYLIST = 90;

  private static final int LAYOUT_GOALITEM = 91;

  private static final int LAYOUT_HEADERHOMEVIEW = 92;

  private static final int LAYOUT_LAYOUTCHATAVATAR = 93;

  private static final int LAYOUT_LAYOUTQUICKREPLY = 94;

  private static final int LAYOUT_LAYOUTREGULARHEADERNAME = 95;

  private static final int LAYOUT_LIKEDISLIKEITEM = 96;

  private static final int LAYOUT_LISTITEMTIMESHEET = 97;

  private static final int LAYOUT_LOADINGVIEWCOMMON = 98;

  private static final int LAYOUT_QUICKREPLYITEM = 99;

  /**
   * 100 closes the second range: (100 - 1) / 50 = 99 / 50 = 1 under integer division, so its case
   * lives in internalGetViewDataBinding1 and not in the third helper.
   */
  private static final int LAYOUT_QUOTEDETAILBALANCEITEM = 100;

  /**
   * 101 is the first id for which (101 - 1) / 50 = 2, which routes it to
   * internalGetViewDataBinding2. That method handles 101 through 111.
   */
  private static final int LAYOUT_QUOTEDETAILFUNDINGSOURCEITEM = 101;

  private static final int LAYOUT_QUOTEITEM = 102;

  private static final int LAYOUT_REQUIREDSKILLITEM = 103;

  private static final int LAYOUT_SECTIONITEMTIMESHEET = 104;

  private static final int LAYOUT_TASKFILTERHEADER = 105;

  /**
   * Ids 106 to 110 belong to bindings whose constructors take a View array instead of a single
   * view. These five are also the only layouts handled by the View[] overload of getDataBinder. Id
   * 111, which follows them, goes back to the single-view constructor.
   */
  private static final int LAYOUT_VIEWADHOCBOOKINGDETAILS = 106;

  private static final int LAYOUT_VIEWADHOCBOOKINGDETAILSBILLINGCATEGORIES = 107;

  private static final int LAYOUT_VIEWADHOCBOOKINGDETAILSLINEITEMS = 108;

  private static final int LAYOUT_VIEWADHOCBOOKINGDETAILSSETTING = 109;

  private static final int LAYOUT_VIEWADHOCDELIVERYDETAILS = 110;

  /**
   * 111 is the highest internal id and equals the number of layouts in the table. (111 - 1) / 50 =
   * 2, which is the largest index the dispatch switch in getDataBinder has a case for.
   */
  private static final int LAYOUT_VIEWCALENDARDETAILRECYCLERVIEWATTACHMENTS = 111;

  /**
   * The key is the app's R.layout resource id and the value is the internal id declared above. The
   * initial capacity of 111 matches the number of puts, so the array does not need to grow while
   * the static block runs. A lookup miss yields 0, which is below every stored value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with the constant of the same name. A second put with the
    // same resource id would replace the first, and each layout name appears on only one line
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_allergy, LAYOUT_ACTIVITYADDALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_case_note, LAYOUT_ACTIVITYADDCASENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_client_leave, LAYOUT_ACTIVITYADDCLIENTLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_emergency_plan, LAYOUT_ACTIVITYADDEMERGENCYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_goal, LAYOUT_ACTIVITYADDGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_manual_line_item, LAYOUT_ACTIVITYADDMANUALLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_required_skills, LAYOUT_ACTIVITYADDREQUIREDSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_calendar_detail, LAYOUT_ACTIVITYCALENDARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_case_note_detail, LAYOUT_ACTIVITYCASENOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_change_credentials, LAYOUT_ACTIVITYCHANGECREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_chat_list, LAYOUT_ACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_contacts_list, LAYOUT_ACTIVITYCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_content_category, LAYOUT_ACTIVITYCONTENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_content_category_detail, LAYOUT_ACTIVITYCONTENTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_conversations, LAYOUT_ACTIVITYCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_conversations_list, LAYOUT_ACTIVITYCONVERSATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_create_adhoc, LAYOUT_ACTIVITYCREATEADHOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_detail_profile, LAYOUT_ACTIVITYDETAILPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_edit_case_note, LAYOUT_ACTIVITYEDITCASENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_edit_user_profile, LAYOUT_ACTIVITYEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_goal_detail, LAYOUT_ACTIVITYGOALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_late_checkin_form, LAYOUT_ACTIVITYLATECHECKINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_likes_and_dislikes, LAYOUT_ACTIVITYLIKESANDDISLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_my_timesheet, LAYOUT_ACTIVITYMYTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_participants, LAYOUT_ACTIVITYPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_people, LAYOUT_ACTIVITYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_qualification_detail, LAYOUT_ACTIVITYQUALIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_quote_detail, LAYOUT_ACTIVITYQUOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_quote_fee_detail, LAYOUT_ACTIVITYQUOTEFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_quote_funding_source_detail, LAYOUT_ACTIVITYQUOTEFUNDINGSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_quote_once_off_detail, LAYOUT_ACTIVITYQUOTEONCEOFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_quote_recurring_service_detail, LAYOUT_ACTIVITYQUOTERECURRINGSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_start_group_conversation, LAYOUT_ACTIVITYSTARTGROUPCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_timesheet_payroll, LAYOUT_ACTIVITYTIMESHEETPAYROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_update_time_sheet, LAYOUT_ACTIVITYUPDATETIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_update_your_details_after_login, LAYOUT_ACTIVITYUPDATEYOURDETAILSAFTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_update_your_picture_after_login, LAYOUT_ACTIVITYUPDATEYOURPICTUREAFTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.activity_updated_profile_preview, LAYOUT_ACTIVITYUPDATEDPROFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.allergy_item, LAYOUT_ALLERGYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.camera_item, LAYOUT_CAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.card_view_chat_left, LAYOUT_CARDVIEWCHATLEFT);
    // card_view_chat_right maps to 50, the last entry whose binding is built in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.card_view_chat_right, LAYOUT_CARDVIEWCHATRIGHT);
    // careprovider_item maps to 51, so getDataBinder computes the method index (51 - 1) / 50 = 1
    // for it and calls the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.careprovider_item, LAYOUT_CAREPROVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.chat_action_layout, LAYOUT_CHATACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.chat_date_header, LAYOUT_CHATDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.chat_header_view, LAYOUT_CHATHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.chat_input_container, LAYOUT_CHATINPUTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.chat_left, LAYOUT_CHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.chat_right, LAYOUT_CHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.client_leave_item, LAYOUT_CLIENTLEAVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.client_required_skill_item, LAYOUT_CLIENTREQUIREDSKILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.clientgroups_item_header, LAYOUT_CLIENTGROUPSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.close_action_layout, LAYOUT_CLOSEACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_accordion_layout, LAYOUT_COMMONACCORDIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_button, LAYOUT_COMMONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_button_item, LAYOUT_COMMONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_button_with_loading, LAYOUT_COMMONBUTTONWITHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_header, LAYOUT_COMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_item, LAYOUT_COMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_loading, LAYOUT_COMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.common_two_buttons, LAYOUT_COMMONTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.container_common_attachment_field, LAYOUT_CONTAINERCOMMONATTACHMENTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.container_common_recycler_view, LAYOUT_CONTAINERCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.container_common_text_field, LAYOUT_CONTAINERCOMMONTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.custom_search_view, LAYOUT_CUSTOMSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.dialog_add_attachment, LAYOUT_DIALOGADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.dialog_add_case_note, LAYOUT_DIALOGADDCASENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.dialog_barcode_scan, LAYOUT_DIALOGBARCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.dialog_common_item_list, LAYOUT_DIALOGCOMMONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.dialog_custom_modal, LAYOUT_DIALOGCUSTOMMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.dialog_custom_modal_button, LAYOUT_DIALOGCUSTOMMODALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.emergency_plan_item, LAYOUT_EMERGENCYPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.exclusion_item, LAYOUT_EXCLUSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.file_download_item, LAYOUT_FILEDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.file_item, LAYOUT_FILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.fragment_all_task, LAYOUT_FRAGMENTALLTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.fragment_all_task_list, LAYOUT_FRAGMENTALLTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.fragment_conversation_types, LAYOUT_FRAGMENTCONVERSATIONTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.gallery_list, LAYOUT_GALLERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.goal_item, LAYOUT_GOALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.header_home_view, LAYOUT_HEADERHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.layout_chat_avatar, LAYOUT_LAYOUTCHATAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.layout_quick_reply, LAYOUT_LAYOUTQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.layout_regular_header_name, LAYOUT_LAYOUTREGULARHEADERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.like_dislike_item, LAYOUT_LIKEDISLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.list_item_timesheet, LAYOUT_LISTITEMTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.loading_view_common, LAYOUT_LOADINGVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.quick_reply_item, LAYOUT_QUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.quote_detail_balance_item, LAYOUT_QUOTEDETAILBALANCEITEM);
    // quote_detail_funding_source_item maps to 101, the first entry served by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.quote_detail_funding_source_item, LAYOUT_QUOTEDETAILFUNDINGSOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.quote_item, LAYOUT_QUOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.required_skill_item, LAYOUT_REQUIREDSKILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.section_item_timesheet, LAYOUT_SECTIONITEMTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.task_filter_header, LAYOUT_TASKFILTERHEADER);
    // The entries from here through 110 are the view_adhoc_* layouts. Their bindings can also be
    // built from several root views through the View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.view_adhoc_booking_details, LAYOUT_VIEWADHOCBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.view_adhoc_booking_details_billing_categories, LAYOUT_VIEWADHOCBOOKINGDETAILSBILLINGCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.view_adhoc_booking_details_line_items, LAYOUT_VIEWADHOCBOOKINGDETAILSLINEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.view_adhoc_booking_details_setting, LAYOUT_VIEWADHOCBOOKINGDETAILSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.view_adhoc_delivery_details, LAYOUT_VIEWADHOCDELIVERYDETAILS);
    // Last entry, id 111. The table now holds 111 pairs, which matches its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obveno.obveno_v2.R.layout.view_calendar_detail_recyclerview_attachments, LAYOUT_VIEWCALENDARDETAILRECYCLERVIEWATTACHMENTS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Every case follows one rule: the tag must equal
   * the fixed string for that layout, otherwise the method throws IllegalArgumentException naming
   * the layout and echoing the tag it got. A matching tag returns a new binding built from the
   * component and the view. Example: activity_add_allergy's resource id looks up to 1, and (1 - 1)
   * / 50 = 0, so getDataBinder lands here and case 1 runs.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDALLERGY: {
        // The string literal is the receiver of equals, so a tag of any type is compared without a
        // cast. A tag that is not a String, or is a different string, fails the test and reaches
        // the throw below.
        if ("layout/activity_add_allergy_0".equals(tag)) {
          return new ActivityAddAllergyBindingImpl(component, view);
        }
        // Thrown when the resource id says activity_add_allergy but the root view carries another
        // tag. That happens, for example, with a view inflated from a different layout or a tag
        // replaced by code after inflation. The message includes the received tag so the mismatch
        // is visible.
        throw new IllegalArgumentException("The tag for activity_add_allergy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCASENOTE: {
        if ("layout/activity_add_case_note_0".equals(tag)) {
          return new ActivityAddCaseNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_case_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCLIENTLEAVE: {
        if ("layout/activity_add_client_leave_0".equals(tag)) {
          return new ActivityAddClientLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_client_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEMERGENCYPLAN: {
        if ("layout/activity_add_emergency_plan_0".equals(tag)) {
          return new ActivityAddEmergencyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_emergency_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGOAL: {
        if ("layout/activity_add_goal_0".equals(tag)) {
          return new ActivityAddGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMANUALLINEITEM: {
        if ("layout/activity_add_manual_line_item_0".equals(tag)) {
          return new ActivityAddManualLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_manual_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREQUIREDSKILLS: {
        if ("layout/activity_add_required_skills_0".equals(tag)) {
          return new ActivityAddRequiredSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_required_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTASK: {
        if ("layout/activity_add_task_0".equals(tag)) {
          return new ActivityAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARDETAIL: {
        if ("layout/activity_calendar_detail_0".equals(tag)) {
          return new ActivityCalendarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASENOTEDETAIL: {
        if ("layout/activity_case_note_detail_0".equals(tag)) {
          return new ActivityCaseNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECREDENTIALS: {
        if ("layout/activity_change_credentials_0".equals(tag)) {
          return new ActivityChangeCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATLIST: {
        if ("layout/activity_chat_list_0".equals(tag)) {
          return new ActivityChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTS: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ActivityContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSLIST: {
        if ("layout/activity_contacts_list_0".equals(tag)) {
          return new ActivityContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTCATEGORY: {
        if ("layout/activity_content_category_0".equals(tag)) {
          return new ActivityContentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTCATEGORYDETAIL: {
        if ("layout/activity_content_category_detail_0".equals(tag)) {
          return new ActivityContentCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONS: {
        if ("layout/activity_conversations_0".equals(tag)) {
          return new ActivityConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONSLIST: {
        if ("layout/activity_conversations_list_0".equals(tag)) {
          return new ActivityConversationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversations_list is invalid. Received: " + tag);
      }
      // activity_create_adhoc, id 21, is built from a single view like the other cases in this
      // method. Only the view_adhoc_* layouts further down take a View array, even though their
      // names share the word adhoc.
      case  LAYOUT_ACTIVITYCREATEADHOC: {
        if ("layout/activity_create_adhoc_0".equals(tag)) {
          return new ActivityCreateAdhocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_adhoc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILPROFILE: {
        if ("layout/activity_detail_profile_0".equals(tag)) {
          return new ActivityDetailProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCASENOTE: {
        if ("layout/activity_edit_case_note_0".equals(tag)) {
          return new ActivityEditCaseNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_case_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERPROFILE: {
        if ("layout/activity_edit_user_profile_0".equals(tag)) {
          return new ActivityEditUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALDETAIL: {
        if ("layout/activity_goal_detail_0".equals(tag)) {
          return new ActivityGoalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLATECHECKINFORM: {
        if ("layout/activity_late_checkin_form_0".equals(tag)) {
          return new ActivityLateCheckinFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_late_checkin_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKESANDDISLIKES: {
        if ("layout/activity_likes_and_dislikes_0".equals(tag)) {
          return new ActivityLikesAndDislikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_likes_and_dislikes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENU: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new ActivityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTASK: {
        if ("layout/activity_my_task_0".equals(tag)) {
          return new ActivityMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTIMESHEET: {
        if ("layout/activity_my_timesheet_0".equals(tag)) {
          return new ActivityMyTimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_timesheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTICIPANTS: {
        if ("layout/activity_participants_0".equals(tag)) {
          return new ActivityParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLE: {
        if ("layout/activity_people_0".equals(tag)) {
          return new ActivityPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALIFICATIONDETAIL: {
        if ("layout/activity_qualification_detail_0".equals(tag)) {
          return new ActivityQualificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTEDETAIL: {
        if ("layout/activity_quote_detail_0".equals(tag)) {
          return new ActivityQuoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTEFEEDETAIL: {
        if ("layout/activity_quote_fee_detail_0".equals(tag)) {
          return new ActivityQuoteFeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_fee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTEFUNDINGSOURCEDETAIL: {
        if ("layout/activity_quote_funding_source_detail_0".equals(tag)) {
          return new ActivityQuoteFundingSourceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_funding_source_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTEONCEOFFDETAIL: {
        if ("layout/activity_quote_once_off_detail_0".equals(tag)) {
          return new ActivityQuoteOnceOffDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_once_off_detail is invalid. Received: " + tag);
      }
      // Internal id 40: (40 - 1) / 50 = 39 / 50 = 0, so this quote detail layout is still served
      // here rather than in the second helper, even though it sits near the end of the activity
      // layouts.
      case  LAYOUT_ACTIVITYQUOTERECURRINGSERVICEDETAIL: {
        if ("layout/activity_quote_recurring_service_detail_0".equals(tag)) {
          return new ActivityQuoteRecurringServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_recurring_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTGROUPCONVERSATION: {
        if ("layout/activity_start_group_conversation_0".equals(tag)) {
          return new ActivityStartGroupConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_group_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMESHEETPAYROLL: {
        if ("layout/activity_timesheet_payroll_0".equals(tag)) {
          return new ActivityTimesheetPayrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timesheet_payroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATETIMESHEET: {
        if ("layout/activity_update_time_sheet_0".equals(tag)) {
          return new ActivityUpdateTimeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_time_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEYOURDETAILSAFTERLOGIN: {
        if ("layout/activity_update_your_details_after_login_0".equals(tag)) {
          return new ActivityUpdateYourDetailsAfterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_your_details_after_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEYOURPICTUREAFTERLOGIN: {
        if ("layout/activity_update_your_picture_after_login_0".equals(tag)) {
          return new ActivityUpdateYourPictureAfterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_your_picture_after_login is invalid. Received: " + tag);
      }
      // activity_updated_profile_preview, id 46, is the last of the activity layouts. Ids 47 to 50
      // that follow are item and card layouts that still fall within this helper's range.
      case  LAYOUT_ACTIVITYUPDATEDPROFILEPREVIEW: {
        if ("layout/activity_updated_profile_preview_0".equals(tag)) {
          return new ActivityUpdatedProfilePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updated_profile_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLERGYITEM: {
        if ("layout/allergy_item_0".equals(tag)) {
          return new AllergyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for allergy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAITEM: {
        if ("layout/camera_item_0".equals(tag)) {
          return new CameraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWCHATLEFT: {
        if ("layout/card_view_chat_left_0".equals(tag)) {
          return new CardViewChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_chat_left is invalid. Received: " + tag);
      }
      // Id 50 is the boundary case. If renumbering pushed card_view_chat_right to 51 while its
      // case stayed here, getDataBinder would call internalGetViewDataBinding1 instead, find no
      // case, and return null rather than a binding or an error.
      case  LAYOUT_CARDVIEWCHATRIGHT: {
        if ("layout/card_view_chat_right_0".equals(tag)) {
          return new CardViewChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_chat_right is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this switch. getDataBinder sends this method only
    // ids 1 to 50, and each of them has a case above, so through that path every call ends in a
    // return or a throw before this line.
    return null;
  }

  /**
   * Applies the same check-then-construct rule as internalGetViewDataBinding0, for internal ids 51
   * to 100. Example: dialog_add_attachment is 75, and (75 - 1) / 50 = 74 / 50 = 1 under integer
   * division, so getDataBinder calls this method and the case for 75 runs.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // careprovider_item, id 51, is the first case here. Each case block ends in either a return
      // or a throw, so a wrong tag never falls through into the next layout's case.
      case  LAYOUT_CAREPROVIDERITEM: {
        if ("layout/careprovider_item_0".equals(tag)) {
          return new CareproviderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for careprovider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIONLAYOUT: {
        if ("layout/chat_action_layout_0".equals(tag)) {
          return new ChatActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDATEHEADER: {
        if ("layout/chat_date_header_0".equals(tag)) {
          return new ChatDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_date_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATHEADERVIEW: {
        if ("layout/chat_header_view_0".equals(tag)) {
          return new ChatHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINPUTCONTAINER: {
        if ("layout/chat_input_container_0".equals(tag)) {
          return new ChatInputContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_container is invalid. Received: " + tag);
      }
      // chat_left (56) and chat_right (57) are separate layouts with separate tags. A view
      // inflated from one of them cannot be bound as the other, because the tag test tells them
      // apart.
      case  LAYOUT_CHATLEFT: {
        if ("layout/chat_left_0".equals(tag)) {
          return new ChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATRIGHT: {
        if ("layout/chat_right_0".equals(tag)) {
          return new ChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTLEAVEITEM: {
        if ("layout/client_leave_item_0".equals(tag)) {
          return new ClientLeaveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_leave_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTREQUIREDSKILLITEM: {
        if ("layout/client_required_skill_item_0".equals(tag)) {
          return new ClientRequiredSkillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_required_skill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTGROUPSITEMHEADER: {
        if ("layout/clientgroups_item_header_0".equals(tag)) {
          return new ClientgroupsItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clientgroups_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSEACTIONLAYOUT: {
        if ("layout/close_action_layout_0".equals(tag)) {
          return new CloseActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for close_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACCORDIONLAYOUT: {
        if ("layout/common_accordion_layout_0".equals(tag)) {
          return new CommonAccordionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_accordion_layout is invalid. Received: " + tag);
      }
      // common_button and common_button_item are matched by whole-string equality. The shorter tag
      // is therefore never accepted for the longer layout, even though one name is a prefix of the
      // other.
      case  LAYOUT_COMMONBUTTON: {
        if ("layout/common_button_0".equals(tag)) {
          return new CommonButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_button is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBUTTONITEM: {
        if ("layout/common_button_item_0".equals(tag)) {
          return new CommonButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBUTTONWITHLOADING: {
        if ("layout/common_button_with_loading_0".equals(tag)) {
          return new CommonButtonWithLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_button_with_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADER: {
        if ("layout/common_header_0".equals(tag)) {
          return new CommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEM: {
        if ("layout/common_item_0".equals(tag)) {
          return new CommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLOADING: {
        if ("layout/common_loading_0".equals(tag)) {
          return new CommonLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTWOBUTTONS: {
        if ("layout/common_two_buttons_0".equals(tag)) {
          return new CommonTwoButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_two_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTITEM: {
        if ("layout/contact_item_0".equals(tag)) {
          return new ContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERCOMMONATTACHMENTFIELD: {
        if ("layout/container_common_attachment_field_0".equals(tag)) {
          return new ContainerCommonAttachmentFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_common_attachment_field is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERCOMMONRECYCLERVIEW: {
        if ("layout/container_common_recycler_view_0".equals(tag)) {
          return new ContainerCommonRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_common_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERCOMMONTEXTFIELD: {
        if ("layout/container_common_text_field_0".equals(tag)) {
          return new ContainerCommonTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_common_text_field is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSEARCHVIEW: {
        if ("layout/custom_search_view_0".equals(tag)) {
          return new CustomSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDATTACHMENT: {
        if ("layout/dialog_add_attachment_0".equals(tag)) {
          return new DialogAddAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCASENOTE: {
        if ("layout/dialog_add_case_note_0".equals(tag)) {
          return new DialogAddCaseNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_case_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBARCODESCAN: {
        if ("layout/dialog_barcode_scan_0".equals(tag)) {
          return new DialogBarcodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONITEMLIST: {
        if ("layout/dialog_common_item_list_0".equals(tag)) {
          return new DialogCommonItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMMODAL: {
        if ("layout/dialog_custom_modal_0".equals(tag)) {
          return new DialogCustomModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMMODALBUTTON: {
        if ("layout/dialog_custom_modal_button_0".equals(tag)) {
          return new DialogCustomModalButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_modal_button is invalid. Received: " + tag);
      }
      case  LAYOUT_EMERGENCYPLANITEM: {
        if ("layout/emergency_plan_item_0".equals(tag)) {
          return new EmergencyPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCLUSIONITEM: {
        if ("layout/exclusion_item_0".equals(tag)) {
          return new ExclusionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exclusion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEDOWNLOADITEM: {
        if ("layout/file_download_item_0".equals(tag)) {
          return new FileDownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_download_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEITEM: {
        if ("layout/file_item_0".equals(tag)) {
          return new FileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTASK: {
        if ("layout/fragment_all_task_0".equals(tag)) {
          return new FragmentAllTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTASKLIST: {
        if ("layout/fragment_all_task_list_0".equals(tag)) {
          return new FragmentAllTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONTYPES: {
        if ("layout/fragment_conversation_types_0".equals(tag)) {
          return new FragmentConversationTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_types is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYITEM: {
        if ("layout/gallery_item_0".equals(tag)) {
          return new GalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYLIST: {
        if ("layout/gallery_list_0".equals(tag)) {
          return new GalleryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOALITEM: {
        if ("layout/goal_item_0".equals(tag)) {
          return new GoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOMEVIEW: {
        if ("layout/header_home_view_0".equals(tag)) {
          return new HeaderHomeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home_view is invalid. Received: " + tag);
      }
      // The tag for layout_chat_avatar begins with the "layout/" prefix followed by a name that
      // itself starts with layout_. The comparison is on the whole string, so the repetition has
      // no effect on matching.
      case  LAYOUT_LAYOUTCHATAVATAR: {
        if ("layout/layout_chat_avatar_0".equals(tag)) {
          return new LayoutChatAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUICKREPLY: {
        if ("layout/layout_quick_reply_0".equals(tag)) {
          return new LayoutQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGULARHEADERNAME: {
        if ("layout/layout_regular_header_name_0".equals(tag)) {
          return new LayoutRegularHeaderNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_regular_header_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKEDISLIKEITEM: {
        if ("layout/like_dislike_item_0".equals(tag)) {
          return new LikeDislikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_dislike_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIMESHEET: {
        if ("layout/list_item_timesheet_0".equals(tag)) {
          return new ListItemTimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_timesheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGVIEWCOMMON: {
        if ("layout/loading_view_common_0".equals(tag)) {
          return new LoadingViewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view_common is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKREPLYITEM: {
        if ("layout/quick_reply_item_0".equals(tag)) {
          return new QuickReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_reply_item is invalid. Received: " + tag);
      }
      // quote_detail_balance_item is id 100, the last case in this method. (100 - 1) / 50 = 1
      // keeps it here instead of in the third helper.
      case  LAYOUT_QUOTEDETAILBALANCEITEM: {
        if ("layout/quote_detail_balance_item_0".equals(tag)) {
          return new QuoteDetailBalanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_detail_balance_item is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder only sends ids 51 to 100 here, and each of them has a
    // case, so this null return is not reached from that path.
    return null;
  }

  /**
   * Handles internal ids 101 to 111 with the same tag check. For ids 106 to 110 it wraps the
   * single view in a one-element array, because those binding classes are built from a View array.
   * Example: quote_item is 102, and (102 - 1) / 50 = 2, so its case runs here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // quote_detail_funding_source_item, id 101, is the first case of the third range and uses
      // the plain single-view constructor.
      case  LAYOUT_QUOTEDETAILFUNDINGSOURCEITEM: {
        if ("layout/quote_detail_funding_source_item_0".equals(tag)) {
          return new QuoteDetailFundingSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_detail_funding_source_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTEITEM: {
        if ("layout/quote_item_0".equals(tag)) {
          return new QuoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUIREDSKILLITEM: {
        if ("layout/required_skill_item_0".equals(tag)) {
          return new RequiredSkillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for required_skill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONITEMTIMESHEET: {
        if ("layout/section_item_timesheet_0".equals(tag)) {
          return new SectionItemTimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_item_timesheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKFILTERHEADER: {
        if ("layout/task_filter_header_0".equals(tag)) {
          return new TaskFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_filter_header is invalid. Received: " + tag);
      }
      // view_adhoc_booking_details (106) starts the run of five array-taking bindings. Each of
      // them also has a case in the View[] overload of getDataBinder, with the same tag string.
      case  LAYOUT_VIEWADHOCBOOKINGDETAILS: {
        if ("layout/view_adhoc_booking_details_0".equals(tag)) {
          // The single-view path still serves a layout whose binding takes several roots. The one
          // view is wrapped in a new one-element array to fit the array-taking constructor. A
          // caller holding several root views uses the View[] overload instead, which passes its
          // array through.
          return new ViewAdhocBookingDetailsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_adhoc_booking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADHOCBOOKINGDETAILSBILLINGCATEGORIES: {
        if ("layout/view_adhoc_booking_details_billing_categories_0".equals(tag)) {
          return new ViewAdhocBookingDetailsBillingCategoriesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_adhoc_booking_details_billing_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADHOCBOOKINGDETAILSLINEITEMS: {
        if ("layout/view_adhoc_booking_details_line_items_0".equals(tag)) {
          return new ViewAdhocBookingDetailsLineItemsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_adhoc_booking_details_line_items is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADHOCBOOKINGDETAILSSETTING: {
        if ("layout/view_adhoc_booking_details_setting_0".equals(tag)) {
          return new ViewAdhocBookingDetailsSettingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_adhoc_booking_details_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADHOCDELIVERYDETAILS: {
        if ("layout/view_adhoc_delivery_details_0".equals(tag)) {
          return new ViewAdhocDeliveryDetailsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_adhoc_delivery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDETAILRECYCLERVIEWATTACHMENTS: {
        if ("layout/view_calendar_detail_recyclerview_attachments_0".equals(tag)) {
          // view_calendar_detail_recyclerview_attachments (111) takes the single view directly,
          // unlike the five cases above it. It is the last id the table holds.
          return new ViewCalendarDetailRecyclerviewAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_detail_recyclerview_attachments is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 111 all have a case above, so a call from getDataBinder returns or throws before
    // this line.
    return null;
  }

  /**
   * Entry point for binding a single root view. It translates layoutId to the internal id and
   * returns null when the layout is not in the table, meaning this mapper has no binding for it.
   * Otherwise it reads the view's tag, splits the id into a helper index and delegates. The helper
   * either returns the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get returns 0. Every stored value is at least 1, so
    // the positive test below separates this module's layouts from all others without a separate
    // containsKey call.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helper compares against the same object
      // that the null check below tested.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked against its expected string,
        // so it fails here with RuntimeException before any helper runs. The helpers'
        // IllegalArgumentException is reserved for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in blocks of 50: ids 1 to 50 give 0, 51 to 100 give 1, and 101
      // to 111 give 2. Subtracting one keeps 50 and 100 in the lower block: (50 - 1) / 50 = 0,
      // while 50 / 50 would give 1. Because ids stop at 111, the result is never above 2.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // There is no default branch. Every index the line above can produce from a table value has
      // a case, so no stored id falls out of this switch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Index 2 covers only eleven layouts, 101 to 111, because the table ends at 111.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP, including any resource id
    // from another module.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the five view_adhoc_* layouts, ids 106 to 110,
   * are handled. Any other layout of this module, even one whose view has a valid tag, falls out
   * of the switch and returns null, and so does a layout from elsewhere.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested. Tags on the remaining views are not read here, so
      // their content does not affect which binding is built.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws, even for a layout that this overload would
      // otherwise return null for, because the tag check comes before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the (id - 1) / 50 split, because all five
      // cases lie between 106 and 110 inside one block.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWADHOCBOOKINGDETAILS: {
          if ("layout/view_adhoc_booking_details_0".equals(tag)) {
            // The caller's array is handed to the constructor as received. This method neither
            // wraps nor reorders it, unlike the single-view path, which builds a one-element
            // array.
            return new ViewAdhocBookingDetailsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_adhoc_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADHOCBOOKINGDETAILSBILLINGCATEGORIES: {
          if ("layout/view_adhoc_booking_details_billing_categories_0".equals(tag)) {
            return new ViewAdhocBookingDetailsBillingCategoriesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_adhoc_booking_details_billing_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADHOCBOOKINGDETAILSLINEITEMS: {
          if ("layout/view_adhoc_booking_details_line_items_0".equals(tag)) {
            return new ViewAdhocBookingDetailsLineItemsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_adhoc_booking_details_line_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADHOCBOOKINGDETAILSSETTING: {
          if ("layout/view_adhoc_booking_details_setting_0".equals(tag)) {
            return new ViewAdhocBookingDetailsSettingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_adhoc_booking_details_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADHOCDELIVERYDETAILS: {
          if ("layout/view_adhoc_delivery_details_0".equals(tag)) {
            return new ViewAdhocDeliveryDetailsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_adhoc_delivery_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layoutId outside the table, or for a known layout that has no array-taking
    // case above.
    return null;
  }

  /**
   * Reverses the tag check. It takes a tag string such as "layout/activity_menu_0" and returns the
   * R.layout id stored for it in InnerLayoutIdLookup. A null tag returns 0 up front, and a string
   * not in the map also gives 0, so 0 means that no layout of this module carries that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss. The ternary turns that into 0 before the Integer is
    // unboxed, since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id. Ids 0 to 143 are stored, and any
   * other id returns null because SparseArray.get gives null for a missing key. Example: 143
   * yields "viewModel" and 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mapper this one relies on. Each call creates a new list and a new base
   * adapters mapper instance, so a caller can keep or modify the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a static nested class it is initialised on first use,
   * which is the first convertBrIdToString call. The 144 strings are therefore not stored when
   * only layout lookups happen.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 144 matches the keys 0 to 143 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(144);

    static {
      // Id 0 holds "_all". The remaining names run from 1 to 143 without gaps, in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "addClickListener");
      sKeys.put(2, "allergy");
      sKeys.put(3, "allergyName");
      sKeys.put(4, "appbarHeight");
      sKeys.put(5, "attachedFile");
      sKeys.put(6, "avatar");
      sKeys.put(7, "barcode");
      sKeys.put(8, "buttonColor");
      sKeys.put(9, "buttonLeftColor");
      sKeys.put(10, "buttonLeftName");
      sKeys.put(11, "buttonLeftTextColor");
      sKeys.put(12, "buttonName");
      sKeys.put(13, "buttonRightColor");
      sKeys.put(14, "buttonRightName");
      sKeys.put(15, "buttonRightTextColor");
      sKeys.put(16, "cameraClickListener");
      sKeys.put(17, "cancelClickListener");
      sKeys.put(18, "careprovider");
      sKeys.put(19, "clickListener");
      sKeys.put(20, "client");
      sKeys.put(21, "clientLeave");
      sKeys.put(22, "closeClickListener");
      sKeys.put(23, "color");
      sKeys.put(24, "colorUtil");
      sKeys.put(25, "comment");
      sKeys.put(26, "commonItem");
      sKeys.put(27, "commonItemClickListener");
      sKeys.put(28, "connection");
      sKeys.put(29, "contact");
      sKeys.put(30, "contactClickListener");
      sKeys.put(31, "contactNumber");
      sKeys.put(32, "conversation");
      sKeys.put(33, "conversationClickListener");
      sKeys.put(34, "conversationType");
      sKeys.put(35, "conversationTypes");
      sKeys.put(36, "createCustomMessageListener");
      sKeys.put(37, "cta");
      sKeys.put(38, "currentQueueCount");
      sKeys.put(39, "customMessage");
      sKeys.put(40, "date");
      sKeys.put(41, "description");
      sKeys.put(42, "disableAllCaps");
      sKeys.put(43, "disableButton");
      sKeys.put(44, "disableField");
      sKeys.put(45, "downloadedFile");
      sKeys.put(46, "drawableLeftRotation");
      sKeys.put(47, "drawableLeftSize");
      sKeys.put(48, "drawableRightRotation");
      sKeys.put(49, "drawableSize");
      sKeys.put(50, "drawableTint");
      sKeys.put(51, "drawableTintLeft");
      sKeys.put(52, "emergencyPlan");
      sKeys.put(53, "enableSearch");
      sKeys.put(54, "endDrawable");
      sKeys.put(55, "fetchingCarePlanReasons");
      sKeys.put(56, "fieldType");
      sKeys.put(57, "fileListener");
      sKeys.put(58, "fileType");
      sKeys.put(59, "filterClickListener");
      sKeys.put(60, "filterName");
      sKeys.put(61, "formattedDate");
      sKeys.put(62, "formattedReportedDate");
      sKeys.put(63, "formattedResolvedDate");
      sKeys.put(64, "fullName");
      sKeys.put(65, "galleryClickListener");
      sKeys.put(66, "goal");
      sKeys.put(67, "hasAttachedFile");
      sKeys.put(68, "hasDownloadableFile");
      sKeys.put(69, "hasSelectedImage");
      sKeys.put(70, "headerName");
      sKeys.put(71, "hideAddButton");
      sKeys.put(72, "hideBackButton");
      sKeys.put(73, "hintName");
      sKeys.put(74, "image");
      sKeys.put(75, "imageClickListener");
      sKeys.put(76, "imageUrl");
      sKeys.put(77, "imageUrlLeft");
      sKeys.put(78, "imageUrlToStart");
      sKeys.put(79, "isAdding");
      sKeys.put(80, "isAdmin");
      sKeys.put(81, "isCreateViewShowing");
      sKeys.put(82, "isCreatingNewCustomMessage");
      sKeys.put(83, "isDirectMessage");
      sKeys.put(84, "isEditable");
      sKeys.put(85, "isEmpty");
      sKeys.put(86, "isForClient");
      sKeys.put(87, "isForPatient");
      sKeys.put(88, "isGalleryLoading");
      sKeys.put(89, "isLoading");
      sKeys.put(90, "isLoadingFile");
      sKeys.put(91, "isMultipleLine");
      sKeys.put(92, "isUpdate");
      sKeys.put(93, "isUpdating");
      sKeys.put(94, "item");
      sKeys.put(95, "itemPos");
      sKeys.put(96, "itemPosition");
      sKeys.put(97, "likeDislike");
      sKeys.put(98, "listener");
      sKeys.put(99, "loadingMsg");
      sKeys.put(100, "message");
      sKeys.put(101, "onClickListener");
      sKeys.put(102, "patientDetail");
      sKeys.put(103, "patientFullName");
      sKeys.put(104, "patientImageUrl");
      sKeys.put(105, "patientName");
      sKeys.put(106, "patientProfileUrl");
      sKeys.put(107, "pos");
      sKeys.put(108, "preferenceType");
      sKeys.put(109, "profileUrl");
      sKeys.put(110, "progressMsg");
      sKeys.put(111, "quickReplyListener");
      sKeys.put(112, "reminders");
      sKeys.put(113, "removeParticipantListener");
      sKeys.put(114, "requiredSkill");
      sKeys.put(115, "searchHint");
      sKeys.put(116, "searchHintName");
      sKeys.put(117, "selectedParticipant");
      sKeys.put(118, "selectedSkillId");
      sKeys.put(119, "sendClickListener");
      sKeys.put(120, "showCreateCustomMessageListener");
      sKeys.put(121, "showGallery");
      sKeys.put(122, "skill");
      sKeys.put(123, "spinnerHint");
      sKeys.put(124, "startConversationListener");
      sKeys.put(125, "startDrawable");
      sKeys.put(126, "task");
      sKeys.put(127, "textFieldColor");
      sKeys.put(128, "textValue");
      sKeys.put(129, "title");
      sKeys.put(130, "titleTextAlpha");
      sKeys.put(131, "toHideLeftButton");
      sKeys.put(132, "toHideRightButton");
      sKeys.put(133, "toShow");
      sKeys.put(134, "toShowFileItemCont");
      sKeys.put(135, "toShowGallery");
      sKeys.put(136, "toShowProgress");
      sKeys.put(137, "trackables");
      sKeys.put(138, "updateClickListener");
      sKeys.put(139, "user");
      sKeys.put(140, "userProfile");
      sKeys.put(141, "viewCalendarAs");
      sKeys.put(142, "viewCalendarAsClickListener");
      // Last key, 143. convertBrIdToString with 144 or any higher or negative id returns null.
      sKeys.put(143, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map that getLayoutId reads. Like InnerBrLookup, it is
   * initialised on first use. It carries the same 111 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed
   * by the tag strings the helpers test, so a tag's result here is the resource id that
   * getDataBinder accepts together with that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, with the layout/ prefix and the _0 suffix. Values are R.layout
     * ids, the same ones used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key here matches, character for character, the string the corresponding case compares
      // against. Example: "layout/activity_add_allergy_0" gives R.layout.activity_add_allergy,
      // which INTERNAL_LAYOUT_ID_LOOKUP then turns into internal id 1.
      sKeys.put("layout/activity_add_allergy_0", com.obveno.obveno_v2.R.layout.activity_add_allergy);
      sKeys.put("layout/activity_add_case_note_0", com.obveno.obveno_v2.R.layout.activity_add_case_note);
      sKeys.put("layout/activity_add_client_leave_0", com.obveno.obveno_v2.R.layout.activity_add_client_leave);
      sKeys.put("layout/activity_add_emergency_plan_0", com.obveno.obveno_v2.R.layout.activity_add_emergency_plan);
      sKeys.put("layout/activity_add_goal_0", com.obveno.obveno_v2.R.layout.activity_add_goal);
      sKeys.put("layout/activity_add_manual_line_item_0", com.obveno.obveno_v2.R.layout.activity_add_manual_line_item);
      sKeys.put("layout/activity_add_required_skills_0", com.obveno.obveno_v2.R.layout.activity_add_required_skills);
      sKeys.put("layout/activity_add_task_0", com.obveno.obveno_v2.R.layout.activity_add_task);
      sKeys.put("layout/activity_base_0", com.obveno.obveno_v2.R.layout.activity_base);
      sKeys.put("layout/activity_calendar_0", com.obveno.obveno_v2.R.layout.activity_calendar);
      sKeys.put("layout/activity_calendar_detail_0", com.obveno.obveno_v2.R.layout.activity_calendar_detail);
      sKeys.put("layout/activity_case_note_detail_0", com.obveno.obveno_v2.R.layout.activity_case_note_detail);
      sKeys.put("layout/activity_change_credentials_0", com.obveno.obveno_v2.R.layout.activity_change_credentials);
      sKeys.put("layout/activity_chat_list_0", com.obveno.obveno_v2.R.layout.activity_chat_list);
      sKeys.put("layout/activity_contacts_0", com.obveno.obveno_v2.R.layout.activity_contacts);
      sKeys.put("layout/activity_contacts_list_0", com.obveno.obveno_v2.R.layout.activity_contacts_list);
      sKeys.put("layout/activity_content_category_0", com.obveno.obveno_v2.R.layout.activity_content_category);
      sKeys.put("layout/activity_content_category_detail_0", com.obveno.obveno_v2.R.layout.activity_content_category_detail);
      sKeys.put("layout/activity_conversations_0", com.obveno.obveno_v2.R.layout.activity_conversations);
      sKeys.put("layout/activity_conversations_list_0", com.obveno.obveno_v2.R.layout.activity_conversations_list);
      sKeys.put("layout/activity_create_adhoc_0", com.obveno.obveno_v2.R.layout.activity_create_adhoc);
      sKeys.put("layout/activity_detail_profile_0", com.obveno.obveno_v2.R.layout.activity_detail_profile);
      sKeys.put("layout/activity_edit_case_note_0", com.obveno.obveno_v2.R.layout.activity_edit_case_note);
      sKeys.put("layout/activity_edit_user_profile_0", com.obveno.obveno_v2.R.layout.activity_edit_user_profile);
      sKeys.put("layout/activity_goal_detail_0", com.obveno.obveno_v2.R.layout.activity_goal_detail);
      sKeys.put("layout/activity_image_viewer_0", com.obveno.obveno_v2.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_late_checkin_form_0", com.obveno.obveno_v2.R.layout.activity_late_checkin_form);
      sKeys.put("layout/activity_likes_and_dislikes_0", com.obveno.obveno_v2.R.layout.activity_likes_and_dislikes);
      sKeys.put("layout/activity_menu_0", com.obveno.obveno_v2.R.layout.activity_menu);
      sKeys.put("layout/activity_my_task_0", com.obveno.obveno_v2.R.layout.activity_my_task);
      sKeys.put("layout/activity_my_timesheet_0", com.obveno.obveno_v2.R.layout.activity_my_timesheet);
      sKeys.put("layout/activity_participants_0", com.obveno.obveno_v2.R.layout.activity_participants);
      sKeys.put("layout/activity_people_0", com.obveno.obveno_v2.R.layout.activity_people);
      sKeys.put("layout/activity_profile_0", com.obveno.obveno_v2.R.layout.activity_profile);
      sKeys.put("layout/activity_qualification_detail_0", com.obveno.obveno_v2.R.layout.activity_qualification_detail);
      sKeys.put("layout/activity_quote_detail_0", com.obveno.obveno_v2.R.layout.activity_quote_detail);
      sKeys.put("layout/activity_quote_fee_detail_0", com.obveno.obveno_v2.R.layout.activity_quote_fee_detail);
      sKeys.put("layout/activity_quote_funding_source_detail_0", com.obveno.obveno_v2.R.layout.activity_quote_funding_source_detail);
      sKeys.put("layout/activity_quote_once_off_detail_0", com.obveno.obveno_v2.R.layout.activity_quote_once_off_detail);
      sKeys.put("layout/activity_quote_recurring_service_detail_0", com.obveno.obveno_v2.R.layout.activity_quote_recurring_service_detail);
      sKeys.put("layout/activity_start_group_conversation_0", com.obveno.obveno_v2.R.layout.activity_start_group_conversation);
      sKeys.put("layout/activity_timesheet_payroll_0", com.obveno.obveno_v2.R.layout.activity_timesheet_payroll);
      sKeys.put("layout/activity_update_time_sheet_0", com.obveno.obveno_v2.R.layout.activity_update_time_sheet);
      sKeys.put("layout/activity_update_your_details_after_login_0", com.obveno.obveno_v2.R.layout.activity_update_your_details_after_login);
      sKeys.put("layout/activity_update_your_picture_after_login_0", com.obveno.obveno_v2.R.layout.activity_update_your_picture_after_login);
      sKeys.put("layout/activity_updated_profile_preview_0", com.obveno.obveno_v2.R.layout.activity_updated_profile_preview);
      sKeys.put("layout/allergy_item_0", com.obveno.obveno_v2.R.layout.allergy_item);
      sKeys.put("layout/camera_item_0", com.obveno.obveno_v2.R.layout.camera_item);
      sKeys.put("layout/card_view_chat_left_0", com.obveno.obveno_v2.R.layout.card_view_chat_left);
      sKeys.put("layout/card_view_chat_right_0", com.obveno.obveno_v2.R.layout.card_view_chat_right);
      sKeys.put("layout/careprovider_item_0", com.obveno.obveno_v2.R.layout.careprovider_item);
      sKeys.put("layout/chat_action_layout_0", com.obveno.obveno_v2.R.layout.chat_action_layout);
      sKeys.put("layout/chat_date_header_0", com.obveno.obveno_v2.R.layout.chat_date_header);
      sKeys.put("layout/chat_header_view_0", com.obveno.obveno_v2.R.layout.chat_header_view);
      sKeys.put("layout/chat_input_container_0", com.obveno.obveno_v2.R.layout.chat_input_container);
      sKeys.put("layout/chat_left_0", com.obveno.obveno_v2.R.layout.chat_left);
      sKeys.put("layout/chat_right_0", com.obveno.obveno_v2.R.layout.chat_right);
      sKeys.put("layout/client_leave_item_0", com.obveno.obveno_v2.R.layout.client_leave_item);
      sKeys.put("layout/client_required_skill_item_0", com.obveno.obveno_v2.R.layout.client_required_skill_item);
      sKeys.put("layout/clientgroups_item_header_0", com.obveno.obveno_v2.R.layout.clientgroups_item_header);
      sKeys.put("layout/close_action_layout_0", com.obveno.obveno_v2.R.layout.close_action_layout);
      sKeys.put("layout/common_accordion_layout_0", com.obveno.obveno_v2.R.layout.common_accordion_layout);
      sKeys.put("layout/common_button_0", com.obveno.obveno_v2.R.layout.common_button);
      sKeys.put("layout/common_button_item_0", com.obveno.obveno_v2.R.layout.common_button_item);
      sKeys.put("layout/common_button_with_loading_0", com.obveno.obveno_v2.R.layout.common_button_with_loading);
      sKeys.put("layout/common_header_0", com.obveno.obveno_v2.R.layout.common_header);
      sKeys.put("layout/common_item_0", com.obveno.obveno_v2.R.layout.common_item);
      sKeys.put("layout/common_loading_0", com.obveno.obveno_v2.R.layout.common_loading);
      sKeys.put("layout/common_two_buttons_0", com.obveno.obveno_v2.R.layout.common_two_buttons);
      sKeys.put("layout/contact_item_0", com.obveno.obveno_v2.R.layout.contact_item);
      sKeys.put("layout/container_common_attachment_field_0", com.obveno.obveno_v2.R.layout.container_common_attachment_field);
      sKeys.put("layout/container_common_recycler_view_0", com.obveno.obveno_v2.R.layout.container_common_recycler_view);
      sKeys.put("layout/container_common_text_field_0", com.obveno.obveno_v2.R.layout.container_common_text_field);
      sKeys.put("layout/custom_search_view_0", com.obveno.obveno_v2.R.layout.custom_search_view);
      sKeys.put("layout/dialog_add_attachment_0", com.obveno.obveno_v2.R.layout.dialog_add_attachment);
      sKeys.put("layout/dialog_add_case_note_0", com.obveno.obveno_v2.R.layout.dialog_add_case_note);
      sKeys.put("layout/dialog_barcode_scan_0", com.obveno.obveno_v2.R.layout.dialog_barcode_scan);
      sKeys.put("layout/dialog_common_0", com.obveno.obveno_v2.R.layout.dialog_common);
      sKeys.put("layout/dialog_common_item_list_0", com.obveno.obveno_v2.R.layout.dialog_common_item_list);
      sKeys.put("layout/dialog_custom_modal_0", com.obveno.obveno_v2.R.layout.dialog_custom_modal);
      sKeys.put("layout/dialog_custom_modal_button_0", com.obveno.obveno_v2.R.layout.dialog_custom_modal_button);
      sKeys.put("layout/emergency_plan_item_0", com.obveno.obveno_v2.R.layout.emergency_plan_item);
      sKeys.put("layout/exclusion_item_0", com.obveno.obveno_v2.R.layout.exclusion_item);
      sKeys.put("layout/file_download_item_0", com.obveno.obveno_v2.R.layout.file_download_item);
      sKeys.put("layout/file_item_0", com.obveno.obveno_v2.R.layout.file_item);
      sKeys.put("layout/fragment_all_task_0", com.obveno.obveno_v2.R.layout.fragment_all_task);
      sKeys.put("layout/fragment_all_task_list_0", com.obveno.obveno_v2.R.layout.fragment_all_task_list);
      sKeys.put("layout/fragment_conversation_types_0", com.obveno.obveno_v2.R.layout.fragment_conversation_types);
      sKeys.put("layout/gallery_item_0", com.obveno.obveno_v2.R.layout.gallery_item);
      sKeys.put("layout/gallery_list_0", com.obveno.obveno_v2.R.layout.gallery_list);
      sKeys.put("layout/goal_item_0", com.obveno.obveno_v2.R.layout.goal_item);
      sKeys.put("layout/header_home_view_0", com.obveno.obveno_v2.R.layout.header_home_view);
      sKeys.put("layout/layout_chat_avatar_0", com.obveno.obveno_v2.R.layout.layout_chat_avatar);
      sKeys.put("layout/layout_quick_reply_0", com.obveno.obveno_v2.R.layout.layout_quick_reply);
      sKeys.put("layout/layout_regular_header_name_0", com.obveno.obveno_v2.R.layout.layout_regular_header_name);
      sKeys.put("layout/like_dislike_item_0", com.obveno.obveno_v2.R.layout.like_dislike_item);
      sKeys.put("layout/list_item_timesheet_0", com.obveno.obveno_v2.R.layout.list_item_timesheet);
      sKeys.put("layout/loading_view_common_0", com.obveno.obveno_v2.R.layout.loading_view_common);
      sKeys.put("layout/quick_reply_item_0", com.obveno.obveno_v2.R.layout.quick_reply_item);
      sKeys.put("layout/quote_detail_balance_item_0", com.obveno.obveno_v2.R.layout.quote_detail_balance_item);
      sKeys.put("layout/quote_detail_funding_source_item_0", com.obveno.obveno_v2.R.layout.quote_detail_funding_source_item);
      sKeys.put("layout/quote_item_0", com.obveno.obveno_v2.R.layout.quote_item);
      sKeys.put("layout/required_skill_item_0", com.obveno.obveno_v2.R.layout.required_skill_item);
      sKeys.put("layout/section_item_timesheet_0", com.obveno.obveno_v2.R.layout.section_item_timesheet);
      sKeys.put("layout/task_filter_header_0", com.obveno.obveno_v2.R.layout.task_filter_header);
      // The five array-taking layouts are keyed the same way as the rest, and getLayoutId does not
      // distinguish them from single-view layouts.
      sKeys.put("layout/view_adhoc_booking_details_0", com.obveno.obveno_v2.R.layout.view_adhoc_booking_details);
      sKeys.put("layout/view_adhoc_booking_details_billing_categories_0", com.obveno.obveno_v2.R.layout.view_adhoc_booking_details_billing_categories);
      sKeys.put("layout/view_adhoc_booking_details_line_items_0", com.obveno.obveno_v2.R.layout.view_adhoc_booking_details_line_items);
      sKeys.put("layout/view_adhoc_booking_details_setting_0", com.obveno.obveno_v2.R.layout.view_adhoc_booking_details_setting);
      sKeys.put("layout/view_adhoc_delivery_details_0", com.obveno.obveno_v2.R.layout.view_adhoc_delivery_details);
      // Last of the 111 entries, one for each internal id from 1 to 111.
      sKeys.put("layout/view_calendar_detail_recyclerview_attachments_0", com.obveno.obveno_v2.R.layout.view_calendar_detail_recyclerview_attachments);
    }
  }
}
