/*
 * Gathers shared Intent keys, user-facing messages, request codes and file-name parts as named
 * constants, so both sides of an Intent extra, or a request and its result handler, refer to one
 * value. Only SHARED_PREFERENCES sits in a companion object and is a plain val rather than const;
 * everything else is a top-level const val.
 */
package com.obveno.obveno_v2.util

class ConstantUtil {

    companion object {
        /**
         * As a val in a companion, Kotlin callers reach it as ConstantUtil.SHARED_PREFERENCES; if
         * it names a SharedPreferences file, changing the string makes the app open a different,
         * empty file, and values stored under the old name are no longer read.
         */
        val SHARED_PREFERENCES = "SHARED_PREFERENCES"
    }
}


/**
 * The prefix ends in an underscore and JPG_EXTENSION includes its dot, so joining prefix, a unique
 * part and extension needs no extra separators; for example, prefix plus 42 plus extension gives
 * captured_photo_42.jpg.
 */
const val UPLOAD_FILE_NAME_PREFIX = "captured_photo_"
const val JPG_EXTENSION = ".jpg"

/**
 * Fixed date string in year-month-day form, the pattern that java.time LocalDate.parse accepts
 * without a custom formatter.
 */
const val BIRTHDATE_REF_POINT = "1950-07-20"

/**
 * Validation texts with no format placeholders, so they need no arguments and are used exactly as
 * written.
 */
const val MSG_FIRST_NAME_REQUIRED = "First Name is required."
const val MSG_LAST_NAME_REQUIRED = "Last Name is required."
const val MSG_NICKNAME_REQUIRED = "Nickname is required."
const val MSG_ST_NO_REQUIRED = "Street number is required."
const val MSG_ST_NAME_REQUIRED = "Street Name is required."
const val MSG_SUBURB_REQUIRED = "Suburb is required."
const val MSG_POSTCODE_REQUIRED = "Postcode is required."
const val MSG_STATE_REQUIRED = "State is required."
const val MSG_COUNTRY_REQUIRED = "Country is required."
const val MSG_GENDER_REQUIRED = "Gender is required."

const val MSG_SUCCESS_TO_UPDATE_PROFILE = "Profile has been updated successfully."
const val MSG_FAILED_TO_UPDATE_PROFILE = "Failed to update profile."

const val MSG_LOCATION_ACCESS_REQUIRED = "Please allow access to your location to proceed."


/**
 * The PERMISSION_ codes use 201 to 203 and the other two use 101 and 102, so one result handler
 * can branch on the value; each must stay distinct, and Android requires request codes to be
 * non-negative and to fit in 16 bits, as these do.
 */
const val PERMISSION_CAMERA = 201
const val CAPTURE_IMAGE_CODE = 101
const val PERMISSION_READ_STORAGE = 202
const val IMAGE_CHOOSE = 102
const val PERMISSION_LOCATION = 203

const val MSG_FAILED_TO_FETCH_FORMS_SKILL = "Failed to fetch the client forms."


/**
 * File-type markers are lowercase extensions without a dot, unlike JPG_EXTENSION, so an extension
 * taken from a file name would need its dot removed and its case matched before it equals one of
 * these.
 */
const val FILE_TYPE_DOC = "doc"
const val FILE_TYPE_DOCX = "docx"
const val FILE_TYPE_PDF = "pdf"
const val FILE_TYPE_JPG = "jpg"
const val FILE_TYPE_JPEG = "jpeg"
const val FILE_TYPE_PNG = "png"
const val FILE_TYPE_CSV = "csv"

/**
 * An extra is found only under the exact same key string it was stored with, so putting and
 * getting through these constants keeps both sides in step; retyping a literal key risks a silent
 * miss.
 */
const val INTENT_CONVERSATION = "INTENT_CONVERSATION"
const val INTENT_PARTICIPANTS = "INTENT_PARTICIPANTS"
const val INTENT_NEW_CONVERSATION = "INTENT_NEW_CONVERSATION"
const val INTENT_IMAGE_URL = "INTENT_IMAGE_URL"

const val MSG_FILE_TOO_LARGE = "The file size is too large"
const val MSG_MULTIPLE_IMAGES_NOT_SUPPORTED = "Attaching multiple images is currently not supported yet"

const val FLAG_GOAL_ATTACHMENT = "FLAG_GOAL_ATTACHMENT"

const val MSG_FAILED_TO_RETRIEVE_CUSTOM_MESSAGES = "Failed to retrieve custom messages."
const val MSG_FAILED_TO_CREATE_NEW_CUSTOM_MESSAGE = "Failed to create new custom message."


const val MSG_DOWNLOAD_FAILED = "Download Failed."
const val MSG_DOWNLOAD_COMPLETE = "Download complete."
const val MSG_DOWNLOAD_COMPLETE_CHECK_DEVICE = "Download Complete. Please check your device's Downloads folder."
const val INTENT_EXTRA_USER_PROFILE_PAYLOAD = "INTENT_EXTRA_USER_PROFILE_PAYLOAD"

const val MSG_DESCRIPTION_REQUIRED = "Description is required"
const val MSG_EFFECTIVE_FROM_REQUIRED = "Effective From is required"
const val MSG_WHATS_NEW_REQUIRED = "Whats New is required"
const val MSG_TIMEZONE_REQUIRED = "Timezone is required."

const val MSG_FAILED_TO_RETRIEVE_FORM = "Failed to retrieve the clock-on questionnaire."

/**
 * Alpha runs from 0 (transparent) to 1 (opaque) on the scale View.setAlpha uses, so 0.3F leaves a
 * view 30 percent opaque.
 */
const val DISABLED_ALPHA = 0.3F

const val INTENT_USER_PROFILE = "INTENT_USER_PROFILE"

const val FIRST_CHAT_MSG = "Hi!"
/**
 * Holds no leading space or trailing punctuation, so any text built around it must supply its own
 * spacing.
 */
const val SENT_ATTACHMENT_POSTFIX = "sent an attachment"

const val MSG_CHAT_GROUP_TITLE_EMPTY = "Discussion name is required."
const val MSG_CHAT_GROUP_PARTICIPANTS_EMPTY = "Please select at least one participant."
const val MSG_CHAT_CLIENT_REQUIRED = "Please select a client."
const val MSG_ATTACHED_FILES_EMPTY = "There is no attached file"
const val MSG_DOWNLOAD_URL_MISSING = "Downloadable URL is missing"

/**
 * An exact-match identifier rather than display text; its lowercase spelling and underscore are
 * part of the value.
 */
const val OBJECT_TYPE_PUNCH_TIMES = "careorganization_punchtimes"


const val MSG_CHAT_STILL_CREATING_CONVERSATION = "Creating new conversation is in progress."

const val INTENT_CHOSEN_CLIENT = "INTENT_CHOSEN_CLIENT"
const val INTENT_PRESELECTED_PARTICIPANTS = "INTENT_PRESELECTED_PARTICIPANTS"
const val INTENT_SINGLE_CONTACT_SELECTION = "INTENT_SINGLE_CONTACT_SELECTION"

const val INTENT_CONTACT_FILTER_TYPES = "INTENT_CONTACT_FILTER_TYPES"
/**
 * The stored key is INTENT_GROUP_DISCUSSION_NAME, not the constant's name, so any code reading
 * this extra by a literal string must use that value; reading through the constant avoids the
 * mismatch.
 */
const val INTENT_DISCUSSION_TITLE = "INTENT_GROUP_DISCUSSION_NAME"
const val INTENT_IS_GOAL = "INTENT_IS_GOAL"
const val INTENT_CONVERSATION_TYPES = "INTENT_CONVERSATION_TYPES"

const val INTENT_GROUP_DISCUSSION_FOR_CLIENT = "INTENT_GROUP_DISCUSSION_FOR_CLIENT"

/**
 * Quote keys come in parallel sets of add, update, updated-item and delete keys for recurring
 * service, once-off, funding source and fee; each value must stay unique, because a Bundle keeps
 * only the last extra put under a key.
 */
const val INTENT_QUOTE_SUMMARY = "INTENT_QUOTE_SUMMARY"
const val INTENT_QUOTE_RECURRING_SERVICE = "INTENT_QUOTE_RECURRING_SERVICE"
const val INTENT_QUOTE_ONCE_OFF = "INTENT_QUOTE_ONCE_OFF"
const val INTENT_QUOTE_FUNDING_SOURCE = "INTENT_QUOTE_FUNDING_SOURCE"
const val INTENT_QUOTE_FEE = "INTENT_QUOTE_FEE"

const val INTENT_UPDATE_QUOTE_TYPE = "INTENT_UPDATE_QUOTE_TYPE"

const val INTENT_UPDATE_QUOTE_RECURRING_SERVICE = "INTENT_UPDATE_QUOTE_RECURRING_SERVICE"
const val INTENT_UPDATE_QUOTE_ONCE_OFF = "INTENT_UPDATE_QUOTE_ONCE_OFF"
const val INTENT_UPDATE_QUOTE_FUNDING_SOURCE = "INTENT_UPDATE_QUOTE_FUNDING_SOURCE"
const val INTENT_UPDATE_QUOTE_FEE = "INTENT_UPDATE_QUOTE_FEE"


const val INTENT_QUOTE_RECURRING_SERVICE_UPDATED_ITEM = "INTENT_QUOTE_RECURRING_SERVICE_UPDATED_ITEM"
const val INTENT_QUOTE_ONCE_OFF_UPDATED_ITEM = "INTENT_QUOTE_ONCE_OFF_UPDATED_ITEM"
const val INTENT_QUOTE_FUNDING_SOURCE_UPDATED_ITEM = "INTENT_QUOTE_FUNDING_SOURCE_UPDATED_ITEM"
const val INTENT_QUOTE_FEE_UPDATED_ITEM = "INTENT_QUOTE_FEE_UPDATED_ITEM"

const val INTENT_QUOTE_AVAILABLE_SERVICE = "INTENT_QUOTE_AVAILABLE_SERVICE"
const val INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY = "INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY"
const val INTENT_QUOTE_AVAILABLE_FUNDING_TYPE = "INTENT_QUOTE_AVAILABLE_FUNDING_TYPE"

const val INTENT_QUOTE = "INTENT_QUOTE"

/**
 * These are two separate keys, so a position stored under one is not found when read under the
 * other.
 */
const val INTENT_INDEX = "INTENT_INDEX"
const val INTENT_UPDATE_INDEX = "INTENT_UPDATE_INDEX"

const val INTENT_DELETE_QUOTE_RECURRING_SERVICE = "INTENT_DELETE_QUOTE_RECURRING_SERVICE"
/**
 * The stored key is INTENT_DELETE_QUOTE_RONCE_OFF, so read this extra through the constant rather
 * than a retyped string.
 */
const val INTENT_DELETE_QUOTE_ONCE_OFF = "INTENT_DELETE_QUOTE_RONCE_OFF"
const val INTENT_DELETE_QUOTE_FUNDING_SOURCE = "INTENT_DELETE_QUOTE_FUNDING_SOURCE"
const val INTENT_DELETE_QUOTE_FEE = "INTENT_DELETE_QUOTE_FEE"

const val INTENT_UPDATE_QUOTE = "INTENT_UPDATE_QUOTE"

const val INTENT_CHANGE_CREDENTAIL_TYPE = "INTENT_CHANGE_CREDENTAIL_TYPE"

const val INTENT_ACTION_FILTER_CHANGED = "INTENT_ACTION_FILTER_CHANGED"

const val INTENT_TASK_FILTER_TYPE = "INTENT_TASK_FILTER_TYPE"


/**
 * Every add, edit or delete message from here to the end has both a failure and a success form.
 */
const val MSG_FAILED_TO_FETCH_LIKES_DISLIKES = "Failed to fetch likes and dislikes."
const val MSG_FAILED_TO_DELETE_LIKES_DISLIKES = "Failed to delete."
const val MSG_SUCCESS_TO_DELETE_LIKES_DISLIKES = "Successfully deleted."



const val MSG_FAILED_TO_FETCH_REQUIRED_SKILL = "Failed to fetch the client required skills."
const val MSG_FAILED_TO_ADD_REQUIRED_SKILL = "Failed to add required skill."
const val MSG_SUCCESS_TO_ADD_REQUIRED_SKILL = "Successfully added required skill."
const val MSG_FAILED_TO_DELETE_REQUIRED_SKILL = "Failed to delete required skill."
const val MSG_SUCCESS_TO_DELETE_REQUIRED_SKILL = "Successfully deleted required skill."
const val MSG_REQUIRED_SKILLS_EMPTY = "Required Skill list is empty."
const val MSG_SKILL_ALREADY_ADDED = "This skill is already added to the required skill list."



const val MSG_FAILED_TO_ADD_ALLERGY = "Failed to add allergy."
const val MSG_FAILED_TO_DELETE_ALLERGY = "Failed to delete allergy."
const val MSG_FAILED_TO_EDIT_ALLERGY = "Failed to edit allergy."


const val MSG_SUCCESS_TO_ADD_ALLERGY = "Successfully added allergy."
const val MSG_SUCCESS_TO_DELETE_ALLERGY = "Successfully deleted allergy."
const val MSG_SUCCESS_TO_EDIT_ALLERGY = "Successfully edited allergy."


/**
 * The stored key ends in _ID although the constant name does not, so look the extra up through the
 * constant.
 */
const val INTENT_ALLERGY = "INTENT_ALLERGY_ID"

const val MSG_FAILED_TO_FETCH_DEPTS = "Failed to fetch departments."
const val MSG_LEAVE_START_TIME_REQUIRED = "Start Time is required"
const val MSG_LEAVE_END_TIME_REQUIRED = "End time is required because you have selected an End Date"
const val MSG_REASON_REQUIRED = "Leave Reason is required"
const val MSG_TILE_REQUIRED = "Title is required"
const val MSG_LEAVE_START_DATE_REQUIRED = "Start Date is required"

const val MSG_FAILED_TO_ADD_CLIENT_LEAVE = "Failed to add client leave."
const val MSG_FAILED_TO_EDIT_CLIENT_LEAVE = "Failed to edit client leave."

const val MSG_SUCCESS_TO_ADD_CLIENT_LEAVE = "Successfully added client leave."
const val MSG_SUCCESS_TO_EDIT_CLIENT_LEAVE = "Successfully edited client leave."


const val INTENT_CLIENT_LEAVE = "INTENT_CLIENT_LEAVE"
const val INTENT_PATIENT_DETAIL = "INTENT_PATIENT_DETAIL"

const val MSG_MEDIUM_REQUIRED = "Medium is required."

const val INTENT_TASK_FOR_CLIENT = "INTENT_TASK_FOR_CLIENT"

const val INTENT_PATIENT_NAME = "INTENT_PATIENT_NAME"


const val INTENT_USER_TYPE = "INTENT_USER_TYPE"

const val MSG_MARK_COMPLETE_SUCCESS = "Task marked as complete successfully."

const val MSG_QUALIFICATION_FILE_UPLOAD_REQUIRED = "Please upload at least one certificate photo or file"

const val INTENT_EXTRA_OBJECT_TYPE = "INTENT_EXTRA_OBJECT_TYPE"
const val INTENT_EMERGENCY_PLAN = "INTENT_EMERGENCY_PLAN"

const val MSG_FAILED_TO_ADD_EMERGENCY_PLAN = "Failed to add emergency plan."
const val MSG_FAILED_TO_EDIT_EMERGENCY_PLAN = "Failed to edit emergency plan."
const val MSG_FAILED_TO_DELETE_EMERGENCY_PLAN = "Failed to delete emergency plan."

const val MSG_SUCCESS_TO_ADD_EMERGENCY_PLAN = "Successfully added emergency plan."
const val MSG_SUCCESS_TO_EDIT_EMERGENCY_PLAN = "Successfully edited emergency plan."
const val MSG_SUCCESS_TO_DELETE_EMERGENCY_PLAN = "Successfully deleted emergency plan."


const val INTENT_EVENT = "INTENT_EVENT"

const val INTENT_EXTRA_CONNECTION = "INTENT_EXTRA_CONNECTION"

const val MSG_FAILED_TO_DELETE_CLIENT_LEAVE = "Failed to delete client leave."
const val MSG_SUCCESS_TO_DELETE_CLIENT_LEAVE = "Successfully deleted client leave."



const val INTENT_EXTRA_GOAL = "INTENT_EXTRA_GOAL"
const val INTENT_EXTRA_TASK = "INTENT_EXTRA_TASK"

const val INTENT_EXTRA_USER_ID = "INTENT_EXTRA_USER_ID"
const val INTENT_EXTRA_ORG_ID = "INTENT_EXTRA_ORG_ID"
const val INTENT_EXTRA_OBJECT_ID = "INTENT_EXTRA_OBJECT_ID"
const val INTENT_EXTRA_COLOR = "INTENT_EXTRA_COLOR"

/**
 * Differs from UPLOAD_FILE_NAME_PREFIX, so names built from each prefix can be told apart by how
 * they start.
 */
const val FILE_NAME_PREFIX = "attachment_"

const val MSG_FAILED_TO_FETCH_LEAD_SOURCES = "Failed to fetch lead sources."
const val MSG_SELECT_LEAD_SOURCE_FIRST = "Please select lead source first"
const val MSG_FAILED_TO_FETCH_REGIONS = "Failed to fetch regions."
const val MSG_CHOOSE_CLIENT_FIRST = "Please choose a client first."
const val MSG_FAILED_TO_FETCH_CARE_PLAN_REASONS = "Failed to fetch care plan reasons."
const val INTENT_EXTRA_PATIENT_ID = "INTENT_EXTRA_PATIENT_ID"

/**
 * Failure and success texts for adding a line item; like the other pairs, neither has a
 * placeholder for the item's name.
 */
const val MSG_FAILED_TO_ADD_LINE_ITEM = "Failed to add line item."
const val MSG_SUCCESS_TO_ADD_LINE_ITEM = "Successfully added line item."
