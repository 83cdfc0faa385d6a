/*
 * Maps 144 names to distinct int constants, numbered 0 through 143 with no gaps, in plain
 * character order of the names. The class has no state, no methods and no required call order;
 * code only reads the fields, using each number as a key for its name. Every field is a static
 * final int set by a constant, so Java copies the value into each class that reads it at compile
 * time. Any renumbering therefore reaches those classes only after they are recompiled.
 */
package com.obveno.obveno_v2;

public class BR {
    /**
     * This entry sorts first because the underscore comes before every lowercase letter in
     * character order, so it takes 0 and addClickListener takes 1. Any added name that starts with
     * a lowercase letter lands after it.
     */
    public static final int _all = 0;
    public static final int addClickListener = 1;
    public static final int allergy = 2;
    public static final int allergyName = 3;
    public static final int appbarHeight = 4;
    public static final int attachedFile = 5;
    /**
     * Values follow position, not meaning. A new name such as avatarUrl would sort after avatar
     * and before barcode, take 7, and push barcode to 8 and every later field up by one.
     */
    public static final int avatar = 6;
    public static final int barcode = 7;
    /**
     * Names are compared character by character, so buttonColor (8) comes before buttonLeftColor
     * (9) because C precedes L at the first point where they differ.
     */
    public static final int buttonColor = 8;
    public static final int buttonLeftColor = 9;
    public static final int buttonLeftName = 10;
    public static final int buttonLeftTextColor = 11;
    public static final int buttonName = 12;
    public static final int buttonRightColor = 13;
    public static final int buttonRightName = 14;
    public static final int buttonRightTextColor = 15;
    public static final int cameraClickListener = 16;
    public static final int cancelClickListener = 17;
    public static final int careprovider = 18;
    public static final int clickListener = 19;
    public static final int client = 20;
    public static final int clientLeave = 21;
    public static final int closeClickListener = 22;
    public static final int color = 23;
    public static final int colorUtil = 24;
    public static final int comment = 25;
    /**
     * A name that is a prefix of another sorts ahead of it, so commonItem is 26 and
     * commonItemClickListener is 27.
     */
    public static final int commonItem = 26;
    public static final int commonItemClickListener = 27;
    public static final int connection = 28;
    public static final int contact = 29;
    public static final int contactClickListener = 30;
    public static final int contactNumber = 31;
    public static final int conversation = 32;
    public static final int conversationClickListener = 33;
    public static final int conversationType = 34;
    public static final int conversationTypes = 35;
    public static final int createCustomMessageListener = 36;
    public static final int cta = 37;
    public static final int currentQueueCount = 38;
    public static final int customMessage = 39;
    public static final int date = 40;
    public static final int description = 41;
    public static final int disableAllCaps = 42;
    public static final int disableButton = 43;
    public static final int disableField = 44;
    public static final int downloadedFile = 45;
    public static final int drawableLeftRotation = 46;
    /**
     * drawableLeftSize (47), drawableRightRotation (48) and drawableSize (49) are ordered by their
     * first differing character, L, then R, then S, not by how the names group by topic.
     */
    public static final int drawableLeftSize = 47;
    public static final int drawableRightRotation = 48;
    public static final int drawableSize = 49;
    public static final int drawableTint = 50;
    public static final int drawableTintLeft = 51;
    public static final int emergencyPlan = 52;
    public static final int enableSearch = 53;
    public static final int endDrawable = 54;
    public static final int fetchingCarePlanReasons = 55;
    public static final int fieldType = 56;
    public static final int fileListener = 57;
    public static final int fileType = 58;
    public static final int filterClickListener = 59;
    public static final int filterName = 60;
    public static final int formattedDate = 61;
    public static final int formattedReportedDate = 62;
    public static final int formattedResolvedDate = 63;
    public static final int fullName = 64;
    public static final int galleryClickListener = 65;
    public static final int goal = 66;
    public static final int hasAttachedFile = 67;
    public static final int hasDownloadableFile = 68;
    public static final int hasSelectedImage = 69;
    public static final int headerName = 70;
    public static final int hideAddButton = 71;
    public static final int hideBackButton = 72;
    public static final int hintName = 73;
    public static final int image = 74;
    public static final int imageClickListener = 75;
    public static final int imageUrl = 76;
    public static final int imageUrlLeft = 77;
    public static final int imageUrlToStart = 78;
    /**
     * The is-prefixed names sit together at 79 to 93 only because they share a prefix; nothing in
     * the numbering marks them as a kind.
     */
    public static final int isAdding = 79;
    public static final int isAdmin = 80;
    public static final int isCreateViewShowing = 81;
    public static final int isCreatingNewCustomMessage = 82;
    public static final int isDirectMessage = 83;
    public static final int isEditable = 84;
    public static final int isEmpty = 85;
    public static final int isForClient = 86;
    public static final int isForPatient = 87;
    public static final int isGalleryLoading = 88;
    public static final int isLoading = 89;
    public static final int isLoadingFile = 90;
    public static final int isMultipleLine = 91;
    public static final int isUpdate = 92;
    public static final int isUpdating = 93;
    /**
     * item (94), itemPos (95) and itemPosition (96) follow the same prefix rule: each shorter name
     * takes the lower number.
     */
    public static final int item = 94;
    public static final int itemPos = 95;
    public static final int itemPosition = 96;
    public static final int likeDislike = 97;
    public static final int listener = 98;
    public static final int loadingMsg = 99;
    public static final int message = 100;
    public static final int onClickListener = 101;
    public static final int patientDetail = 102;
    public static final int patientFullName = 103;
    public static final int patientImageUrl = 104;
    public static final int patientName = 105;
    public static final int patientProfileUrl = 106;
    public static final int pos = 107;
    public static final int preferenceType = 108;
    public static final int profileUrl = 109;
    public static final int progressMsg = 110;
    public static final int quickReplyListener = 111;
    public static final int reminders = 112;
    public static final int removeParticipantListener = 113;
    public static final int requiredSkill = 114;
    public static final int searchHint = 115;
    public static final int searchHintName = 116;
    public static final int selectedParticipant = 117;
    public static final int selectedSkillId = 118;
    public static final int sendClickListener = 119;
    public static final int showCreateCustomMessageListener = 120;
    public static final int showGallery = 121;
    public static final int skill = 122;
    public static final int spinnerHint = 123;
    public static final int startConversationListener = 124;
    public static final int startDrawable = 125;
    public static final int task = 126;
    public static final int textFieldColor = 127;
    public static final int textValue = 128;
    public static final int title = 129;
    public static final int titleTextAlpha = 130;
    public static final int toHideLeftButton = 131;
    public static final int toHideRightButton = 132;
    public static final int toShow = 133;
    public static final int toShowFileItemCont = 134;
    public static final int toShowGallery = 135;
    public static final int toShowProgress = 136;
    public static final int trackables = 137;
    public static final int updateClickListener = 138;
    public static final int user = 139;
    public static final int userProfile = 140;
    public static final int viewCalendarAs = 141;
    public static final int viewCalendarAsClickListener = 142;
    /**
     * This is the last and largest value. With _all at 0 and no gaps, there are 144 ids, so a
     * table indexed by them needs 144 slots.
     */
    public static final int viewModel = 143;
}
