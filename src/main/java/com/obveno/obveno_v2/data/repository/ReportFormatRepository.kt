/*
 * Builds JSON request bodies for creating and updating reports from answered ReportPropertyType
 * entries. It sends them through ReportFormatService with a bearer-token header, or stores a
 * create body as a pending LocalApiCall through ReportFormatDao. postReport and
 * insertReportLocalApi share getPostReportRequest, so the sent and the queued create bodies have
 * the same shape. updateReport uses a smaller body without calendar, goal, shift or object fields.
 * Every body's report_property array comes from getReportPropertyTypesRequest, which reads the
 * cached answers of each property. The current user, current profile and queued calls are exposed
 * as LiveData read straight from the DAO.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.local.ReportFormatDao
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.ReportValueReturnResponse
import com.obveno.obveno_v2.data.remote.service.ReportFormatService
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.toBase64

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

class ReportFormatRepository @Inject constructor(
    private val remote: ReportFormatService,
    private val local: ReportFormatDao
){
    /**
     * The getter asks the DAO on every access instead of holding the LiveData in a field.
     */
    val currentUserProfile: LiveData<UserProfile>
        get() = local.getCurrentUserProfile()
    val currentUser: LiveData<User>
        get() = local.getCurrentUser()

    /**
     * The url is passed through unchanged as the request target; only the auth and content-type
     * headers are added.
     */
    fun getReport(token: String, url: String): Single<Response<ReportValueReturnResponse>> {
        return remote.getReport(getHeaderMap(token), url)
    }

    fun postReport(
        token: String,
        status: String,
        patientUserId: Long,
        connectedUserId: Long,
        orgUserId: Long,
        calendarDate: String?,
        calendarScheduleId: Long,
        reportFormatId: Long,
        reportPropertyTypes: MutableList<ReportPropertyType>,
        objectId: Long?,
        objectType: String?,
        goalId: Long? = null,
        isFromShift: Boolean? = false
    ): Single<Response<ResponseBody>> {
        // The body is serialized to a String here, at call time, so later edits to
        // reportPropertyTypes do not change what this request carries.
        val postReportRequestBody = getPostReportRequest(
            status, patientUserId, connectedUserId, orgUserId, calendarDate, calendarScheduleId,
            reportFormatId, reportPropertyTypes, objectId, objectType, goalId, isFromShift
        )
        return remote.postReport(getHeaderMap(token), postReportRequestBody)
    }

    fun updateReport(
        token: String,
        status: String,
        patientUserId: Long,
        connectedUserId: Long,
        orgUserId: Long,
        calendarDate: String?,
        calendarScheduleId: Long,
        reportFormatId: Long,
        reportId: Long,
        reportPropertyTypes: MutableList<ReportPropertyType>
    ): Single<Response<ResponseBody>> {
        // calendarDate and calendarScheduleId are accepted but are not part of the update body;
        // only status, the user ids, the properties and the format id go into it.
        val updateReportRequest = getUpdateReportRequest(
            status,
            patientUserId,
            connectedUserId,
            orgUserId,
            reportFormatId,
            reportPropertyTypes
        )
        // The path is built from the report id, so reportId 42 targets "/reports/42".
        return remote.updateReport(
            getUpdateReportUrl(reportId),
            getHeaderMap(token),
            updateReportRequest
        )
    }

    private fun getUpdateReportRequest(
        status: String,
        patientUserId: Long,
        connectedUserId: Long,
        orgUserId: Long,
        reportFormatId: Long,
        reportPropertyTypes: MutableList<ReportPropertyType>
    ): String {
        return JSONObject().apply {
            // A status of "open" in any letter case, such as "OPEN", is sent as "submit"; any
            // other status is lowercased with the default locale, so "Draft" becomes "draft".
            if (status.equals("open", true)) {
                put("status", "submit")
            } else {
                put("status", status.lowercase(Locale.getDefault()))
            }
            // Ids of zero or below leave the key out of the body rather than sending 0.
            if (patientUserId > 0) {
                put("patient_user_id", patientUserId)
            }
            if (connectedUserId > 0) {
                put("connected_user_id", connectedUserId)
            }
            if (orgUserId > 0) {
                put("organisation_user_id", orgUserId)
            }
            // An empty property list, or one where no property has an answer, still sends
            // report_property as an empty array.
            put("report_property", getReportPropertyTypesRequest(reportPropertyTypes))
            put("reportformat_id", reportFormatId)
        }.toString()
    }

    private fun getPostReportRequest(
        status: String,
        patientUserId: Long,
        connectedUserId: Long,
        orgUserId: Long,
        calendarDate: String?,
        calendarScheduleId: Long,
        reportFormatId: Long,
        reportPropertyTypes: MutableList<ReportPropertyType>,
        objectId: Long?,
        objectType: String?,
        goalId: Long? = null,
        isFromShift: Boolean? = false
    ): String {
        return JSONObject().apply {
            if (status.equals("open", true)) {
                put("status", "submit")
            } else {
                put("status", status.lowercase(Locale.getDefault()))
            }
            if (patientUserId > 0) {
                put("patient_user_id", patientUserId)
            }
            if (connectedUserId > 0) {
                put("connected_user_id", connectedUserId)
            }
            if (orgUserId > 0) {
                put("organisation_user_id", orgUserId)
            }
            // The date is sent whenever it is non-null, including an empty string.
            calendarDate?.let {
                put("calendar_occurrence_date", it)
            }
            if (calendarScheduleId > 0) {
                put("calendarschedule_id", calendarScheduleId)
            }
            // The goal id goes under the treatment plan version key only when it is present and
            // positive.
            if ((goalId != null) && (goalId > 0)) {
                put("patient_conditiontreatmentplan_version_id", goalId)
            }
            // is_shift appears only when the flag is true; false and null both omit the key.
            if ((isFromShift != null) && (isFromShift == true)) {
                put("is_shift", isFromShift)
            }
            put("report_property", this@ReportFormatRepository.getReportPropertyTypesRequest(reportPropertyTypes))
            put("reportformat_id", reportFormatId)
            // object_id is sent only when positive, while object_type is sent whenever non-null,
            // even if object_id was left out.
            objectId?.let {
                if (it > 0L) {
                    put("object_id", it)
                }
            }
            objectType?.let {
                put("object_type", it)
            }
        }.toString()
    }

    /**
     * Each property yields at most one JSON object. Every non-null answer in its cache is merged
     * into that same object, and each one puts the same reportformat_property_id again. When two
     * answers write the same key, the later block replaces the earlier value. For example, a
     * string answer and a lookup-list answer both set string_value, and the joined lookup names
     * win.
     */
    private fun getReportPropertyTypesRequest(reportPropertyTypes: MutableList<ReportPropertyType>): JSONArray {
        val reportPropertyTypeArray = JSONArray()
        for (reportPropertyType in reportPropertyTypes) {
            val reportPropertyTypeObject = JSONObject()
            // Date and string answers are skipped when empty, whereas float and integer answers
            // are skipped only when null, so a value of 0 is still sent.
            reportPropertyType.cache.answer_datetime?.takeIf { it.isNotEmpty() }?.let {
                reportPropertyTypeObject.apply {
                    put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                    put("date_value", it)
                }
            }
            reportPropertyType.cache.answer_string?.takeIf { it.isNotEmpty() }?.let {
                reportPropertyTypeObject.apply {
                    put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                    put("string_value", it)
                }
            }
            reportPropertyType.cache.answer_float?.let {
                reportPropertyTypeObject.apply {
                    put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                    put("float_value", it)
                }
            }
            reportPropertyType.cache.answer_integer?.let {
                reportPropertyTypeObject.apply {
                    put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                    put("integer_value", it)
                }
            }
            reportPropertyType.cache.answer_report_lookup?.let {
                reportPropertyTypeObject.apply {
                    put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                    // For dropdown_likert, the lookup's value is sent as the integer and its name
                    // as the string; any other component, including a null reportdata_type, sends
                    // the lookup id. The comparison is case-sensitive.
                    if (reportPropertyType.reportdata_type?.ui_component.equals("dropdown_likert", false)) {
                        put("integer_value", it.value)
                        put("string_value", it.name)
                    } else {
                        put("integer_value", it.id)
                    }
                }
            }
            // The lookup names are joined with ", ", so [A, B] becomes "A, B". The separator is
            // left off any entry equal to the list's last element, so an earlier duplicate of the
            // last entry also gets no comma. An empty list adds nothing.
            reportPropertyType.cache.answer_report_lookups?.let {
                val stringBuilder = StringBuilder()
                for (lookup in it) {
                    stringBuilder.append(lookup.name)
                    if (it.last() != lookup) {
                        stringBuilder.append(", ")
                    }
                }
                if (stringBuilder.isNotEmpty()) {
                    reportPropertyTypeObject.apply {
                        put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                        put("string_value", stringBuilder.toString())
                    }
                }
            }
            reportPropertyType.cache.answer_draw?.let {
                val image = JSONObject().apply {
                    // The bitmap is sent Base64-encoded; with org.json, putting a null value
                    // removes the key, so a missing bitmap leaves no image key.
                    put("image", it.bitmap?.toBase64())
                    // The type keeps only the part after the first slash, so "image/png" becomes
                    // "png", and a type without a slash is sent as is.
                    put("type", it.type?.let { type ->
                        if (type.contains("/")) type.substring(type.indexOf("/") + 1) else type
                    })
                }
                reportPropertyTypeObject.apply {
                    put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                    put("image", image)
                }
            }
            reportPropertyType.cache.answer_images?.let { images ->
                if (images.isNotEmpty()) {
                    val imageArray = JSONArray()
                    images.forEach {
                        val image = JSONObject().apply {
                            put("image", it.bitmap?.toBase64())
                            put("type", it.type?.let { type ->
                                if (type.contains("/")) type.substring(type.indexOf("/") + 1) else type
                            })
                        }
                        imageArray.put(image)
                    }
                    reportPropertyTypeObject.apply {
                        put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                        put("images", imageArray)
                    }
                }
            }

            // Any non-null attachment list, even an empty one, adds an attachments array and the
            // property id.
            reportPropertyType.cache.answer_attachment?.let {
               val attachments = JSONArray()
                it.forEach { attachment ->
                    val attachmentObject = JSONObject()
                    // A downloaded file is referenced by the attachment id and its metadata
                    // without content. An uploaded file carries its Base64 content and metadata
                    // from the upload itself. An attachment with no file adds an empty object to
                    // the array.
                    when (val file = attachment.file) {
                        is File.DownloadFile -> {
                            attachmentObject.apply {
                                put("id", attachment.id)
                                put("file_type", file.downloadFile.fileType)
                                put("name", attachment.name)
                                put("description", attachment.description)
                                put("title", attachment.title)
                            }
                        }
                        is File.UploadFile -> {
                            attachmentObject.apply {
                                put("file", file.uploadFile.base64String)
                                put("file_type", file.uploadFile.fileExtension)
                                put("name", file.uploadFile.fileName)
                                put("description", file.uploadFile.description)
                                put("title", file.uploadFile.title)
                            }
                        }
                        null -> {}
                    }
                    attachments.put(attachmentObject)
                }
                reportPropertyTypeObject.apply {
                    put("reportformat_property_id", reportPropertyType.reportformat_property_id)
                    put("attachments", attachments)
                }
            }
            // The serialized object stays "{}" only when no answer block wrote a key, so
            // properties without answers are dropped from the array.
            if (reportPropertyTypeObject.toString() != "{}") {
                reportPropertyTypeArray.put(reportPropertyTypeObject)
            }
        }
        return reportPropertyTypeArray
    }

    private fun getUpdateReportUrl(reportId: Long): String {
        return "/reports/$reportId"
    }

    /**
     * Each call gets a JSON content type and a bearer header, so token "abc" is sent as "Bearer
     * abc".
     */
    private fun getHeaderMap(token: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("Content-Type", "application/json")
            put("Authorization", String.format("Bearer %s", token))
        }
    }

    /**
     * These are the queued calls stored through insertReportLocalApi, read straight from the DAO.
     */
    val allLocalApi: LiveData<List<LocalApiCall>>
        get() = local.getAllLocalApi()
    /**
     * Stores a create body for later instead of sending it. The row is written with
     * is_done_syncing set to 0. isFromShift is not forwarded, so the default of false applies and
     * the queued payload never contains is_shift.
     */
    fun insertReportLocalApi(
        id: Long,
        status: String,
        patientUserId: Long,
        connectedUserId: Long,
        orgUserId: Long,
        calendarDate: String?,
        calendarScheduleId: Long,
        reportFormatId: Long,
        reportPropertyTypes: MutableList<ReportPropertyType>,
        objectId: Long?,
        objectType: String?,
        goalId: Long? = null,
        endpoint: String,
        callType: String,
        type: String,
        objectLocalType: String,
        objectLocalId: Long,
        timestamp: String,
        relatedId: Long?
    ) {
        local.insertLocalApi(
            LocalApiCall(id = id,
                type = type,
                timestamp = timestamp,
                related_id = relatedId,
                payload = getPostReportRequest(
                    status = status,
                    patientUserId = patientUserId,
                    connectedUserId = connectedUserId,
                    orgUserId = orgUserId,
                    calendarDate = calendarDate,
                    calendarScheduleId = calendarScheduleId,
                    reportFormatId = reportFormatId,
                    reportPropertyTypes = reportPropertyTypes,
                    objectId = objectId,
                    objectType = objectType,
                    goalId = goalId
                ),
                object_type = objectLocalType,
                object_id = objectLocalId,
                is_done_syncing = 0,
                endpoint = endpoint,
                call_type = callType
            )
        )
    }
}
