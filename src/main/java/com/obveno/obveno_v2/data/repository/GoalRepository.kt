/*
 * Reads the current user, profile, condition types and active care organisation users from
 * GoalDao. It also calls GoalService for treatment reminders, patient health goals, care domains
 * and care organisation settings, and to create or update condition treatment plans. Each remote
 * call builds a relative path from an id and gets its headers from the token through
 * tokenToHeaderMap. Create and update share getPostGoalRequest, which turns a PostGoalBody into a
 * JSON string. That builder writes optional fields only when they are set and always writes an
 * attachments array.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.GoalDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ConditionType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PostGoalBody
import com.obveno.obveno_v2.data.remote.responses.CareDomainsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationResponse
import com.obveno.obveno_v2.data.remote.responses.PatientHealthGoalsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TreatmentRemindersReturnResponse
import com.obveno.obveno_v2.data.remote.service.GoalService
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class GoalRepository @Inject constructor(
    private val remote: GoalService,
    private val local: GoalDao
) {
    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    fun getPatientConditionTypes(): LiveData<List<ConditionType>> {
        return local.getPatientConditionTypes()
    }

    fun getActiveCareOrgUsers(): LiveData<List<ActiveCareOrganizationUser>> {
        return local.getAllActiveCareOrganizationUsers()
    }

    fun getTreatmentReminders(
        token: String,
        patientId: Long
    ): Single<Response<TreatmentRemindersReturnResponse>> {
        // The path carries a filter query asking the calendar for reminder entries, e.g. patient 4
        // gives "patients/4/calendar?filter[object_type]=reminder".
        val url = getTreatmentRemindersUrl(patientId)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        return remote.getTreatmentReminders(url, headers)
    }

    fun getPatientHealthGoals(
        token: String,
        patientId: Long
    ): Single<Response<PatientHealthGoalsReturnResponse>> {
        // For example, patient 4 gives "patients/4/patienthealthgoals".
        val url = getPatientHealthGoalsUrl(patientId)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        return remote.getPatientHealthGoals(url, headers)
    }

    fun postGoal(
        token: String,
        patientId: Long,
        postGoalBody: PostGoalBody
    ): Single<Response<ResponseBody>> {
        // Goals are created as condition treatment plans under a v2 path, e.g. patient 4 gives
        // "v2/patients/4/conditiontreatmentplans".
        val url = getPostGoalUrl(patientId)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        return remote.postGoal(url, headers, getPostGoalRequest(postGoalBody))
    }

    fun putGoal(
        token: String,
        patientId: Long,
        id: Long,
        postGoalBody: PostGoalBody
    ): Single<Response<ResponseBody>> {
        // Update differs from create only in its path, which adds the plan id, e.g. patient 4 and
        // plan 8 give "v2/patients/4/conditiontreatmentplans/8". The body comes from the same
        // builder.
        val url = getPutGoalUrl(patientId, id)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        return remote.putGoal(url, headers, getPostGoalRequest(postGoalBody))
    }

    fun getCareDomains(
        token: String,
        orgId: Long
    ): Single<Response<CareDomainsReturnResponse>> {
        // The organisation id is sent as a query parameter, e.g. 9 gives
        // "caredomains?organisation_id=9".
        val url = getCareDomainsUrl(orgId)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        return remote.getCareDomains(url, headers)
    }

    fun getCareOrganizationSettings(
        token: String,
        careOrganizationId: Long
    ): Single<Response<CareOrganizationResponse>> {
        val url = getCareOrganizationSettingsUrl(careOrganizationId)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        return remote.getCareOrganizationSettings(url, headers)
    }

    // HELPER FUNCTIONS

    private fun getPatientHealthGoalsUrl(patientId: Long): String {
        return "patients/$patientId/patienthealthgoals"
    }

    private fun getTreatmentRemindersUrl(patientId: Long): String {
        return "patients/$patientId/calendar?filter[object_type]=reminder"
    }

    private fun getPostGoalUrl(patientId: Long): String {
        return "v2/patients/$patientId/conditiontreatmentplans"
    }

    private fun getPutGoalUrl(patientId: Long, id: Long): String {
        return "v2/patients/$patientId/conditiontreatmentplans/$id"
    }

    private fun getCareDomainsUrl(orgId: Long): String{
        return "caredomains?organisation_id=$orgId"
    }

    private fun getCareOrganizationSettingsUrl(careOrganizationId: Long): String {
        // Unlike the other paths in this class, this one starts with a slash.
        return "/careorganizations/$careOrganizationId"
    }

    private fun getPostGoalRequest(postGoalBody: PostGoalBody): String {
        val json = JSONObject()

        // caredomain_id and status are always written, whatever else the body holds.
        json.put("caredomain_id", postGoalBody.caredomain_id)
        json.put("status", postGoalBody.status)
        // date_resolved and review_at are skipped when null or empty. The other optional fields
        // below are skipped only when null, so an empty string for any of them is still sent.
        if (!postGoalBody.date_resolved.isNullOrEmpty()) {
            json.put("date_resolved", postGoalBody.date_resolved)
        }
        postGoalBody.title?.let {
            json.put("title", it)
        }
        postGoalBody.description?.let {
            json.put("description", it)
        }
        postGoalBody.internal_notes?.let {
            json.put("internal_notes", it)
        }
        postGoalBody.type?.let {
            json.put("type", it)
        }
        postGoalBody.goals?.let {
            json.put("goals", it)
        }
        postGoalBody.conditions?.let {
            json.put("conditions", it)
        }
        postGoalBody.trackables?.let {
            json.put("trackables", it)
        }
        postGoalBody.reviewby_user_id?.let {
            json.put("reviewby_user_id", it)
        }
        if (!postGoalBody.review_at.isNullOrEmpty()) {
            json.put("review_at", postGoalBody.review_at)
        }
        postGoalBody.date_reported?.let {
            json.put("date_reported", it)
        }
        // person_responsible is nested as its own object holding the type and the id.
        postGoalBody.person_responsible?.let {
            val jsonObject = JSONObject()
            jsonObject.put("type", it.type)
            jsonObject.put("id", it.id)
            json.put("person_responsible", jsonObject)
        }
        val array = JSONArray()
        for (file in postGoalBody.attachments) {
            when (file) {
                is File.DownloadFile -> {
                    // An existing file is sent by reference through id, resource_id, file_type,
                    // title and description, without its content. description is written here
                    // without a null check, unlike the emergency plan body.
                    val jsonObject = JSONObject()
                    jsonObject.put("id", file.downloadFile.id)
                    jsonObject.put("file_type", file.downloadFile.fileType)
                    jsonObject.put("title", file.downloadFile.fileName)
                    jsonObject.put("description", file.downloadFile.description)
                    jsonObject.put("resource_id", file.downloadFile.resource_id)
                    array.put(jsonObject)
                }
                is File.UploadFile -> {
                    // A new upload carries base64 content, with its extension sent as file_type,
                    // plus its name and description.
                    val jsonObject = JSONObject()
                    jsonObject.put("file", file.uploadFile.base64String)
                    jsonObject.put("file_type", file.uploadFile.fileExtension)
                    jsonObject.put("title", file.uploadFile.fileName)
                    jsonObject.put("description", file.uploadFile.description)
                    array.put(jsonObject)
                }
            }
        }
        // The attachments key is always present, as an empty array when there are no files. The
        // emergency plan body leaves the key out in that case.
        json.put("attachments", array)
        postGoalBody.change_notes?.let {
            json.put("change_notes", it)
        }
        postGoalBody.change_type?.let {
            // change_type is lowercased before sending, so "Update" goes out as "update".
            json.put("change_type", it.lowercase())
        }
        return json.toString()
    }
}
