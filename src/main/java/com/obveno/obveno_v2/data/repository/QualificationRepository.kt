/*
 * Serves qualification data from two sources. The cached user, profile, qualification types and
 * stored QualificationData come straight from the QualificationDao, while a carer's skill sets are
 * read and written through the QualificationService. Each remote call pairs a path under
 * /careorganizationusers/{userId}/carestaffskillset with the JSON and bearer headers of
 * getHeaderMap. Writes turn one QualificationData into a JSON string: POST nests a single
 * skill-set object in a "skillset" array beside the organisation id, while PUT sends one flat
 * object for a given qualification id. Both builders share the visa, passport and ahpra helpers,
 * which skip null or empty strings and leave out any nested object that ends up empty.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.QualificationDao
import com.obveno.obveno_v2.data.model.QualificationAhpra
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.data.model.QualificationPassport
import com.obveno.obveno_v2.data.model.QualificationType
import com.obveno.obveno_v2.data.model.QualificationVisa
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.QualificationListResponse
import com.obveno.obveno_v2.data.remote.service.QualificationService
import com.obveno.obveno_v2.ui.qualification.File
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class QualificationRepository
@Inject
constructor(private val remote: QualificationService, private val local: QualificationDao) {

    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    fun getLookupQualification(): LiveData<List<QualificationType>> {
        return local.getLookupQualification()
    }

    fun getAllQualificationData(): LiveData<List<QualificationData>> {
        return local.getAllQualificationData()
    }

    fun insertQualificationData(qualificationData: QualificationData) {
        local.insertQualificationData(qualificationData)
    }

    fun clearQualificationData() {
        local.clearQualificationData()
    }

    // Reads from the same collection path that postQualification writes to.
    fun getCarerSkillSet(token: String, userId: Long): Single<Response<QualificationListResponse>> {
        return remote.getCarerSkillSet(getCarerSkillSetUrl(userId), getHeaderMap(token))
    }

    // userId only forms the path; the organisation sent in the body comes from
    // qualificationData.careorganization_id instead.
    fun postQualification(token: String, userId: Long, qualificationData: QualificationData): Single<Response<ResponseBody>> {
        return remote.postQualification(getPostQualificationUrl(userId), getHeaderMap(token), getPostQualificationRequest(qualificationData))
    }

    fun putQualification(
        token: String,
        userId: Long,
        qualificationId: Long,
        qualificationData: QualificationData
    ): Single<Response<ResponseBody>> {
        // qualificationId goes into the path only: user 5 and qualification 12 give
        // "/careorganizationusers/5/carestaffskillset/12".
        return remote.putQualification(
            getPutQualificationUrl(userId, qualificationId),
            getHeaderMap(token),
            getPutQualificationRequest(qualificationId, qualificationData)
        )
    }

    // userId 5 gives "/careorganizationusers/5/carestaffskillset".
    private fun getPostQualificationUrl(userId: Long): String {
        return "/careorganizationusers/$userId/carestaffskillset"
    }

    private fun getPutQualificationUrl(userId: Long, qualificationId: Long): String {
        return "/careorganizationusers/$userId/carestaffskillset/$qualificationId"
    }

    // Produces {"skillset":[{...}],"organisation_id":3}; the top-level "skillset" key holds this
    // one-element array, while the same key inside the element holds a numeric skill-set id.
    private fun getPostQualificationRequest(qualificationData: QualificationData): String {
        return JSONObject().apply {
            val jsonArray = JSONArray().apply {
                put(getSkillSetRequest(qualificationData))
            }

            put("skillset", jsonArray)
            // If careorganization_id is null, org.json removes the key rather than writing JSON
            // null.
            put("organisation_id", qualificationData.careorganization_id)
        }.toString()
    }

    // The flat PUT body differs from getSkillSetRequest in two ways. It never carries an "id".
    // It sends already-downloaded attachments by reference as well as new uploads.
    private fun getPutQualificationRequest(qualificationId: Long, qualificationData: QualificationData): String {
        return JSONObject().apply {
            // Read once into a local val so it smart-casts to non-null inside the block;
            // getSkillSetRequest repeats !! on each access instead.
            val qualificationCertificateNullabled = qualificationData.certificate
            if (qualificationCertificateNullabled != null) {
                val jsonAttachmentArray = JSONArray().apply {
                    // A null attachmentsBody counts as empty. A DownloadFile is sent by its id and
                    // metadata, and an UploadFile carries its base64 content in "file". Entries of
                    // neither kind add nothing.
                    for (file in qualificationCertificateNullabled.attachmentsBody.orEmpty()) {
                        if (file is File.DownloadFile) {
                            val jsonObject = JSONObject().apply {
                                put("id", file.downloadFile.id)
                                put("file_type", file.downloadFile.fileType)
                                put("title", file.downloadFile.fileName)
                                // A null value passed to JSONObject.put drops that key from the
                                // attachment object.
                                put("description", file.downloadFile.description)
                            }

                            put(jsonObject)
                        } else if (file is File.UploadFile) {
                            val jsonObject = JSONObject().apply {
                                put("file", file.uploadFile.base64String)
                                put("file_type", file.uploadFile.fileExtension)
                                put("title", file.uploadFile.fileName)
                                put("description", file.uploadFile.description)
                            }

                            put(jsonObject)
                        }
                    }
                }

                // An array left empty, by no attachments or none of the two kinds, is omitted
                // instead of being sent as [].
                if (jsonAttachmentArray.length() > 0) {
                    put("attachments", jsonAttachmentArray)
                }

                // Each certificate string is written only when non-null and non-empty, so "" is
                // never sent: certificate_number "" with certificate_id "ABC1" sends only
                // certificate_id.
                if (!qualificationCertificateNullabled.certificate_validity.isNullOrEmpty()) {
                    put("certificate_validity", qualificationCertificateNullabled.certificate_validity)
                }

                if (!qualificationCertificateNullabled.certificate_number.isNullOrEmpty()) {
                    put("certificate_number", qualificationCertificateNullabled.certificate_number)
                }

                if (!qualificationCertificateNullabled.certificate_id.isNullOrEmpty()) {
                    put("certificate_id", qualificationCertificateNullabled.certificate_id)
                }

                if (!qualificationCertificateNullabled.obtained_date.isNullOrEmpty()) {
                    put("obtained_date", qualificationCertificateNullabled.obtained_date)
                }
            }

            // isNullOrEmpty already rules out null, so orEmpty below only satisfies the type
            // checker; skills keep their list order.
            if (!qualificationData.skills.isNullOrEmpty()) {
                val jsonArray = JSONArray().apply {
                    for (skill in qualificationData.skills.orEmpty()) {
                        put(skill)
                    }
                }

                put("skills", jsonArray)
            }

            // Unlike the certificate strings, photo, photo_type and additional_notes are checked
            // only for null, so an empty string is still sent.
            if (qualificationData.photo != null) {
                put("photo", qualificationData.photo)
            }

            if (qualificationData.photo_type != null) {
                put("photo_type", qualificationData.photo_type)
            }

            if (qualificationData.additional_notes != null) {
                put("additional_notes", qualificationData.additional_notes)
            }

            // Each nested object comes from its helper and is added only when it has at least one
            // key; an ahpra whose fields are all null or empty adds nothing.
            if (qualificationData.ahpra != null) {
                val ahpraJson = getAhpraRequest(qualificationData.ahpra!!)
                if (ahpraJson.length() > 0) {
                    put("ahpra", ahpraJson)
                }
            }

            if (qualificationData.passport != null) {
                val passportJson = getPassportRequest(qualificationData.passport!!)
                if (passportJson.length() > 0) {
                    put("passport", passportJson)
                }
            }

            if (qualificationData.visa != null) {
                val visaJson = getVisaRequest(qualificationData.visa!!)
                if (visaJson.length() > 0) {
                    put("visa", visaJson)
                }
            }

            // A null, zero or negative skillset is left out; 4 gives "skillset":4.
            val skillset = qualificationData.skillset
            if (skillset != null && skillset > 0L) {
                put("skillset", skillset)
            }
        }.toString()
    }

    // Builds the one element of the POST "skillset" array. Apart from the attachment filter, it
    // follows the same field rules as getPutQualificationRequest.
    private fun getSkillSetRequest(qualificationData: QualificationData): JSONObject {
        return JSONObject().apply {
            // Ids of 0 or below are left out, so only a positive id ever reaches the POST element.
            if (qualificationData.id > 0) {
                put("id", qualificationData.id)
            }

            val skillset = qualificationData.skillset
            if (skillset != null && skillset > 0L) {
                put("skillset", skillset)
            }

            if (qualificationData.certificate != null) {
                val jsonAttachmentArray = JSONArray().apply {
                    // Only UploadFile entries are serialised here, so a POST never sends the
                    // DownloadFile attachments that PUT sends by reference.
                    for (file in qualificationData.certificate!!.attachmentsBody.orEmpty()) {
                        if (file is File.UploadFile) {
                            val jsonObject = JSONObject().apply {
                                put("file", file.uploadFile.base64String)
                                put("file_type", file.uploadFile.fileExtension)
                                put("title", file.uploadFile.fileName)
                                put("description", file.uploadFile.description)
                            }

                            put(jsonObject)
                        }
                    }
                }

                if (jsonAttachmentArray.length() > 0) {
                    put("attachments", jsonAttachmentArray)
                }

                // The certificate strings follow the same non-null, non-empty rule as in the PUT
                // body.
                if (!qualificationData.certificate!!.certificate_validity.isNullOrEmpty()) {
                    put("certificate_validity", qualificationData.certificate!!.certificate_validity)
                }

                if (!qualificationData.certificate!!.certificate_number.isNullOrEmpty()) {
                    put("certificate_number", qualificationData.certificate!!.certificate_number)
                }

                if (!qualificationData.certificate!!.certificate_id.isNullOrEmpty()) {
                    put("certificate_id", qualificationData.certificate!!.certificate_id)
                }

                if (!qualificationData.certificate!!.obtained_date.isNullOrEmpty()) {
                    put("obtained_date", qualificationData.certificate!!.obtained_date)
                }
            }

            // Skills, photo fields, notes and the three nested objects follow the same presence
            // rules as the PUT builder.
            if (!qualificationData.skills.isNullOrEmpty()) {
                val jsonArray = JSONArray().apply {
                    for (skill in qualificationData.skills.orEmpty()) {
                        put(skill)
                    }
                }

                put("skills", jsonArray)
            }

            if (qualificationData.photo != null) {
                put("photo", qualificationData.photo)
            }

            if (qualificationData.photo_type != null) {
                put("photo_type", qualificationData.photo_type)
            }

            if (qualificationData.additional_notes != null) {
                put("additional_notes", qualificationData.additional_notes)
            }

            if (qualificationData.ahpra != null) {
                val ahpraJson = getAhpraRequest(qualificationData.ahpra!!)
                if (ahpraJson.length() > 0) {
                    put("ahpra", ahpraJson)
                }
            }

            if (qualificationData.passport != null) {
                val passportJson = getPassportRequest(qualificationData.passport!!)
                if (passportJson.length() > 0) {
                    put("passport", passportJson)
                }
            }

            if (qualificationData.visa != null) {
                val visaJson = getVisaRequest(qualificationData.visa!!)
                if (visaJson.length() > 0) {
                    put("visa", visaJson)
                }
            }
        }
    }

    // Writes each visa field only when non-null and non-empty; a visa with every field blank
    // yields {}, which both callers then leave out.
    private fun getVisaRequest(visa: QualificationVisa): JSONObject {
        return JSONObject().apply {
            if (!visa.status.isNullOrEmpty()) {
                put("status", visa.status)
            }

            if (!visa.sub_class.isNullOrEmpty()) {
                put("sub_class", visa.sub_class)
            }

            if (!visa.number.isNullOrEmpty()) {
                put("number", visa.number)
            }

            if (!visa.granted_date.isNullOrEmpty()) {
                put("granted_date", visa.granted_date)
            }

            if (!visa.entry_date.isNullOrEmpty()) {
                put("entry_date", visa.entry_date)
            }

            if (!visa.expiry_date.isNullOrEmpty()) {
                put("expiry_date", visa.expiry_date)
            }
        }
    }

    // Passport fields follow the same filter: country "AU" with an empty number and type gives
    // {"country":"AU"}.
    private fun getPassportRequest(passport: QualificationPassport): JSONObject {
        return JSONObject().apply {
            if (!passport.country.isNullOrEmpty()) {
                put("country", passport.country)
            }

            if (!passport.number.isNullOrEmpty()) {
                put("number", passport.number)
            }

            if (!passport.type.isNullOrEmpty()) {
                put("type", passport.type)
            }
        }
    }

    // Ahpra fields follow the same filter, and an all-blank result is dropped by the callers'
    // length check.
    private fun getAhpraRequest(ahpra: QualificationAhpra): JSONObject {
        return JSONObject().apply {
            if (!ahpra.registration_date.isNullOrEmpty()) {
                put("registration_date", ahpra.registration_date)
            }

            if (!ahpra.number.isNullOrEmpty()) {
                put("number", ahpra.number)
            }

            if (!ahpra.expiry_date.isNullOrEmpty()) {
                put("expiry_date", ahpra.expiry_date)
            }
        }
    }

    // Builds the same path as getPostQualificationUrl, so reads and creates hit one collection URL
    // per user.
    private fun getCarerSkillSetUrl(userId: Long): String {
        return "/careorganizationusers/$userId/carestaffskillset"
    }

    // Builds a new map for each request; token "abc" gives the Authorization value "Bearer abc".
    private fun getHeaderMap(token: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("Content-Type", "application/json")
            put("Authorization", "Bearer %s".format(token))
        }
    }
}
