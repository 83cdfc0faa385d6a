/*
 * Converts the app's nested model objects, lists of models, lists of numbers and strings, dates
 * and enum-like values into JSON text for Room columns, and parses that text back, all through one
 * shared Gson instance. Each supported type has a writer named like `xJson` and a reader named
 * like `parseX`, and Room pairs them by the Kotlin types in their signatures, not by their names.
 * Most writers store a null value as an empty string. The readers do not all treat that empty
 * string the same way: some return null, some return an empty list, and some catch any parse
 * failure and substitute null or an empty list. A maintainer must check both halves of a pair
 * before relying on null or empty values surviving a database round trip.
 */
package com.obveno.obveno_v2.data.local.converter

import androidx.room.TypeConverter
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.model.ActionCall
import com.obveno.obveno_v2.data.model.AdHocBooking
import com.obveno.obveno_v2.data.model.Allergy
import com.obveno.obveno_v2.data.model.Attachment
import com.obveno.obveno_v2.data.model.Author
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.BillingCategoryType
import com.obveno.obveno_v2.data.model.BirthCountry
import com.obveno.obveno_v2.data.model.BookingDetail
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.BookingDetailServiceBillingCategories
import com.obveno.obveno_v2.data.model.CalendarReminder
import com.obveno.obveno_v2.data.model.CareDomain
import com.obveno.obveno_v2.data.model.CareOrganizationRole
import com.obveno.obveno_v2.data.model.CareOrganizationUser
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.CarerChoice
import com.obveno.obveno_v2.data.model.CarerVisitLog
import com.obveno.obveno_v2.data.model.ConditionType
import com.obveno.obveno_v2.data.model.Country
import com.obveno.obveno_v2.data.model.DateTimeData
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.FeeType
import com.obveno.obveno_v2.data.model.FundingSourceTemplate
import com.obveno.obveno_v2.data.model.FundingType
import com.obveno.obveno_v2.data.model.FundingsourceDefault
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.HighSchool
import com.obveno.obveno_v2.data.model.JobOffer
import com.obveno.obveno_v2.data.model.Language
import com.obveno.obveno_v2.data.model.LeaveDetail
import com.obveno.obveno_v2.data.model.LeaveHour
import com.obveno.obveno_v2.data.model.LeaveType
import com.obveno.obveno_v2.data.model.Location
import com.obveno.obveno_v2.data.model.MediaItem
import com.obveno.obveno_v2.data.model.MediaItemCategory
import com.obveno.obveno_v2.data.model.Message
import com.obveno.obveno_v2.data.model.NewsfeedAction
import com.obveno.obveno_v2.data.model.NewsfeedData
import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.data.model.OidcProvider
import com.obveno.obveno_v2.data.model.OptionResponse
import com.obveno.obveno_v2.data.model.OrgClient
import com.obveno.obveno_v2.data.model.OrgContact
import com.obveno.obveno_v2.data.model.PatientRelationship
import com.obveno.obveno_v2.data.model.PatientTreatmentplanHealthGoal
import com.obveno.obveno_v2.data.model.PersonResponsible
import com.obveno.obveno_v2.data.model.Qualification
import com.obveno.obveno_v2.data.model.QualificationAhpra
import com.obveno.obveno_v2.data.model.QualificationCertificate
import com.obveno.obveno_v2.data.model.QualificationInclusion
import com.obveno.obveno_v2.data.model.QualificationPassport
import com.obveno.obveno_v2.data.model.QualificationVisa
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteType
import com.obveno.obveno_v2.data.model.Region
import com.obveno.obveno_v2.data.model.ReportDataType
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ReportFormatAssociation
import com.obveno.obveno_v2.data.model.ReportFormatCategory
import com.obveno.obveno_v2.data.model.ReportFormatData
import com.obveno.obveno_v2.data.model.ReportLookup
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.data.model.ReportValue
import com.obveno.obveno_v2.data.model.ResponseImage
import com.obveno.obveno_v2.data.model.Salutation
import com.obveno.obveno_v2.data.model.Schedule
import com.obveno.obveno_v2.data.model.ScheduledBreak
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.ServiceCategory
import com.obveno.obveno_v2.data.model.ServiceProgram
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.data.model.Shift
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.SleepInterruption
import com.obveno.obveno_v2.data.model.SleepOver
import com.obveno.obveno_v2.data.model.SocialGroup
import com.obveno.obveno_v2.data.model.SocialGroupAttachment
import com.obveno.obveno_v2.data.model.StaffInformation
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TaskCategory
import com.obveno.obveno_v2.data.model.Trackable
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.model.TreatmentPlan
import com.obveno.obveno_v2.data.model.TreatmentType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.Video
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.remote.responses.Avatar
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.data.remote.responses.Department
import com.obveno.obveno_v2.data.remote.responses.Participant
import com.obveno.obveno_v2.data.remote.responses.PatientConditionTreatmentPlanAttachments
import com.google.gson.Gson
import java.util.Date

/**
 * Holds no per-instance state and has only the implicit no-argument constructor, which Room can
 * use to create it, so every instance converts identically.
 */
class Converters {
    companion object {
        /**
         * One default-configured Gson serves every converter in every instance. With default
         * settings, properties that are null are not written into the JSON, so they come back
         * absent, and field names in the text are the Kotlin property names unless the models
         * annotate them. Changing this instance's configuration changes the stored format of every
         * column at once.
         */
        val gson = Gson()
    }

    /**
     * A null list becomes "" and a non-null list becomes a JSON array, so listOf(1, 2, 3) is
     * stored as "[1,2,3]" and an empty list as "[]". The text keeps null and empty apart.
     */
    @TypeConverter
    fun intListJson(value: List<Int>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Gson returns null for empty input, and the safe call passes that null through, so "" written
     * for a null list reads back as null. "[1,2,3]" parses to an Array<Int>, then becomes
     * listOf(1, 2, 3).
     */
    @TypeConverter
    fun parseIntList(value: String): List<Int>? {
        return gson.fromJson(value, Array<Int>::class.java)?.toList()
    }

    /**
     * Performs the same Int array conversion as parseIntList, but any exception yields null, so
     * malformed text and the "" stored for null both read back as null. It has the same String to
     * List<Int>? signature as parseIntList, and Room matches converters by signature.
     */
    @TypeConverter
    fun parseNullableIntList(value: String): List<Int>? {
        return try {
            gson.fromJson(value, Array<Int>::class.java).toList()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Serialises a list of PatientRelationship objects to a JSON array; a null list is stored as
     * "".
     */
    @TypeConverter
    fun patientRelationshipListJson(value: List<PatientRelationship>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Any failure while parsing or converting returns null instead of propagating, so "" (the null
     * marker written above) and unreadable text both come back as null, while "[]" gives an empty
     * list.
     */
    @TypeConverter
    fun parsePatientRelationshipList(value: String): List<PatientRelationship>? {
        return try {
            gson.fromJson(value, Array<PatientRelationship>::class.java).toList()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * A Salutation object is stored as a JSON object; null is stored as "".
     */
    @TypeConverter
    fun salutationJson(value: Salutation?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Gson returns null for empty input, so the "" written for a null Salutation reads back as
     * null and null survives the round trip.
     */
    @TypeConverter
    fun parseSalutation(value: String): Salutation? {
        return gson.fromJson(value, Salutation::class.java)
    }

    /**
     * Country is stored as JSON object text, with "" for null.
     */
    @TypeConverter
    fun countryJson(value: Country?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads back a Country; "" gives null, matching countryJson.
     */
    @TypeConverter
    fun parseCountry(value: String): Country? {
        return gson.fromJson(value, Country::class.java)
    }

    /**
     * Language is stored as JSON object text, with "" for null.
     */
    @TypeConverter
    fun languageJson(value: Language?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads back a Language; empty text gives null.
     */
    @TypeConverter
    fun parseLanguage(value: String): Language? {
        return gson.fromJson(value, Language::class.java)
    }

    /**
     * A single ReportPropertyType is stored as JSON; null becomes "".
     */
    @TypeConverter
    fun reportPropertyTypeJson(value: ReportPropertyType?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads one ReportPropertyType; "" gives null.
     */
    @TypeConverter
    fun parseReportPropertyType(value: String): ReportPropertyType? {
        return gson.fromJson(value, ReportPropertyType::class.java)
    }

    /**
     * A list of ReportPropertyType uses a different signature from the single-value writer above,
     * so Room keeps the two apart.
     */
    @TypeConverter
    fun reportPropertyTypeListJson(value: List<ReportPropertyType>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Any exception returns null, so "" and malformed text both become null, and "[]" becomes an
     * empty list.
     */
    @TypeConverter
    fun parseReportPropertyTypeList(value: String): List<ReportPropertyType>? {
        return try {
            gson.fromJson(value, Array<ReportPropertyType>::class.java).toList()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * ReportDataType is stored as JSON text, or "" when null.
     */
    @TypeConverter
    fun reportDataTypeJson(value: ReportDataType?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a ReportDataType; "" gives null.
     */
    @TypeConverter
    fun parseReportDataType(value: String): ReportDataType? {
        return gson.fromJson(value, ReportDataType::class.java)
    }

    /**
     * Serialises ReportLookup items as a JSON array, or "" for null.
     */
    @TypeConverter
    fun reportLookupListJson(value: List<ReportLookup>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Null and "" are caught before Gson is called and both return null; only real array text
     * reaches the parser, so "[]" still becomes an empty list rather than null.
     */
    @TypeConverter
    fun parseReportLookupList(value: String?): List<ReportLookup>? {
        return if (value.isNullOrEmpty())
            null
        else
            gson.fromJson(value, Array<ReportLookup>::class.java).toList()
    }

    /**
     * Stores a ResponseImage despite the method name; Room selects this writer by its
     * ResponseImage parameter type.
     */
    @TypeConverter
    fun reportImageJson(value: ResponseImage?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Parses one ResponseImage; "" returns null.
     */
    @TypeConverter
    fun parseReportImage(value: String): ResponseImage? {
        return gson.fromJson(value, ResponseImage::class.java)
    }

    /**
     * Writes ResponseImage lists as a JSON array, or "" when null.
     */
    @TypeConverter
    fun responseImageListJson(value: List<ResponseImage>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Parses without a guard and without a try, so it expects JSON array text; "[]" yields an
     * empty list.
     */
    @TypeConverter
    fun parseResponseImageList(value: String?): List<ResponseImage>? {
        return gson.fromJson(value, Array<ResponseImage>::class.java).toList()
    }

    /**
     * ReportFormatCategory is stored as JSON, with "" for null.
     */
    @TypeConverter
    fun reportFormatCategoryJson(value: ReportFormatCategory?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a ReportFormatCategory; "" gives null.
     */
    @TypeConverter
    fun parseReportFormatCategory(value: String): ReportFormatCategory? {
        return gson.fromJson(value, ReportFormatCategory::class.java)
    }

    /**
     * CareOrganizationUser is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun careOrganizationUserJson(value: CareOrganizationUser?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a CareOrganizationUser; "" gives null.
     */
    @TypeConverter
    fun parseCareOrganizationUser(value: String): CareOrganizationUser? {
        return gson.fromJson(value, CareOrganizationUser::class.java)
    }

    /**
     * CareOrganizationRole is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun careOrganizationRoleJson(value: CareOrganizationRole?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a CareOrganizationRole; empty text gives null.
     */
    @TypeConverter
    fun parseCareOrganizationRole(value: String): CareOrganizationRole? {
        return gson.fromJson(value, CareOrganizationRole::class.java)
    }

    /**
     * StaffInformation is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun staffInformationJson(value: StaffInformation?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads StaffInformation; "" gives null.
     */
    @TypeConverter
    fun parseStaffInformation(value: String): StaffInformation? {
        return gson.fromJson(value, StaffInformation::class.java)
    }

    /**
     * ServiceProgram is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun serviceProgramJson(value: ServiceProgram?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a ServiceProgram; "" gives null.
     */
    @TypeConverter
    fun parseServiceProgram(value: String): ServiceProgram? {
        return gson.fromJson(value, ServiceProgram::class.java)
    }

    /**
     * ServiceCategory is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun serviceCategoryJson(value: ServiceCategory?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a ServiceCategory; "" gives null.
     */
    @TypeConverter
    fun parseServiceCategory(value: String): ServiceCategory? {
        return gson.fromJson(value, ServiceCategory::class.java)
    }

    /**
     * Writes ServiceTask lists as a JSON array, with "" standing for null.
     */
    @TypeConverter
    fun serviceTaskListJson(value: List<ServiceTask>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * The safe call turns Gson's null result for "" into a null list, so null round-trips. The
     * literal text "null" also parses to null.
     */
    @TypeConverter
    fun parseServiceTaskList(value: String): List<ServiceTask>? {
        return gson.fromJson(value, Array<ServiceTask>::class.java)?.toList()
    }

    /**
     * Writes Skill lists as a JSON array; null becomes "".
     */
    @TypeConverter
    fun serviceSkillListJson(value: List<Skill>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text, since there is no empty-text guard or try; "[]" gives an empty
     * list.
     */
    @TypeConverter
    fun parseServiceSkillList(value: String): List<Skill>? {
        return gson.fromJson(value, Array<Skill>::class.java).toList()
    }

    /**
     * Unlike most writers here, an empty list is also stored as "", not "[]". Both null and
     * emptyList() produce the same text.
     */
    @TypeConverter
    fun billingCategoryListJson(value: List<BillingCategory>?): String {
        return if (!value.isNullOrEmpty()) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * "" cannot become a list, and the catch maps that failure to null, so an empty list written
     * by the method above reads back as null, not as an empty list. Malformed text also gives
     * null.
     */
    @TypeConverter
    fun parseBillingCategoryList(value: String): List<BillingCategory>? {
        return try {
            gson.fromJson(value, Array<BillingCategory>::class.java).toList()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * BillingCategoryType is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun billingCategoryTypeJson(value: BillingCategoryType?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a BillingCategoryType; "" gives null.
     */
    @TypeConverter
    fun parseBillingCategoryType(value: String): BillingCategoryType? {
        return gson.fromJson(value, BillingCategoryType::class.java)
    }

    /**
     * A whole User object is embedded as JSON text in the owning row, or "" for null.
     */
    @TypeConverter
    fun userJson(value: User?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a User; "" gives null.
     */
    @TypeConverter
    fun parseUser(value: String): User? {
        return gson.fromJson(value, User::class.java)
    }

    /**
     * Writes Author lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun authorListJson(value: List<Author>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text with no guard or try; "[]" gives an empty list.
     */
    @TypeConverter
    fun parseAuthorList(value: String): List<Author>? {
        return gson.fromJson(value, Array<Author>::class.java).toList()
    }

    /**
     * Writes Message lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun messageListJson(value: List<Message>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Failures fall back to a new empty ArrayList instead of null, so the "" written for a null
     * list reads back as an empty list, and so does malformed text.
     */
    @TypeConverter
    fun parseMessageList(value: String): List<Message>? {
        return try {
            gson.fromJson(value, Array<Message>::class.java).toList()
        } catch (e: Exception) {
            arrayListOf();
        }
    }

    /**
     * A single Message is stored as a JSON object, or "" for null; it is distinct from the list
     * writer by parameter type.
     */
    @TypeConverter
    fun messageJson(value: Message?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads one Message; "" gives null.
     */
    @TypeConverter
    fun parseMessage(value: String): Message? {
        return gson.fromJson(value, Message::class.java)
    }

    /**
     * Long values are written as JSON numbers, so listOf(10000000000L) becomes "[10000000000]";
     * null becomes "".
     */
    @TypeConverter
    fun longListJson(value: List<Long>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * The declared Array<Long> target makes Gson read each number back as a Long. Null input and
     * "" both lead to a null result through the safe call.
     */
    @TypeConverter
    fun parseLongList(value: String?): List<Long>? {
        return gson.fromJson(value, Array<Long>::class.java)?.toList()
    }

    /**
     * Writes strings as a quoted JSON array, so listOf("a", "b") becomes ["a","b"]; null becomes
     * "".
     */
    @TypeConverter
    fun stringListJson(value: List<String>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Null, "" and unreadable text all end in the catch and return null; "[]" returns an empty
     * list.
     */
    @TypeConverter
    fun parseStringList(value: String?): List<String>? {
        return try {
            gson.fromJson(value, Array<String>::class.java).toList()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * The Date is written through Gson's default date handling as quoted text, not as a number.
     * Sorting or comparing this column in SQL therefore follows text order rather than time order.
     */
    @TypeConverter
    fun dateJson(value: Date?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Parses text produced by dateJson with the same shared Gson, so both directions use one date
     * format; "" gives null.
     */
    @TypeConverter
    fun parseDate(value: String): Date? {
        return gson.fromJson(value, Date::class.java)
    }

    /**
     * Writes Attachment lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun attachmentListJson(value: List<Attachment>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text with no guard or try; "[]" gives an empty list.
     */
    @TypeConverter
    fun parseAttachmentList(value: String?): List<Attachment>? {
        return gson.fromJson(value, Array<Attachment>::class.java).toList()
    }

    /**
     * Writes SocialGroupAttachment lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun socialGroupAttachmentListJson(value: List<SocialGroupAttachment>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            ""
        }
    }

    /**
     * Returns a list although its name is singular; Room pairs it with the writer above by its
     * String to List<SocialGroupAttachment> types.
     */
    @TypeConverter
    fun parseSocialGroupAttachment(value: String?): List<SocialGroupAttachment>? {
        return gson.fromJson(value, Array<SocialGroupAttachment>::class.java).toList()
    }

    /**
     * A single ActionCall is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun actionCallJson(value: ActionCall?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads one ActionCall; "" gives null.
     */
    @TypeConverter
    fun parseActionCall(value: String): ActionCall? {
        return gson.fromJson(value, ActionCall::class.java)
    }

    /**
     * Writes ActionCall lists, which are kept apart from the single-value form by parameter type;
     * null becomes "".
     */
    @TypeConverter
    fun actionCallListJson(value: List<ActionCall>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text with no guard or try; "[]" gives an empty list.
     */
    @TypeConverter
    fun parseActionCallList(value: String?): List<ActionCall>? {
        return gson.fromJson(value, Array<ActionCall>::class.java).toList()
    }

    /**
     * MediaItemCategory is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun mediaItemCategoryJson(value: MediaItemCategory?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a MediaItemCategory; "" gives null.
     */
    @TypeConverter
    fun parseMediaItemCategory(value: String): MediaItemCategory? {
        return gson.fromJson(value, MediaItemCategory::class.java)
    }

    /**
     * Video is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun videoJson(value: Video?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a Video; "" gives null.
     */
    @TypeConverter
    fun parseVideo(value: String): Video? {
        return gson.fromJson(value, Video::class.java)
    }

    /**
     * MediaItem is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun mediaItemJson(value: MediaItem?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a MediaItem; "" gives null.
     */
    @TypeConverter
    fun parseMediaItem(value: String): MediaItem? {
        return gson.fromJson(value, MediaItem::class.java)
    }

    /**
     * CarerChoice is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun carerChoiceJson(value: CarerChoice?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a CarerChoice; "" gives null.
     */
    @TypeConverter
    fun parseCarerChoice(value: String): CarerChoice? {
        return gson.fromJson(value, CarerChoice::class.java)
    }

    /**
     * Writes OptionResponse lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun optionResponseListJson(value: List<OptionResponse>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Null input, "" and the text "null" all return null through the safe call.
     */
    @TypeConverter
    fun parseOptionResponseList(value: String?): List<OptionResponse>? {
        return gson.fromJson(value, Array<OptionResponse>::class.java)?.toList()
    }

    /**
     * Writes Schedule lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun scheduleListJson(value: List<Schedule>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Null or empty text returns null, so a null schedule list round-trips as null.
     */
    @TypeConverter
    fun parseScheduleList(value: String?): List<Schedule>? {
        return gson.fromJson(value, Array<Schedule>::class.java)?.toList()
    }

    /**
     * Location is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun locationJson(value: Location?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a Location; "" gives null.
     */
    @TypeConverter
    fun parseLocation(value: String): Location? {
        return gson.fromJson(value, Location::class.java)
    }

    /**
     * CarerVisitLog is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun carerVisitLogJson(value: CarerVisitLog?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a CarerVisitLog; "" gives null.
     */
    @TypeConverter
    fun parseCarerVisitLog(value: String): CarerVisitLog? {
        return gson.fromJson(value, CarerVisitLog::class.java)
    }

    /**
     * A single JobOffer is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun jobOfferJson(value: JobOffer?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads one JobOffer; "" gives null.
     */
    @TypeConverter
    fun parseJobOffer(value: String): JobOffer? {
        return gson.fromJson(value, JobOffer::class.java)
    }

    /**
     * A JobOffer list gets its own writer, distinguished by parameter type; null becomes "".
     */
    @TypeConverter
    fun jobOfferListJson(value: List<JobOffer>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" returns null through the safe call, matching the writer's null marker.
     */
    @TypeConverter
    fun parseJobOfferList(value: String): List<JobOffer>? {
        return gson.fromJson(value, Array<JobOffer>::class.java)?.toList()
    }

    /**
     * SocialGroup is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun socialGroupJson(value: SocialGroup?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a SocialGroup; "" gives null.
     */
    @TypeConverter
    fun parseSocialGroup(value: String): SocialGroup? {
        return gson.fromJson(value, SocialGroup::class.java)
    }

    /**
     * Task is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun taskJson(value: Task?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a Task; "" gives null.
     */
    @TypeConverter
    fun parseTask(value: String): Task? {
        return gson.fromJson(value, Task::class.java)
    }

    /**
     * TaskCategory is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun taskCategoryJson(value: TaskCategory?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a TaskCategory; "" gives null.
     */
    @TypeConverter
    fun parseTaskCategory(value: String): TaskCategory? {
        return gson.fromJson(value, TaskCategory::class.java)
    }

    /**
     * This is the one writer whose null marker is "[]" instead of "", so a null list is stored
     * exactly as an empty one.
     */
    @TypeConverter
    fun workHourListJson(value: List<WorkHour>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "[]";
        }
    }

    /**
     * Because the writer never produces "", the stored text is always an array, and a null list
     * written as "[]" reads back as an empty list, not null.
     */
    @TypeConverter
    fun parseWorkHourList(value: String?): List<WorkHour>? {
        return gson.fromJson(value, Array<WorkHour>::class.java).toList()
    }

    /**
     * Writes Allergy lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun allergyListJson(value: List<Allergy>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text with no guard or try; "[]" gives an empty list.
     */
    @TypeConverter
    fun parseAllergyList(value: String?): List<Allergy>? {
        return gson.fromJson(value, Array<Allergy>::class.java).toList()
    }

    /**
     * Writes Note lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun noteListJson(value: List<Note>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Null or "" returns null via the safe call.
     */
    @TypeConverter
    fun parseNoteList(value: String?): List<Note>? {
        return gson.fromJson(value, Array<Note>::class.java)?.toList()
    }

    /**
     * ConditionType is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun conditionTypeJson(value: ConditionType?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a ConditionType; "" gives null.
     */
    @TypeConverter
    fun parseConditionType(value: String): ConditionType? {
        return gson.fromJson(value, ConditionType::class.java)
    }

    /**
     * TreatmentType is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun treatmentTypeJson(value: TreatmentType?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a TreatmentType; "" gives null.
     */
    @TypeConverter
    fun parseTreatmentType(value: String): TreatmentType? {
        return gson.fromJson(value, TreatmentType::class.java)
    }

    /**
     * TreatmentPlan is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun treatmentPlanJson(value: TreatmentPlan?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a TreatmentPlan; "" gives null.
     */
    @TypeConverter
    fun parseTreatmentPlan(value: String): TreatmentPlan? {
        return gson.fromJson(value, TreatmentPlan::class.java)
    }

    /**
     * NewsfeedData is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun newsfeedDataJson(value: NewsfeedData?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads NewsfeedData; "" gives null.
     */
    @TypeConverter
    fun parseNewsfeedData(value: String): NewsfeedData? {
        return gson.fromJson(value, NewsfeedData::class.java)
    }

    /**
     * Writes NewsfeedAction lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun newsfeedActionListJson(value: List<NewsfeedAction>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text with no guard or try; "[]" gives an empty list.
     */
    @TypeConverter
    fun parseNewsfeedActionList(value: String): List<NewsfeedAction>? {
        return gson.fromJson(value, Array<NewsfeedAction>::class.java).toList()
    }

    /**
     * Event is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun eventJson(value: Event?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads an Event; "" gives null.
     */
    @TypeConverter
    fun parseEvent(value: String): Event? {
        return gson.fromJson(value, Event::class.java)
    }

    /**
     * BookingDetail is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun bookingDetailJson(value: BookingDetail?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            ""
        }
    }

    /**
     * Reads a BookingDetail; "" gives null.
     */
    @TypeConverter
    fun parseBookingDetail(value: String): BookingDetail? {
        return gson.fromJson(value, BookingDetail::class.java)
    }

    /**
     * Writes BookingDetailServiceBillingCategories lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun bookingDetailServiceBillingCategoriesListJson(value: List<BookingDetailServiceBillingCategories>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text with no guard or try; "[]" gives an empty list.
     */
    @TypeConverter
    fun parseBookingDetailServiceBillingCategoriesList(value: String): List<BookingDetailServiceBillingCategories>? {
        return gson.fromJson(value, Array<BookingDetailServiceBillingCategories>::class.java).toList()
    }

    /**
     * ReportFormatData is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun reportFormatDataJson(value: ReportFormatData?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads ReportFormatData; "" gives null.
     */
    @TypeConverter
    fun parseReportFormatData(value: String): ReportFormatData? {
        return gson.fromJson(value, ReportFormatData::class.java)
    }


    /**
     * AdHocBooking is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun adHocBookingJson(value: AdHocBooking?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads an AdHocBooking; "" gives null.
     */
    @TypeConverter
    fun parseAdHocBooking(value: String): AdHocBooking? {
        return gson.fromJson(value, AdHocBooking::class.java)
    }

    /**
     * DateTimeData is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun dateTimeDataJson(value: DateTimeData?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads DateTimeData; "" gives null.
     */
    @TypeConverter
    fun parseDateTimeData(value: String): DateTimeData? {
        return gson.fromJson(value, DateTimeData::class.java)
    }

    /**
     * LeaveDetail is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun leaveDetailJson(value: LeaveDetail?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a LeaveDetail; "" gives null.
     */
    @TypeConverter
    fun parseLeaveDetail(value: String): LeaveDetail? {
        return gson.fromJson(value, LeaveDetail::class.java)
    }

    /**
     * LeaveType is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun leaveTypeJson(value: LeaveType?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a LeaveType; "" gives null.
     */
    @TypeConverter
    fun parseLeaveType(value: String): LeaveType? {
        return gson.fromJson(value, LeaveType::class.java)
    }

    /**
     * A null LeaveHour list is stored as "", while an empty one is stored as "[]".
     */
    @TypeConverter
    fun leaveHourListJson(value: List<LeaveHour>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseLeaveHourList(value: String): List<LeaveHour>? {
        // Intercepts "" before Gson is called, so a null list written as "" reads back as an empty
        // list; null does not survive this round trip.
        if (value.isEmpty())
            return arrayListOf<LeaveHour>()
        return gson.fromJson(value, Array<LeaveHour>::class.java).toList()
    }

    /**
     * Writes ReportFormatAssociation lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun reportFormatAssociationListJson(value: List<ReportFormatAssociation>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseReportFormatAssociation(value: String): List<ReportFormatAssociation>? {
        // "" is mapped to an empty list before parsing, so a stored null comes back empty.
        if (value.isEmpty())
            return arrayListOf<ReportFormatAssociation>()
        return gson.fromJson(value, Array<ReportFormatAssociation>::class.java).toList()
    }

    /**
     * Stores a list of QualificationInclusion; Room picks it by that element type, whatever the
     * method name says.
     */
    @TypeConverter
    fun qualificationTypeListJson(value: List<QualificationInclusion>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseQualificationTypeList(value: String): List<QualificationInclusion>? {
        // The empty-text guard turns a stored null into an empty list.
        if (value.isEmpty())
            return arrayListOf<QualificationInclusion>()
        return gson.fromJson(value, Array<QualificationInclusion>::class.java).toList()
    }

    /**
     * Writes PatientConditionTreatmentPlanAttachments lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun patientConditionTreatmentPlanAttachmentListJson(value: List<PatientConditionTreatmentPlanAttachments>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parsePatientConditionTreatmentPlanAttachmentList(value: String): List<PatientConditionTreatmentPlanAttachments>? {
        // "" becomes an empty list, so a null written by the paired writer reads back as empty.
        if (value.isEmpty())
            return arrayListOf<PatientConditionTreatmentPlanAttachments>()
        return gson.fromJson(
            value,
            Array<PatientConditionTreatmentPlanAttachments>::class.java
        ).toList()
    }

    /**
     * Writes BookingAttachment lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun bookingAttachmentListJson(value: List<BookingAttachment>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseBookingAttachmentList(value: String): List<BookingAttachment>? {
        // "" becomes an empty list instead of null.
        if (value.isEmpty())
            return arrayListOf<BookingAttachment>()
        return gson.fromJson(value, Array<BookingAttachment>::class.java).toList()
    }

    /**
     * Writes Participant lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun participantListJson(value: List<Participant>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Expects JSON array text with no guard or try; "[]" gives an empty list.
     */
    @TypeConverter
    fun parseParticipantList(value: String): List<Participant>? {
        return gson.fromJson(value, Array<Participant>::class.java).toList()
    }

    /**
     * Avatar is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun avatarJson(value: Avatar?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads an Avatar; "" gives null.
     */
    @TypeConverter
    fun parseAvatar(value: String): Avatar? {
        return gson.fromJson(value, Avatar::class.java)
    }

    /**
     * ConversationTypes is written in whatever JSON form Gson produces for that type; null becomes
     * "".
     */
    @TypeConverter
    fun conversationTypeJson(value: ConversationTypes?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reading relies on the same Gson form that conversationTypeJson wrote; "" gives null.
     */
    @TypeConverter
    fun parseConversationType(value: String): ConversationTypes? {
        return gson.fromJson(value, ConversationTypes::class.java)
    }

    /**
     * CalendarReminder is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun calendarReminderJson(value: CalendarReminder?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a CalendarReminder; "" gives null.
     */
    @TypeConverter
    fun parseCalendarReminder(value: String): CalendarReminder? {
        return gson.fromJson(value, CalendarReminder::class.java)
    }

    /**
     * Writes PatientTreatmentplanHealthGoal lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun patientTreatmentHealthGoalListJson(value: List<PatientTreatmentplanHealthGoal>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parsePatientTreatmentHealthGoalList(value: String): List<PatientTreatmentplanHealthGoal>? {
        // "" becomes an empty list, so a null goal list reads back as empty.
        if (value.isEmpty())
            return arrayListOf<PatientTreatmentplanHealthGoal>()
        return gson.fromJson(value, Array<PatientTreatmentplanHealthGoal>::class.java).toList()
    }

    /**
     * Writes SleepOver lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun sleepOverListJson(value: List<SleepOver>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseSleepOverList(value: String): List<SleepOver>? {
        // "" is answered with an empty list by the guard, while the text "null" passes the guard,
        // parses to null and comes back null through the safe call.
        if (value.isEmpty())
            return arrayListOf<SleepOver>()
        return gson.fromJson(value, Array<SleepOver>::class.java)?.toList()
    }

    /**
     * Writes SleepInterruption lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun sleepInterruptionListJson(value: List<SleepInterruption>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseSleepInterruptionList(value: String): List<SleepInterruption>? {
        // "" gives an empty list and the text "null" gives null, following the same pattern as
        // parseSleepOverList.
        if (value.isEmpty())
            return arrayListOf<SleepInterruption>()
        return gson.fromJson(value, Array<SleepInterruption>::class.java)?.toList()
    }

    /**
     * Writes TravelTracked lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun travelTrackedListJson(value: List<TravelTracked>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseTravelTrackedList(value: String): List<TravelTracked>? {
        // "" gives an empty list; other text is parsed as an array.
        if (value.isEmpty())
            return arrayListOf<TravelTracked>()
        return gson.fromJson(value, Array<TravelTracked>::class.java)?.toList()
    }

    /**
     * Writes Region lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun regionListJson(value: List<Region>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseRegionList(value: String): List<Region>? {
        // "" gives an empty list; other text is parsed as an array.
        if (value.isEmpty())
            return arrayListOf<Region>()
        return gson.fromJson(value, Array<Region>::class.java)?.toList()
    }

    /**
     * Writes Department lists, a response type, as a JSON array, or "" for null.
     */
    @TypeConverter
    fun departmentListJson(value: List<Department>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    @TypeConverter
    fun parseDepartmentList(value: String): List<Department>? {
        // "" gives an empty list; other text is parsed as an array.
        if (value.isEmpty())
            return arrayListOf<Department>()
        return gson.fromJson(value, Array<Department>::class.java)?.toList()
    }

    /**
     * HighSchool is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun highSchoolJson(value: HighSchool?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a HighSchool; "" gives null.
     */
    @TypeConverter
    fun parseHighSchool(value: String): HighSchool? {
        return gson.fromJson(value, HighSchool::class.java)
    }

    /**
     * BirthCountry is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun birthCountryJson(value: BirthCountry?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a BirthCountry; "" gives null.
     */
    @TypeConverter
    fun parseBirthCountry(value: String): BirthCountry? {
        return gson.fromJson(value, BirthCountry::class.java)
    }

    /**
     * Qualification is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun qualificationJson(value: Qualification?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Reads a Qualification; "" gives null.
     */
    @TypeConverter
    fun parseQualification(value: String): Qualification? {
        return gson.fromJson(value, Qualification::class.java)
    }

    /**
     * Stores a list of BookingDetailItem; Room matches it by that type, not by the method name.
     */
    @TypeConverter
    fun lineitemsJson(value: List<BookingDetailItem>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    @TypeConverter
    fun parseLineitems(value: String): List<BookingDetailItem>? {
        // "" gives an empty list rather than null; other text is parsed as an array.
        if (value.isEmpty())
            return arrayListOf<BookingDetailItem>()
        return gson.fromJson(value, Array<BookingDetailItem>::class.java)?.toList()
    }

    /**
     * ScheduledBreak is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun scheduledBreakJson(value: ScheduledBreak?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a ScheduledBreak; "" gives null.
     */
    @TypeConverter
    fun parseScheduledBreak(value: String): ScheduledBreak? {
        return gson.fromJson(value, ScheduledBreak::class.java)
    }

    /**
     * Shift is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun shiftJson(value: Shift?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a Shift; "" gives null.
     */
    @TypeConverter
    fun parseShift(value: String): Shift? {
        return gson.fromJson(value, Shift::class.java)
    }

    /**
     * CareDomain is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun careDomainJson(value: CareDomain?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a CareDomain; "" gives null.
     */
    @TypeConverter
    fun parseCareDomain(value: String): CareDomain? {
        return gson.fromJson(value, CareDomain::class.java)
    }

    /**
     * Handles the nested type Goal.UserInfoData, which is referenced through its outer class; null
     * becomes "".
     */
    @TypeConverter
    fun userInfoDataJson(value: Goal.UserInfoData?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a Goal.UserInfoData; "" gives null.
     */
    @TypeConverter
    fun parseUserInfoData(value: String): Goal.UserInfoData? {
        return gson.fromJson(value, Goal.UserInfoData::class.java)
    }

    /**
     * PersonResponsible is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun personResponsibleJson(value: PersonResponsible?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a PersonResponsible; "" gives null.
     */
    @TypeConverter
    fun parsePersonResponsible(value: String): PersonResponsible? {
        return gson.fromJson(value, PersonResponsible::class.java)
    }

    /**
     * Writes Trackable lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun trackablesJson(value: List<Trackable>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list, so null does not survive the round trip.
     */
    @TypeConverter
    fun parseTrackables(value: String): List<Trackable>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<Trackable>::class.java).toList()
    }

    /**
     * Writes FundingSourceTemplate lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun fundingSourceTemplateListJson(value: List<FundingSourceTemplate>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseFundingSourceTemplateList(value: String): List<FundingSourceTemplate>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<FundingSourceTemplate>::class.java).toList()
    }

    /**
     * Writes QuoteType lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun quoteTypeListJson(value: List<QuoteType>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseQuoteTypeList(value: String): List<QuoteType>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<QuoteType>::class.java).toList()
    }

    /**
     * Careplan is stored as a JSON object, or "" for null.
     */
    @TypeConverter
    fun careplanJson(value: Careplan?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a Careplan; "" gives null.
     */
    @TypeConverter
    fun parseCareplan(value: String): Careplan? {
        return gson.fromJson(value, Careplan::class.java)
    }

    /**
     * Writes OrgContact lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun orgContactListJson(value: List<OrgContact>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseOrgContactList(value: String): List<OrgContact>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<OrgContact>::class.java).toList()
    }

    /**
     * Writes OrgClient lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun orgClientListJson(value: List<OrgClient>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseOrgClientList(value: String): List<OrgClient>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<OrgClient>::class.java).toList()
    }

    /**
     * Writes FundingType lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun fundingTypeListJson(value: List<FundingType>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseFundingTypeList(value: String): List<FundingType>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<FundingType>::class.java).toList()
    }

    /**
     * Writes FeeItem lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun feeItemListJson(value: List<FeeItem>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseFeeItemList(value: String): List<FeeItem>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<FeeItem>::class.java).toList()
    }

    /**
     * Writes FundingsourceDefault lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun fundingsourceDefaultListJson(value: List<FundingsourceDefault>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseFundingsourceDefaultList(value: String): List<FundingsourceDefault>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<FundingsourceDefault>::class.java).toList()
    }

    /**
     * Writes FeeType lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun feeTypeListJson(value: List<FeeType>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseFeeTypeList(value: String): List<FeeType>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<FeeType>::class.java).toList()
    }

    /**
     * BalanceFunding is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun balanceFundingJson(value: BalanceFunding?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a BalanceFunding; "" gives null.
     */
    @TypeConverter
    fun parseBalanceFunding(value: String): BalanceFunding? {
        return gson.fromJson(value, BalanceFunding::class.java)
    }

    /**
     * Writes Quote lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun quoteListJson(value: List<Quote>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * "" gives an empty list; other text is parsed as an array.
     */
    @TypeConverter
    fun parseQuoteList(value: String): List<Quote>? {
        if (value.isEmpty()) return arrayListOf()
        return gson.fromJson(value, Array<Quote>::class.java).toList()
    }

    /**
     * Takes a list of OidcProvider despite the singular name; null becomes "".
     */
    @TypeConverter
    fun oidcProviderJson(value: List<OidcProvider>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Any failure gives null, so "" and malformed text both read back as null.
     */
    @TypeConverter
    fun parseOidcProviderList(value: String): List<OidcProvider>? {
        return try {
            gson.fromJson(value, Array<OidcProvider>::class.java).toList()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * ReportFormat is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun reportFormatJson(value: ReportFormat?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a ReportFormat; "" gives null.
     */
    @TypeConverter
    fun parseReportFormat(value: String): ReportFormat? {
        return gson.fromJson(value, ReportFormat::class.java)
    }

    /**
     * Writes ReportValue lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun reportpropertyValueListJson(value: List<ReportValue>?): String {
        return if (value != null) {
            gson.toJson(value)
        } else {
            "";
        }
    }

    /**
     * Exceptions are caught and give null, so "" and malformed text both read back as null.
     */
    @TypeConverter
    fun parseReportpropertyValueList(value: String): List<ReportValue>? {
        return try {
            gson.fromJson(value, Array<ReportValue>::class.java).toList()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * QualificationCertificate is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun qualificationCertificateJson(value: QualificationCertificate?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a QualificationCertificate; "" gives null.
     */
    @TypeConverter
    fun parseQualificationCertificate(value: String): QualificationCertificate? {
        return gson.fromJson(value, QualificationCertificate::class.java)
    }

    /**
     * QualificationAhpra is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun qualificationAhpraJson(value: QualificationAhpra?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a QualificationAhpra; "" gives null.
     */
    @TypeConverter
    fun parseQualificationAhpra(value: String): QualificationAhpra? {
        return gson.fromJson(value, QualificationAhpra::class.java)
    }

    /**
     * QualificationPassport is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun qualificationPassportJson(value: QualificationPassport?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a QualificationPassport; "" gives null.
     */
    @TypeConverter
    fun parseQualificationPassport(value: String): QualificationPassport? {
        return gson.fromJson(value, QualificationPassport::class.java)
    }

    /**
     * QualificationVisa is stored as JSON, or "" for null.
     */
    @TypeConverter
    fun qualificationVisaJson(value: QualificationVisa?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Reads a QualificationVisa; "" gives null.
     */
    @TypeConverter
    fun parseQualificationVisa(value: String): QualificationVisa? {
        return gson.fromJson(value, QualificationVisa::class.java)
    }

    /**
     * Writes Service lists as a JSON array, or "" for null.
     */
    @TypeConverter
    fun serviceListJson(value: List<Service>?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Null input, "" and malformed text all fall into the catch and return null; "[]" gives an
     * empty list.
     */
    @TypeConverter
    fun parseServiceList(value: String?): List<Service>? {
        return try {
            gson.fromJson(value, Array<Service>::class.java).toList()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Handles the nested type Event.CaseNoteEventDetail, separate from the Event converter above;
     * null becomes "".
     */
    @TypeConverter
    fun caseNoteEventDetailJson(value: Event.CaseNoteEventDetail?): String {
        return if (value != null) gson.toJson(value) else ""
    }

    /**
     * Both null input and "" make Gson return null, so a missing detail reads back as null.
     */
    @TypeConverter
    fun parseCaseNoteEventDetail(value: String?): Event.CaseNoteEventDetail? {
        return gson.fromJson(value, Event.CaseNoteEventDetail::class.java)
    }

}
