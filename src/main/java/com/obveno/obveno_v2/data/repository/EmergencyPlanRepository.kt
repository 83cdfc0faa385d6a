/*
 * Sends create, update and delete requests for a patient's emergency plans and reads the current
 * user from the local store. Each remote call builds a relative path from the patient and plan ids
 * and turns the token into headers with tokenToHeaderMap. Create and update first serialise the
 * plan fields and attachments into one JSON string with getPostOrPutEmergencyRequest, then hand it
 * to EmergencyPlanService. Delete sends only the path and headers. The Single from the service is
 * returned as is, so the caller handles scheduling and errors.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.EmergencyPlanDao
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.service.EmergencyPlanService
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class EmergencyPlanRepository @Inject constructor(
    private val remote: EmergencyPlanService,
    private val local: EmergencyPlanDao
) {

    /**
     * Passes the DAO's LiveData straight through, with no remote call and no caching here.
     */
    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    fun postEmergencyPlan(
        token: String,
        patientUserId: Long,
        title: String,
        description: String,
        effectiveFrom: String,
        effectiveTo: String,
        attachmentsBody: List<File>?
    ): Single<Response<ResponseBody>> {
        // Create posts to the collection path, e.g. patient 12 gives "patients/12/emergencyplans".
        val postEmergencyUrl = getPostEmergencyUrl(patientUserId)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        // effectiveTo is non-null at this call, so a create body always carries effective_to even
        // though the builder accepts null.
        val postEmergencyRequest: String =
            getPostOrPutEmergencyRequest(title, description, effectiveFrom, effectiveTo, attachmentsBody)
        return remote.postEmergencyPlan(postEmergencyUrl, headers, postEmergencyRequest)
    }

    fun putEmergencyPlan(
        token: String,
        patientUserId: Long,
        emergencyPlanId: Long,
        title: String,
        description: String,
        effectiveFrom: String,
        effectiveTo: String,
        attachmentsBody: List<File>?
    ): Single<Response<ResponseBody>> {
        // Update targets a single plan, e.g. patient 12 and plan 7 give
        // "patients/12/emergencyplans/7". It reuses the body builder from create, so both send the
        // same JSON shape.
        val putEmergencyPlanUrl = getPutEmergencyPlanUrl(patientUserId, emergencyPlanId)
        val headers: Map<String, String> = token.tokenToHeaderMap()
        val postEmergencyRequest: String =
            getPostOrPutEmergencyRequest(title, description, effectiveFrom, effectiveTo, attachmentsBody)
        return remote.putEmergencyPlan(putEmergencyPlanUrl, headers, postEmergencyRequest)
    }

    fun deleteEmergencyPlan(
        token: String,
        emergencyPlanId: Long,
        patientUserId: Long
    ): Single<Response<ResponseBody>> {
        // The delete URL helper takes the plan id first and the patient id second, the reverse of
        // getPutEmergencyPlanUrl. Arguments must be passed in that order or the two ids swap
        // places in the path.
        return remote.deleteEmergencyPlan(
            getDeleteEmergencyPlanUrl(emergencyPlanId, patientUserId),
            token.tokenToHeaderMap()
        )
    }

    private fun getPostEmergencyUrl(patientUserId: Long): String {
        return "patients/$patientUserId/emergencyplans"
    }

    private fun getPutEmergencyPlanUrl(patientUserId: Long, emergencyPlanId: Long): String {
        return "patients/$patientUserId/emergencyplans/$emergencyPlanId"
    }

    private fun getDeleteEmergencyPlanUrl(emergencyPlanId: Long, patientUserId: Long): String {
        return "patients/$patientUserId/emergencyplans/$emergencyPlanId"
    }

    /**
     * Builds the JSON body shared by create and update. title, description and effective_from are
     * always written; effective_to and attachments are written only when present.
     */
    private fun getPostOrPutEmergencyRequest(
        title: String,
        description: String,
        effectiveFrom: String,
        effectiveTo: String?,
        attachmentsBody: List<File>?
    ): String {
        val jsonRequest = JSONObject()
        jsonRequest.put("title", title)
        jsonRequest.put("description", description)
        jsonRequest.put("effective_from", effectiveFrom)
        if (effectiveTo != null) {
            jsonRequest.put("effective_to", effectiveTo)
        }
        val jsonAttachmentArray = JSONArray()
        attachmentsBody?.let {
            for (file in it) {
                when (file) {
                    is File.DownloadFile -> {
                        // An existing file is referenced by its id and name, with a description
                        // only when one is set; its content is not sent again.
                        val jsonObject = JSONObject()
                        jsonObject.put("id", file.downloadFile.id)
                        jsonObject.put("title", file.downloadFile.fileName)
                        if (file.downloadFile.description != null) {
                            jsonObject.put("description", file.downloadFile.description)
                        }
                        jsonObject.put("loaded", true)
                        jsonAttachmentArray.put(jsonObject)
                    }
                    is File.UploadFile -> {
                        // A new file carries its content as a base64 string, with its extension
                        // sent as file_type.
                        val jsonObject = JSONObject()
                        jsonObject.put("file", file.uploadFile.base64String)
                        jsonObject.put("file_type", file.uploadFile.fileExtension)
                        jsonObject.put("title", file.uploadFile.fileName)
                        jsonObject.put("loaded", true)
                        jsonAttachmentArray.put(jsonObject)
                    }
                }
            }
        }
        // The attachments key is left out entirely when there are no attachments, so a null list
        // and an empty list produce the same body.
        if (jsonAttachmentArray.length() > 0) {
            jsonRequest.put("attachments", jsonAttachmentArray)
        }
        return jsonRequest.toString()
    }
}
