/*
 * Builds the network requests and local reads for ad hoc booking screens. Reads such as the
 * current user, services or skills are passed straight to the local DAO as LiveData. Each remote
 * call gets a relative URL built from ids, a header map made from the token, and, for POSTs, a
 * JSON string put together by the private builders below. The adhoc body is assembled top-down:
 * the booking details builder calls the related-task, attachment and line-item builders, and each
 * line item calls the data builder. No state is kept between calls, so methods can be called in
 * any order.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.local.AdHocDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CareOrganizationLocation
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PostAdhocBody
import com.obveno.obveno_v2.data.remote.body.PostBookingDetailsBody
import com.obveno.obveno_v2.data.remote.body.PostCalendarItemBody
import com.obveno.obveno_v2.data.remote.body.PostCalendarScheduleBody
import com.obveno.obveno_v2.data.remote.body.PostLineItemBody
import com.obveno.obveno_v2.data.remote.body.PostLineItemDataBody
import com.obveno.obveno_v2.data.remote.body.PostLocationBody
import com.obveno.obveno_v2.data.remote.body.PostRelatedTaskBody
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.GoalReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LineItemTemplateReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PreferredCarerListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PreferredShiftListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.remote.service.AdHocService
import com.obveno.obveno_v2.util.tokenToHeaderMap

import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Holds only the remote service and the DAO given by injection. Every public method hands its work
 * to one of the two, so caching and threading follow whatever those objects do.
 */
class AdHocRepository @Inject constructor(
    private val remote: AdHocService,
    private val local: AdHocDao
) {
    /**
     * These getters wrap the DAO queries one to one, with no mapping or filtering, so observers
     * see whatever the DAO emits.
     */
    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()
    fun getCurrentUserProfile(): LiveData<UserProfile> = local.getCurrentUserProfile()
    fun getConnections(): LiveData<List<Connection>> = local.getConnections()
    fun getServices(): LiveData<List<Service>> = local.getServices()
    fun getSkills(): LiveData<List<Skill>> = local.getSkills()
    fun getReportFormats(): LiveData<List<ReportFormat>> = local.getReportFormats()
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> = local.getAllActiveCareOrganizationUsers()
    fun getAllCareOrganizationLocations(): LiveData<List<CareOrganizationLocation>> = local.getAllCareOrganizationLocations()
    fun getCareOrganization(id: Long): LiveData<CareOrganization> = local.getCareOrganization(id)

    /**
     * Each remote method turns the raw token into a header map with tokenToHeaderMap and passes it
     * alongside the URL. The Single is returned to the caller unchanged.
     */
    fun getPatientGoals(token: String, patientUserId: Long): Single<Response<GoalReturnResponse>>
            = remote.getPatientGoals(getPatientGoalsUrl(patientUserId), token.tokenToHeaderMap())

    /**
     * Both ids go into the path, with orgId placed before patientUserId, as built in
     * getPatientFundingSourcesUrl.
     */
    fun getPatientFundingSources(
        token: String,
        patientUserId: Long,
        orgId: Long
    ) : Single<Response<ClientFundingSourceReturnResponse>> =
        remote.getPatientFundingSources(
            getPatientFundingSourcesUrl(patientUserId, orgId),
            token.tokenToHeaderMap()
        )

    /**
     * The body is sent as a JSON string built by getPostAdhocRequest, not as the PostAdhocBody
     * object itself.
     */
    fun postAdhoc(token: String, payload: PostAdhocBody): Single<Response<SuccessReturnResponse>>
            = remote.postAdhoc(token.tokenToHeaderMap(), getPostAdhocRequest(payload))

    /**
     * The URL comes from getPatientPreferredClientListUrl, and the body holds startTime, validFrom
     * and the skill ids joined into one string.
     */
    fun postPreferredCarerList(token: String, patientUserId: Long, startTime: String,
                               validFrom: String, skills: List<Long>?): Single<Response<PreferredCarerListReturnResponse>>
            = remote.postPreferredCarerList(
                getPatientPreferredClientListUrl(patientUserId),
                token.tokenToHeaderMap(),
                getPostPreferredClientList(startTime, validFrom, skills)
            )

    /**
     * The template URL always carries the same billingcategory_types query value, so callers
     * cannot change that filter.
     */
    fun getLineItemTemplates(
        token: String,
        orgId: Long
    ) : Single<Response<LineItemTemplateReturnResponse>> =
        remote.getLineItemTemplate(getLineItemTemplateUrl(orgId), token.tokenToHeaderMap())

    /**
     * orgIds is a single string placed into the query as it is. The body carries the time, date,
     * duration and joined skill ids.
     */
    fun postPreferredShiftList(token: String, orgIds: String, startTime: String, date: String,
                                durationMinutes: Int,
                               skills: List<Long>?): Single<Response<PreferredShiftListReturnResponse>>
        = remote.postPreferredShiftList(
            getOrgPreferredShiftListUrl(orgIds),
            token.tokenToHeaderMap(),
            getPostPreferredShiftList(startTime, date, durationMinutes, skills)
    )

    //
    // Get URLs
    //

    private fun getPatientGoalsUrl(patientUserId: Long): String =
        "/v2/patients/$patientUserId/conditiontreatmentplans"

    /**
     * The org id comes first in this path. For orgId 5 and patient 12 the result is
     * "/careorganizations/5/patients/12/fund-sources".
     */
    private fun getPatientFundingSourcesUrl(patientUserId: Long, orgId: Long): String =
        "/careorganizations/$orgId/patients/$patientUserId/fund-sources"

    private fun getPatientPreferredClientListUrl(patientUserId: Long): String =
        "/patients/$patientUserId/preferred-carer-list"

    /**
     * The query string is hard-coded, so this URL always has the same billingcategory_types
     * filter.
     */
    private fun getLineItemTemplateUrl(
        orgId: Long
    ) : String =
        "/careorganizations/$orgId/lineitem_templates?billingcategory_types=0"

    /**
     * The string is not encoded. Passing "4,9" gives "/shifts/preferred?orgIds=4,9".
     */
    private fun getOrgPreferredShiftListUrl(orgIds: String) =
        "/shifts/preferred?orgIds=$orgIds"

    //
    // Get JSON String
    //

    private fun getPostAdhocRequest(payload: PostAdhocBody): String {
        // Top-level keys are skills, circle_id, calendar_item and booking_details. All of them
        // except circle_id are left out entirely when their field is null.
        val jsonObject = JSONObject()

        // skills
        payload.skills?.let {
            // A null skills list leaves the key out. An empty list still writes "skills": [].
            val skillArray = JSONArray()
            for (skillId in it) {
                skillArray.put(skillId)
            }
            jsonObject.put("skills", skillArray)
        }

        // circle_id
        jsonObject.put("circle_id", payload.circle_id)

        // calendar_item
        payload.calendar_item?.let {
            // The nested calendar object is built by getPostCalendarPayload and placed as a JSON
            // object, not as a string.
            jsonObject.put("calendar_item", getPostCalendarPayload(it))
        }

        //booking_details
        payload.booking_details?.let {
            // Booking details are written only when present. That builder then always adds its
            // three array keys, even when their lists are null.
            jsonObject.put("booking_details", getPostBookingDetailPayload(it))
        }

        // The result is a compact JSON string, which is the form the service's post methods accept
        // here.
        return jsonObject.toString()
    }

    /**
     * Builds the calendar_item object. schedules, start_location and end_location are always
     * written, but attendees only when the list is non-null.
     */
    private fun getPostCalendarPayload(payload: PostCalendarItemBody): JSONObject {
        val jsonObject = JSONObject()

        // With org.json, put with a null value removes the key, so a null name, details or tz_name
        // simply does not appear in the output.
        jsonObject.put("name", payload.name)
        jsonObject.put("details", payload.details)
        jsonObject.put("tz_name", payload.tz_name)
        // Attendee ids are copied in list order. A null list leaves the key out, while an empty
        // list gives [].
        payload.attendees?.let {
            val attendees = JSONArray()
            for (attendeeId in it) {
                attendees.put(attendeeId)
            }
            jsonObject.put("attendees", attendees)
        }

        // These three keys are always present. A null schedule list becomes [] and a null location
        // becomes {}.
        jsonObject.put("schedules", getPostCalendarSchedulePayload(payload.schedules))
        jsonObject.put("start_location", getPostLocationPayload(payload.start_location))
        jsonObject.put("end_location", getPostLocationPayload(payload.end_location))

        return jsonObject
    }

    /**
     * Returns an empty array when the list is null. Each schedule becomes an object with date,
     * start_time and duration_minutes, in list order.
     */
    private fun getPostCalendarSchedulePayload(payload: List<PostCalendarScheduleBody>?): JSONArray {
        val schedules = JSONArray()
        payload?.let {
            for (schedule in it) {
                val jsonEntry = JSONObject()
                jsonEntry.put("date", schedule.date)
                jsonEntry.put("start_time", schedule.start_time)
                jsonEntry.put("duration_minutes", schedule.duration_minutes)
                schedules.put(jsonEntry)
            }
        }
        return schedules
    }

    /**
     * Each address field is added only when it is non-null. A null payload or one with all fields
     * null gives {}.
     */
    private fun getPostLocationPayload(payload: PostLocationBody?): JSONObject {
        val jsonObject = JSONObject()
        payload?.unit_number?.let { jsonObject.put("unit_number", it) }
        payload?.street_number?.let { jsonObject.put("street_number", it) }
        payload?.street_name?.let { jsonObject.put("street_name", it) }
        payload?.suburb?.let { jsonObject.put("suburb", it) }
        payload?.state?.let { jsonObject.put("state", it) }
        payload?.postal_code?.let { jsonObject.put("postal_code", it) }
        payload?.country_id?.let { jsonObject.put("country_id", it) }
        payload?.select_address?.let { jsonObject.put("select_address", it) }
        payload?.display_address?.let { jsonObject.put("display_address", it) }
        return jsonObject
    }

    /**
     * Most fields are added only when non-null. reportformats,
     * booking_details_version_service_billing_categories and goals are always written, as [] when
     * their list is null.
     */
    private fun getPostBookingDetailPayload(payload: PostBookingDetailsBody): JSONObject {
        val jsonObject = JSONObject()

        payload.related_tasks?.let {
            // Related tasks are turned into an array of objects by getPostRelatedTaskPayload.
            jsonObject.put("related_tasks", getPostRelatedTaskPayload(it))
        }

        payload.bill_if_cancelled?.let {
            jsonObject.put("bill_if_cancelled", it)
        }
        payload.external_contact_phone?.let {
            jsonObject.put("external_contact_phone", it)
        }
        payload.service_id?.let {
            jsonObject.put("service_id", it)
        }
        payload.external_invoice_received?.let {
            jsonObject.put("external_invoice_received", it)
        }
        payload.external_contact_name?.let {
            jsonObject.put("external_contact_name", it)
        }
        payload.pay_if_cancelled?.let {
            jsonObject.put("pay_if_cancelled", it)
        }
        payload.sleepperiod_starttime?.let {
            jsonObject.put("sleepperiod_starttime", it)
        }
        payload.is_external?.let {
            jsonObject.put("is_external", it)
        }

        // This key is written even when the list is null, so the server always receives an array
        // here.
        val reportformats = JSONArray()
        payload.reportformats?.let {
            for (reportFormat in it) {
                reportformats.put(reportFormat)
            }
        }
        jsonObject.put("reportformats", reportformats)

        payload.version_notes?.let {
            jsonObject.put("version_notes", it)
        }
        payload.required_break_duration?.let {
            jsonObject.put("required_break_duration", it)
        }

        // Billing category entries are copied as they are, in list order. A null list still
        // produces an empty array.
        val bcs = JSONArray()
        payload.booking_details_version_service_billing_categories?.let {
            for (cat in it) {
                bcs.put(cat)
            }
        }
        jsonObject.put("booking_details_version_service_billing_categories", bcs)

        // The break type is lowercased before sending. "Paid" becomes "paid".
        payload.required_break_type?.let {
            jsonObject.put("required_break_type", it.lowercase())
        }
        payload.sleepperiod_duration?.let {
            jsonObject.put("sleepperiod_duration", it)
        }
        payload.external_invoice_date?.let {
            jsonObject.put("external_invoice_date", it)
        }
        payload.notes?.let {
            jsonObject.put("notes", it)
        }

        // Goal ids follow the same always-present array rule as reportformats.
        val goals = JSONArray()
        payload.goals?.let {
            for (goalId in it) {
                goals.put(goalId)
            }
        }
        jsonObject.put("goals", goals)

        payload.is_sleepover?.let {
            jsonObject.put("is_sleepover", it)
        }
        payload.approved?.let {
            jsonObject.put("approved", it)
        }
        payload.use_default_funding_source?.let {
            jsonObject.put("use_default_funding_source", it)
        }
        payload.external_contact_email?.let {
            jsonObject.put("external_contact_email", it)
        }
        payload.external_invoice_number?.let {
            jsonObject.put("external_invoice_number", it)
        }
        // The body field is attachedFiles, but the JSON key written is "attachments".
        payload.attachedFiles?.let {
            jsonObject.put("attachments", getAttachmentPayload(it))
        }
        // Line items are expanded by getLineItemPayload, which in turn builds each item's data
        // object.
        payload.items?.let {
            jsonObject.put("items", getLineItemPayload(it))
        }
        payload.funding_source_id?.let {
            jsonObject.put("funding_source_id", it)
        }
        payload.shift_booking_details_id?.let {
            jsonObject.put("shift_booking_details_id", it)
        }

        return jsonObject
    }

    /**
     * Only non-null id and name are written. A task with both null still adds {} to the array, so
     * the array length always matches the list.
     */
    private fun getPostRelatedTaskPayload(payload: List<PostRelatedTaskBody>): JSONArray {
        val jsonArray = JSONArray()
        for (e in payload) {
            val jsonObject = JSONObject()
            e.id?.let { jsonObject.put("id", it) }
            e.name?.let { jsonObject.put("name", it) }
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    /**
     * Maps the AttachedFile fields to the request keys: base64String goes to file, fileExtension
     * to file_type, fileName to title, and description to name.
     */
    private fun getAttachmentPayload(payload: List<AttachedFile>): JSONArray {
        val jsonArray = JSONArray()
        for (e in payload) {
            val jsonObject = JSONObject()
            jsonObject.put("file", e.base64String)
            jsonObject.put("file_type", e.fileExtension)
            jsonObject.put("title", e.fileName)
            jsonObject.put("name", e.description)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    /**
     * One object per line item, in list order. Each key appears only when its value is non-null,
     * and data is nested through getLineItemDataPayload.
     */
    private fun getLineItemPayload(payload: List<PostLineItemBody>): JSONArray {
        val jsonArray = JSONArray()
        for (e in payload) {
            val jsonObject = JSONObject()

            e.id?.let {
                jsonObject.put("id", it)
            }
            e.billingcategory_type_id?.let {
                jsonObject.put("billingcategory_type_id", it)
            }
            e.rate_override?.let {
                jsonObject.put("rate_override", it)
            }
            e.description?.let {
                jsonObject.put("description", it)
            }
            // newLine and lineConfirmation keep their camelCase names here, unlike the snake_case
            // keys used elsewhere in the body.
            e.newLine?.let {
                jsonObject.put("newLine", it)
            }
            e.lineConfirmation?.let {
                jsonObject.put("lineConfirmation", it)
            }
            e.data?.let {
                jsonObject.put("data", getLineItemDataPayload(it))
            }
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    /**
     * Copies each non-null billing and pay field under the same camelCase name. An item whose
     * fields are all null yields {}.
     */
    private fun getLineItemDataPayload(payload: PostLineItemDataBody): JSONObject {
        val jsonObject = JSONObject()
        payload.billUsing?.let { jsonObject.put("billUsing", it) }
        payload.payUsing?.let { jsonObject.put("payUsing", it) }
        payload.expectedTax?.let { jsonObject.put("expectedTax", it) }
        payload.actualTax?.let { jsonObject.put("actualTax", it) }
        payload.expectedQuantity?.let { jsonObject.put("expectedQuantity", it) }
        payload.expectedRate?.let { jsonObject.put("expectedRate", it) }
        payload.expectedUnit?.let { jsonObject.put("expectedUnit", it) }
        payload.actualQuantity?.let { jsonObject.put("actualQuantity", it) }
        payload.actualRate?.let { jsonObject.put("actualRate", it) }
        payload.actualUnit?.let { jsonObject.put("actualUnit", it) }
        payload.payFrom?.let { jsonObject.put("payFrom", it) }
        payload.payTo?.let { jsonObject.put("payTo", it) }
        payload.billManualTime?.let { jsonObject.put("billManualTime", it) }
        payload.payManualKMs?.let { jsonObject.put("payManualKMs", it) }
        payload.payCustomDuration?.let { jsonObject.put("payCustomDuration", it) }
        payload.billManualStart?.let { jsonObject.put("billManualStart", it) }
        payload.billManualEnd?.let { jsonObject.put("billManualEnd", it) }
        payload.payManualStart?.let { jsonObject.put("payManualStart", it) }
        payload.payManualEnd?.let { jsonObject.put("payManualEnd", it) }
        payload.billManualKMs?.let { jsonObject.put("billManualKMs", it) }
        payload.payFromAndPayTo?.let { jsonObject.put("payFromAndPayTo", it) }
        payload.billManualDuration?.let { jsonObject.put("billManualDuration", it) }
        payload.claimType?.let { jsonObject.put("claimType", it) }
        return jsonObject
    }

    /**
     * Skills are sent as one comma-separated string under skills_id, not as a JSON array. A null
     * list sends an empty string.
     */
    private fun getPostPreferredClientList(startTime: String, validFrom: String, skills: List<Long>?): String {
        val jsonObject = JSONObject()
        jsonObject.put("user_start_time", startTime)
        jsonObject.put("valid_from", validFrom)
        // A comma is added after every id that is not equal to the list's last element. For [3, 7,
        // 9] this gives "3,7,9".
        val skillsStr = StringBuilder()
        skills?.let {
            for (skillId in it) {
                skillsStr.append(skillId)
                if (skillId != it.last()) skillsStr.append(",")
            }
        }
        jsonObject.put("skills_id", skillsStr.toString())
        return jsonObject.toString()
    }

    /**
     * Uses the same skills_id string joining as getPostPreferredClientList, and adds
     * duration_minutes as a number. For skills [2, 5] the result is "2,5".
     */
    private fun getPostPreferredShiftList(startTime: String, date: String, durationMinutes: Int, skills: List<Long>?): String {
        val jsonObject = JSONObject()
        jsonObject.put("start_time", startTime)
        jsonObject.put("date", date)
        jsonObject.put("duration_minutes", durationMinutes)
        val skillsStr = StringBuilder()
        skills?.let {
            for (skillId in it) {
                skillsStr.append(skillId)
                if (skillId != it.last()) skillsStr.append(",")
            }
        }
        jsonObject.put("skills_id", skillsStr.toString())
        return jsonObject.toString()
    }
}
