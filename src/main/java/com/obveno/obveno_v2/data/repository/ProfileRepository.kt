/*
 * Connects callers to two data sources: a local ProfileDao whose data comes back as LiveData, and
 * a remote ProfileService whose calls come back as RxJava Single<Response<...>> values. Each
 * remote method builds a relative path from its ids and turns the raw token into request headers,
 * usually through tokenToHeaderMap. Write methods also serialize a JSON string body with org.json.
 * The class keeps no state beyond the two injected collaborators, and no method here passes remote
 * results into the database. Callers do that themselves by pairing a fetch with the matching clear
 * and insert methods, such as clearWorkSchedules then insertWorkSchedule. Because a Single is
 * cold, no request is sent until a caller subscribes.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.local.ProfileDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.BillableDetailsPayload
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientLeavesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkillsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientgroupReturnResponse
import com.obveno.obveno_v2.data.remote.responses.FundingsourceDefualtListResponse
import com.obveno.obveno_v2.data.remote.responses.LeaveBalanceResponse
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNotesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PayDistributionResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaxFileNumberResponse
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse
import com.obveno.obveno_v2.data.remote.service.ProfileService
import com.obveno.obveno_v2.util.tokenToHeaderMap

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Gets both collaborators through constructor injection. Every public member forwards to exactly
 * one of them, so which thread a call runs on depends on the DAO, or on where the caller
 * subscribes to the Single.
 */
class ProfileRepository @Inject constructor(
    private val remote: ProfileService,
    private val local: ProfileDao
) {
    //region Database
    val currentUser: LiveData<User> get() = local.getCurrentUser()
    /**
     * Each of these properties has a custom getter, so every read calls the DAO again and may
     * return a new LiveData instance. Observers should keep and observe one reference rather than
     * reading the property repeatedly.
     */
    val currentUserProfile: LiveData<UserProfile> get() = local.getCurrentUserProfile()
    val reportFormats: LiveData<List<ReportFormat>> get() = local.getReportFormats()
    val connections: LiveData<List<Connection>> get() = local.getConnections()
    val services: LiveData<List<Service>> get() = local.getServices()
    val visibleCaseNoteTypes: LiveData<List<CaseNoteType>> get() = local.getVisibleCaseNoteTypes()
    val allActiveCareOrganizationUsers: LiveData<List<ActiveCareOrganizationUser>> get() = local.getAllActiveCareOrganizationUsers()
    val careOrganization: LiveData<CareOrganization> get() = local.getCareOrganization()

    /**
     * Acts on the local store only; no remote call is made here.
     */
    fun clearCurrentUser() = local.clearCurrentUser()
    //endregion

    //region API
    fun getPatientDetails(token: String, id: Long): Single<Response<PatientDetailReturnResponse>> =
        remote.getPatientDetails(getPatientDetailsUrl(id), token.tokenToHeaderMap())

    /**
     * For example, id 42 requests "/userprofile/42" with headers built from the token.
     */
    fun getUserProfile(token: String, id: Long): Single<Response<UserProfileResponse>> =
        remote.getUserProfile(getUserProfileUrl(id), token.tokenToHeaderMap())

    /**
     * These three members form the local cache for schedules fetched by getWorkSchedule below. A
     * caller clears first and then inserts each fetched item, and workSchedule emits whatever the
     * table then holds.
     */
    fun clearWorkSchedules() = local.clearWorkSchedules()
    fun insertWorkSchedule(workSchedule: WorkSchedule) = local.insertWorkSchedule(workSchedule)
    val workSchedule: LiveData<List<WorkSchedule>> get() = local.getWorkSchedule()
    /**
     * For example, userId 7 requests "/v2/users/7/carerschedules".
     */
    fun getWorkSchedule(token: String, userId: Long): Single<Response<WorkScheduleListResponse>> =
        remote.getWorkSchedule(getWorkScheduleUrl(userId), token.tokenToHeaderMap())

    /**
     * The date is not placed in the path. It goes to the service as its own argument, while the
     * path carries both ids, e.g. organisation 3 and user 9 give
     * "/careorganizations/3/staffleaves/leaves-balance/9".
     */
    fun getLeaveBalances(token: String, careOrganizationId: Long, userId: Long, date: String): Single<Response<LeaveBalanceResponse>> =
        remote.getLeaveBalances(getLeaveBalancesUrl(careOrganizationId, userId), token.tokenToHeaderMap(), date)

    /**
     * No path is built here, so the service itself supplies the endpoint and only the headers vary
     * per call.
     */
    fun getPayDistributions(token: String): Single<Response<PayDistributionResponse>> =
        remote.getPayDistributions(token.tokenToHeaderMap())

    /**
     * The list is sent as one JSON array string, one object per entry, in list order.
     */
    fun postPayDistribution(token: String, payDistributions: List<PayDistribution>): Single<Response<PayDistributionResponse>> =
        remote.postPayDistribution(token.tokenToHeaderMap(), getPostPayDistributionRequest(payDistributions))

    fun getTaxFileNumber(token: String): Single<Response<TaxFileNumberResponse>> =
        remote.getTaxFileNumber(token.tokenToHeaderMap())

    /**
     * The body is built field by field by getPostTaxInformationRequest, so a new TaxFileNumber
     * property is not sent until it is added there.
     */
    fun postTaxInformation(token: String, taxFileNumber: TaxFileNumber): Single<Response<TaxFileNumberResponse>> =
        remote.postTaxInformation(token.tokenToHeaderMap(), getPostTaxInformationRequest(taxFileNumber))

    /**
     * Unlike the other calls, this one uses getHeaderMapZip instead of tokenToHeaderMap, and
     * passes headers before the path. The response is a raw ResponseBody, so the caller must read
     * the stream itself.
     */
    fun getPayslip(token: String, date: String, userId: Long): Single<Response<ResponseBody>> =
        remote.getPayslip(getHeaderMapZip(token), getPayslipUrl(date, userId))

    fun getPatientCaseNotes(token: String, id: Long): Single<Response<PatientCaseNotesReturnResponse>> =
        remote.getPatientCaseNotes(getPatientCaseNotesUrl(id), token.tokenToHeaderMap())

    fun getReportFormat(token: String, reportFormatId: Long): Single<Response<ReportFormatAssociationResponse>> =
        remote.getReportFormat(getReportFormatUrl(reportFormatId), token.tokenToHeaderMap())

    /**
     * getAddCaseNoteRequest takes description before title. Both are Strings, so swapping the
     * arguments would still compile but would send each value under the other key.
     */
    fun addCaseNote(token: String,
                    patientUserId: Long,
                    caseNoteType: CaseNoteType,
                    title: String,
                    description: String,
                    attachedFiles: List<AttachedFile>,
                    billableDetailsPayload: BillableDetailsPayload?,
    ): Single<Response<SuccessReturnResponse>> =
        remote.addCaseNote(getAddCaseNoteUrl(patientUserId),
            token.tokenToHeaderMap(),
            getAddCaseNoteRequest(caseNoteType, description, title, attachedFiles, billableDetailsPayload))

    /**
     * The fetched types are cached through clearCaseNoteTypes and insertCaseNoteType, and
     * visibleCaseNoteTypes reads them back through the DAO.
     */
    fun getCaseNotesType(token: String, careOrganizationId: Long): Single<Response<CaseNoteTypeListReturnResponse>> =
        remote.getCaseNotesType(getCaseNotesTypeUrl(careOrganizationId), token.tokenToHeaderMap())

    fun clearCaseNoteTypes() = local.clearCaseNoteTypes()

    fun insertCaseNoteType(caseNoteType: CaseNoteType) = local.insertCaseNoteType(caseNoteType)

    /**
     * For example, plan 5 of patient 12 targets "patients/12/emergencyplans/5".
     */
    fun deleteEmergencyPlan(token: String, emergencyPlanId: Long, patientUserId: Long): Single<Response<ResponseBody>> =
        remote.deleteEmergencyPlan(getDeleteEmergencyPlanUrl(emergencyPlanId, patientUserId), token.tokenToHeaderMap())

    fun getClientLeaves(token: String, circleId: Long, orgId: Long): Single<Response<ClientLeavesReturnResponse>> =
        remote.getClientLeaves(getClientLeavesUrl(circleId, orgId), token.tokenToHeaderMap())

    /**
     * The path is built from clientLeaveId alone, e.g. 8 gives "leaves/8".
     */
    fun deleteClientLeave(token: String, clientLeaveId: Long, patientUserId: Long): Single<Response<ResponseBody>> =
        remote.deleteClientLeave(getDeleteClientLeaveUrl(clientLeaveId), token.tokenToHeaderMap())

    fun getRequiredSkills(token: String, circleId: Long): Single<Response<ClientRequiredSkillsReturnResponse>> =
        remote.getClientRequiredSkills(getRequiredSkillsUrl(circleId), token.tokenToHeaderMap())

    /**
     * For example, ids [3, 7] for patient 12 send {"skills":[3,7]} to
     * "careorganization/12/clientskills/edit".
     */
    fun putRequiredSkill(token: String, patientUserId: Long, requiredSkillIds: List<Long>): Single<Response<ResponseBody>> =
        remote.putRequiredSkill(getPutRequiredSkillUrl(patientUserId), token.tokenToHeaderMap(), getPostOrPutRequiredSkillRequest(requiredSkillIds))

    /**
     * The query fixes limit=500 and page=1, and this method exposes no paging argument.
     */
    fun getClientForms(token: String, circleId: Long, orgId: Long): Single<Response<ReportListResponse>> =
        remote.getClientForms(getClientFormsUrl(circleId, orgId), token.tokenToHeaderMap())

    /**
     * Attachments are the sealed qualification File type, so both already-uploaded files and new
     * uploads can be sent in one update. A null list is sent as an empty "attachments" array.
     */
    fun putCaseNote(
        token: String, id: Long, patientUserId: Long, caseNoteTypeId: Long, title: String, description: String,
        reason: String,
        isHandOverNote: Int,
        attachedFiles: List<com.obveno.obveno_v2.ui.qualification.File>?,
        payload: BillableDetailsPayload?
    ): Single<Response<SuccessReturnResponse>> =
        remote.putCaseNote(getPutCaseNoteUrl(patientUserId, id), token.tokenToHeaderMap(), getPutCaseNoteRequest(caseNoteTypeId, description, title, reason, isHandOverNote, attachedFiles, payload))

    /**
     * This uses the same path builder as putCaseNote, so the delete targets
     * "patients/{patientUserId}/notes/{id}". The body carries the reason and, when present, the
     * cancellation reason id.
     */
    fun deleteCaseNote(
        token: String,
        id: Long,
        patientUserId: Long,
        reason: String,
        cancellationReasonId: Long?
    ): Single<Response<SuccessReturnResponse>> =
        remote.deleteCaseNote(getPutCaseNoteUrl(patientUserId, id), token.tokenToHeaderMap(), getDeleteCaseNoteRequest(reason, cancellationReasonId))

    fun putChangeCredential(
        token: String,
        userId: Long,
        type: String,
        currentPassword: String?,
        newPassword: String?,
        verifyNewPassword: String?
    ): Single<Response<SuccessReturnResponse>> {
        // type becomes the "info" query value, e.g. user 4 with type "password" gives
        // "users/4/security?info=password". Null or empty password arguments are left out of the
        // body.
        return remote.putChangeCredential(getPutChangeCredential(userId, type), token.tokenToHeaderMap(),
            getPutChangeCredentialPayload(currentPassword, newPassword, verifyNewPassword))
    }

    fun getPatientClientgroups(token: String, patientUserId: Long): Single<Response<ClientgroupReturnResponse>> =
        remote.getPatientClientgroups(getPatientClientgroupUrl(patientUserId), token.tokenToHeaderMap())

    fun getPatientFundingSources(token: String, patientUserId: Long, orgId: Long): Single<Response<ClientFundingSourceReturnResponse>> =
        remote.getPatientFundingSources(getPatientFundingSourcesUrl(patientUserId, orgId), token.tokenToHeaderMap())

    /**
     * The date is inserted verbatim as filter[active_at]; for example, patient 2, org 6 and
     * "2020-01-31" give
     * "careorganizations/6/patients/2/fundingsourcesdefaults?filter[active_at]=2020-01-31".
     */
    fun getFundingsourceDefaults(token: String, patientUserId: Long, orgId: Long, date: String): Single<Response<FundingsourceDefualtListResponse>> =
        remote.getFundingsourceDefaults(getFundingsourceDefaultUrl(patientUserId, orgId, date), token.tokenToHeaderMap())

    fun getCancellationReasons(token: String, orgId: Long): Single<Response<CancellationReasonResponse>> =
        remote.getCancellationReasons(getCancellationReasonsUrl(orgId), token.tokenToHeaderMap())

    //endregion

    //region API settings
    private fun getCaseNotesTypeUrl(careOrganizationId: Long) = "/lookups/patientnotetypes?organisationId=$careOrganizationId"

    /**
     * These builders return paths relative to whatever base URL the service is configured with,
     * and the ids are inserted with string templates exactly as given.
     */
    private fun getPatientCaseNotesUrl(patientId: Long) = "/patients/$patientId/notes"

    /**
     * Only the date goes into the query string, e.g.
     * "/provider/payrollmetrics/payslip?date=2020-06-30".
     */
    private fun getPayslipUrl(date: String, userId: Long) = "/provider/payrollmetrics/payslip?date=$date"

    private fun getWorkScheduleUrl(userId: Long) = "/v2/users/$userId/carerschedules"

    private fun getLeaveBalancesUrl(careOrganizationId: Long, userId: Long) = "/careorganizations/$careOrganizationId/staffleaves/leaves-balance/$userId"

    private fun getPatientDetailsUrl(patientId: Long) = "/patients/$patientId/details"

    private fun getReportFormatUrl(reportFormatId: Long) = "/reportformats/view/$reportFormatId"

    private fun getAddCaseNoteUrl(patientUserId: Long) = "patients/$patientUserId/notes"

    private fun getDeleteEmergencyPlanUrl(emergencyPlanId: Long, patientUserId: Long) = "patients/$patientUserId/emergencyplans/$emergencyPlanId"

    private fun getDeleteClientLeaveUrl(clientLeaveId: Long) = "leaves/$clientLeaveId"

    /**
     * Both ids travel as query parameters, e.g. circle 1 and org 2 give
     * "leaves?circle_id=1&organisation_id=2".
     */
    private fun getClientLeavesUrl(circleId: Long, orgId: Long) = "leaves?circle_id=$circleId&organisation_id=$orgId"

    private fun getRequiredSkillsUrl(circleId: Long) = "careorganization/$circleId/clientskills"

    private fun getPutRequiredSkillUrl(circleId: Long) = "careorganization/$circleId/clientskills/edit"

    private fun getUserProfileUrl(userId: Long) = "/userprofile/$userId"

    /**
     * The bracketed filter keys are placed in the string literally; disregardPermission is always
     * "true".
     */
    private fun getClientFormsUrl(circleId: Long, orgId: Long) = "reports?filter[circleId]=$circleId&filter[disregardPermission]=true&limit=500&organisation_id=$orgId&page=1"

    private fun getPutCaseNoteUrl(patientUserId: Long, caseNoteId: Long) = "patients/$patientUserId/notes/$caseNoteId"

    private fun getPutChangeCredential(userId: Long, type: String) = "users/$userId/security?info=$type"

    private fun getLeaveBalancesRequest(date: String): String {
        val json = JSONObject()

        json.put("date", date)

        return json.toString()
    }

    private fun getPatientClientgroupUrl(patientUserId: Long) = "/patients/$patientUserId/clientgroups"

    private fun getPatientFundingSourcesUrl(patientUserId: Long, orgId: Long) = "/careorganizations/$orgId/patients/$patientUserId/fund-sources"

    /**
     * The activeAt value is appended as the last query parameter without any transformation.
     */
    private fun getFundingsourceDefaultUrl(patientUserId: Long, orgId: Long, activeAt: String) = "careorganizations/$orgId/patients/$patientUserId/fundingsourcesdefaults?filter[active_at]=$activeAt"

    private fun getCancellationReasonsUrl(orgId: Long) = "/lookups/cancellation-reasons?careorganization_id=$orgId"
    //endregion

    //region API payload
    private fun getPostPayDistributionRequest(payDistributions: List<PayDistribution>): String {
        // Each PayDistribution becomes one object, and some keys differ from the property names:
        // sequenceNo becomes sequence_number, currency becomes currency_code and referenceNo
        // becomes reference. In org.json, putting a null value removes the key, so null properties
        // are absent rather than sent as null. An empty list yields "[]".
        val jsonArray = JSONArray()
        payDistributions.forEach { payDist ->
            val json = JSONObject()
            json.put("pay_method", payDist.payMethod)
            json.put("pay_distribution_type", payDist.payDistributionType)
            json.put("sequence_number", payDist.sequenceNo)
            json.put("bsb_code", payDist.bsbCode)
            json.put("account_number", payDist.accountNumber)
            json.put("account_name", payDist.accountName)
            json.put("currency_code", payDist.currency)
            json.put("amount", payDist.amount)
            json.put("percentage", payDist.percentage)
            json.put("pay_element", payDist.payElement)
            json.put("reference", payDist.referenceNo)
            jsonArray.put(json)
        }
        return jsonArray.toString()
    }

    private fun getPostTaxInformationRequest(taxFileNumber: TaxFileNumber): String {
        // Keys mirror the TaxFileNumber property names one to one. As above, a null property
        // leaves its key out of the object.
        val jsonObj = JSONObject()

        jsonObj.put("tax_code", taxFileNumber.tax_code)
        jsonObj.put("tax_file_number", taxFileNumber.tax_file_number)
        jsonObj.put("is_australian_resident", taxFileNumber.is_australian_resident)
        jsonObj.put("is_tax_free_threshold_claimed", taxFileNumber.is_tax_free_threshold_claimed)
        jsonObj.put("is_senior_australian_tax_claimed", taxFileNumber.is_senior_australian_tax_claimed)
        jsonObj.put("is_rebates_claimed", taxFileNumber.is_rebates_claimed)
        jsonObj.put("has_sfss", taxFileNumber.has_sfss)
        jsonObj.put("has_help", taxFileNumber.has_help)
        jsonObj.put("date_declaration_signed", taxFileNumber.date_declaration_signed)
        jsonObj.put("previous_first_name", taxFileNumber.previous_first_name)
        jsonObj.put("previous_last_name", taxFileNumber.previous_last_name)

        return jsonObj.toString()
    }

    private fun getAddCaseNoteRequest(
        caseNoteType: CaseNoteType,
        description: String,
        title: String,
        files: List<AttachedFile>,
        billableDetailsPayload: BillableDetailsPayload?
    ): String {
        // Description, title and patientnotetype_id are always written. "attachments" is always
        // present, even as [] when there are no files, so the field never disappears from the
        // body.
        val jsonObj = JSONObject()

        jsonObj.put("description", description)
        jsonObj.put("title", title)
        jsonObj.put("patientnotetype_id", caseNoteType.id)

        val attachedImageArray = JSONArray()
        files.forEach {
            // Images use the keys photo and photo_type; every other file type uses file and
            // file_type. Both carry base64 content and a title, and both go into the same array
            // despite its name.
            when (it.fileType) {
                FileTypes.IMAGE -> {
                    val jsonImageObj = JSONObject()

                    jsonImageObj.put("photo", it.base64String)
                    jsonImageObj.put("photo_type", it.fileExtension)
                    jsonImageObj.put("title", it.fileName)
                    attachedImageArray.put(jsonImageObj)
                }
                else -> {
                    val jsonImageObj = JSONObject()

                    jsonImageObj.put("file", it.base64String)
                    jsonImageObj.put("file_type", it.fileExtension)
                    jsonImageObj.put("title", it.fileName)
                    attachedImageArray.put(jsonImageObj)
                }
            }
        }
        jsonObj.put("attachments", attachedImageArray)

        // When the payload is null, billable_note_details is omitted entirely. When it is present,
        // only its non-null fields are copied, so a payload with every field null still sends
        // "billable_note_details":{}. For example, is_billable true and duration 30 give
        // {"is_billable":true,"duration":30}.
        billableDetailsPayload?.let { payload ->
            val jsonBillableObj = JSONObject()

            payload.is_billable?.let { isBillable -> jsonBillableObj.put("is_billable", isBillable) }
            payload.service_id?.let { serviceId -> jsonBillableObj.put("service_id", serviceId) }
            payload.funding_source_id?.let { fundingSourceId -> jsonBillableObj.put("funding_source_id", fundingSourceId) }
            payload.date?.let { date -> jsonBillableObj.put("date", date) }
            payload.start_time?.let { startTime -> jsonBillableObj.put("start_time", startTime) }
            payload.duration?.let { duration -> jsonBillableObj.put("duration", duration) }
            payload.use_default_funding_source?.let { useDefaultFundingSource ->
                jsonBillableObj.put("use_default_funding_source", useDefaultFundingSource)
            }

            jsonObj.put("billable_note_details", jsonBillableObj)
        }

        return jsonObj.toString()
    }

    /**
     * Sets the content type to zip and builds the bearer value directly, e.g. token "abc" gives
     * "Authorization: Bearer abc".
     */
    private fun getHeaderMapZip(token: String): Map<String, String> =
        mapOf(
            "Content-Type" to "application/zip",
            "Authorization" to String.format("Bearer %s", token)
        )

    /**
     * Ids keep their list order, and an empty list gives {"skills":[]}.
     */
    private fun getPostOrPutRequiredSkillRequest(skillIds: List<Long>): String {
        val jsonObj = JSONObject()
        val jsonArray = JSONArray()
        skillIds.forEach { id -> jsonArray.put(id) }

        jsonObj.put("skills", jsonArray)

        return jsonObj.toString()
    }

    private fun getPutCaseNoteRequest(
        caseNoteTypeId: Long, description: String, title: String,
        reason: String, isHandOverNote: Int,
        files: List<com.obveno.obveno_v2.ui.qualification.File>?, payload: BillableDetailsPayload?): String {

        // Compared with the add request, this also sends is_handover_notes as the given Int and
        // update_reason. It uses file_type for every attachment, with no separate image keys.
        val jsonObj = JSONObject()

        jsonObj.put("description", description)
        jsonObj.put("title", title)
        jsonObj.put("patientnotetype_id", caseNoteTypeId)
        jsonObj.put("is_handover_notes", isHandOverNote)
        jsonObj.put("update_reason", reason)

        val attachedArray = JSONArray()
        // A DownloadFile is sent by its id with metadata and no content, which refers to a file
        // already stored. An UploadFile carries its base64 content instead. Both include a
        // description.
        files?.forEach { qualificationFile ->
            when (qualificationFile) {
                is com.obveno.obveno_v2.ui.qualification.File.DownloadFile -> {
                    val jsonImageObj = JSONObject()
                    jsonImageObj.put("id", qualificationFile.downloadFile.id)
                    jsonImageObj.put("file_type", qualificationFile.downloadFile.fileType)
                    jsonImageObj.put("title", qualificationFile.downloadFile.fileName)
                    jsonImageObj.put("description", qualificationFile.downloadFile.description)
                    attachedArray.put(jsonImageObj)
                }
                is com.obveno.obveno_v2.ui.qualification.File.UploadFile -> {
                    val jsonImageObj = JSONObject()
                    jsonImageObj.put("file", qualificationFile.uploadFile.base64String)
                    jsonImageObj.put("file_type", qualificationFile.uploadFile.fileExtension)
                    jsonImageObj.put("title", qualificationFile.uploadFile.fileName)
                    jsonImageObj.put("description", qualificationFile.uploadFile.description)
                    attachedArray.put(jsonImageObj)
                }
            }

        }
        jsonObj.put("attachments", attachedArray)

        // Copies only the non-null billing fields, exactly as in getAddCaseNoteRequest. A non-null
        // payload always adds the billable_note_details object, even when it is empty.
        payload?.let { payload ->
            val jsonBillableObj = JSONObject()

            payload.is_billable?.let { isBillable -> jsonBillableObj.put("is_billable", isBillable) }
            payload.service_id?.let { serviceId -> jsonBillableObj.put("service_id", serviceId) }
            payload.funding_source_id?.let { fundingSourceId -> jsonBillableObj.put("funding_source_id", fundingSourceId) }
            payload.date?.let { date -> jsonBillableObj.put("date", date) }
            payload.start_time?.let { startTime -> jsonBillableObj.put("start_time", startTime) }
            payload.duration?.let { duration -> jsonBillableObj.put("duration", duration) }
            payload.use_default_funding_source?.let { useDefaultFundingSource ->
                jsonBillableObj.put("use_default_funding_source", useDefaultFundingSource)
            }

            jsonObj.put("billable_note_details", jsonBillableObj)
        }

        return jsonObj.toString()
    }

    /**
     * For example, reason "duplicate" with id 4 gives
     * {"update_reason":"duplicate","cancellation_reason_id":4}. With a null id, only update_reason
     * is sent.
     */
    private fun getDeleteCaseNoteRequest(reason: String, cancellationReasonId: Long?): String {

        val jsonObj = JSONObject()
        jsonObj.put("update_reason", reason)
        cancellationReasonId?.let { jsonObj.put("cancellation_reason_id", it) }

        return jsonObj.toString()
    }

    /**
     * takeIf drops both null and empty strings, so each key is present only when it has text. The
     * verify value is sent as repeat_password. If all three are empty, the body is "{}".
     */
    private fun getPutChangeCredentialPayload(currentPwd: String?, newPwd: String?, verifyNewPwd: String?): String {
        val jsonObj = JSONObject()

        currentPwd?.takeIf { it.isNotEmpty() }?.let { jsonObj.put("current_password", it) }
        newPwd?.takeIf { it.isNotEmpty() }?.let { jsonObj.put("new_password", it) }
        verifyNewPwd?.takeIf { it.isNotEmpty() }?.let { jsonObj.put("repeat_password", it) }

        return jsonObj.toString()
    }
    //endregion
}
