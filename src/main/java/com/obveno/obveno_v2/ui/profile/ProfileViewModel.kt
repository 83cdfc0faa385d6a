/*
 * Holds the state for the profile screens. Most public calls start one repository request
 * subscribed on the RxJava io scheduler with no observeOn, and hand the outcome to LiveData here.
 * Calls such as getPatientDetails report through the shared loading flag and showErrorMsg. The
 * client-section calls (leaves, emergency plans, required skills, forms) instead publish Loading,
 * then Success or Error, on their own result LiveData. Work schedules and case-note types are
 * rewritten in the repository and reach the screen through its LiveData. deleteRequiredSkill
 * builds its request from the list last published by getRequiredSkills, so it must follow that
 * call.
 */
package com.obveno.obveno_v2.ui.profile

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.BuildConfig
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.LeaveBalance
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientLeavesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkillsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientgroupReturnResponse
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
import com.obveno.obveno_v2.data.repository.ProfileRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.ui.form.ReportListResult
import com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveListResult
import com.obveno.obveno_v2.ui.user_profile.client_leave.DeleteClientLeaveResult
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillListResult
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.DeleteClientRequiredSkillResult
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.DeleteEmergencyPlanResult
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Loads a profile (own, staff or client) and its sections, and runs the profile's edits. Request
 * callbacks arrive on the io thread, so every LiveData write goes through viewModelScope.
 */
class ProfileViewModel @Inject constructor(
    val repo: ProfileRepository
) : BaseViewModel() {

    /**
     * These properties have no backing field. Each read returns the repository's LiveData, so
     * observers follow whatever the repository stores rather than a copy kept in this ViewModel.
     */
    val currentUser: LiveData<User>
        get() = repo.currentUser

    val currentUserProfile: LiveData<UserProfile>
        get() = repo.currentUserProfile

    val careOrganization: LiveData<CareOrganization>
        get() = repo.careOrganization

    val reportFormats: LiveData<List<ReportFormat>>
        get() = repo.reportFormats

    val connections: LiveData<List<Connection>>
        get() = repo.connections

    val allActiveCareOrganizationUsers: LiveData<List<ActiveCareOrganizationUser>>
        get() = repo.allActiveCareOrganizationUsers

    val workSchedule: LiveData<List<WorkSchedule>>
        get() = repo.workSchedule

    val visibleCaseNoteTypes: LiveData<List<CaseNoteType>>
        get() = repo.visibleCaseNoteTypes

    /**
     * In this class these are written only inside onMain blocks from request callbacks. Nullable
     * ones can be published as null when a reply has no data.
     */
    val patientDetail = MutableLiveData<PatientDetail?>()
    val userProfile = MutableLiveData<UserProfile?>()
    val patientCaseNotes = MutableLiveData<List<CaseNote>>()
    val reloadCaseNotes = MutableLiveData<Boolean>()
    val leaveBalances = MutableLiveData<List<LeaveBalance>>()
    val payDistributions = MutableLiveData<List<PayDistribution>>()
    val taxFileNumber = MutableLiveData<TaxFileNumber?>()
    val startDownloadPayslip = MutableLiveData(false)
    /**
     * In this class only getReportFormat writes this, and only when the reply carries data.
     */
    val cachedSelectedReportFormat = MutableLiveData<ReportFormat?>()
    val clientgroups = MutableLiveData<List<ClientgroupsItem>>()
    val cancellationReasons = MutableLiveData<List<ResponseName>>()
    val changeCredetialDone = MutableLiveData(false)

    /**
     * Result holders for the client sections. Each goes Loading, then Success or Error, and the
     * three delete holders also carry the row position the delete was started for.
     */
    val clientLeavesResultLiveData = MutableLiveData<ClientLeaveListResult>()
    val deleteClientLeaveResult = MutableLiveData<DeleteClientLeaveResult>()
    val deleteEmergencyPlanResult = MutableLiveData<DeleteEmergencyPlanResult>()
    val requiredSkillsResultLiveData = MutableLiveData<ClientRequiredSkillListResult>()
    val deleteRequiredSkillResultLiveData = MutableLiveData<DeleteClientRequiredSkillResult>()
    val formsResultLiveData = MutableLiveData<ReportListResult>()

    /**
     * viewModelScope dispatches on the main thread, where LiveData.setValue must run. Once the
     * ViewModel is cleared its scope is cancelled, so blocks launched after that never run.
     */
    private fun onMain(block: () -> Unit) {
        viewModelScope.launch { block() }
    }

    fun getPatientDetails(token: String, id: Long) {
        // Assigned directly, so this method must be called on the main thread; both callbacks
        // below call updateLoading(false).
        isLoading.value = true
        repo.getPatientDetails(token, id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientDetailReturnResponse>>() {
                override fun onSuccess(response: Response<PatientDetailReturnResponse>) {
                    // Loading ends before the error check so the flag is also cleared on the
                    // error-body path.
                    updateLoading(false)
                    // Retrofit fills errorBody only for non-2xx replies, so this separates a
                    // server rejection from a success. string() reads and closes the error stream
                    // on this io thread.
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Only the handling moves to the main thread; the whole Response is passed on.
                    onMain { patientDetailOnSuccess(response) }
                }

                // Reached when no HTTP reply is produced, for example a failed connection or a
                // body that could not be converted.
                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getUserProfile(token: String, id: Long) {
        // Same flow as getPatientDetails, but for the user profile with this id.
        isLoading.value = true
        repo.getUserProfile(token, id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<UserProfileResponse>>() {
                override fun onSuccess(response: Response<UserProfileResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    onMain { userProfileOnSuccess(response) }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The fetched schedules replace the stored ones; the screen reads them back through workSchedule.
     */
    fun getWorkSchedule(token: String, userId: Long) {
        // No loading flag is raised; the section fills in as the repository's schedule LiveData
        // changes.
        repo.getWorkSchedule(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<WorkScheduleListResponse>>() {
                override fun onSuccess(response: Response<WorkScheduleListResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Clearing comes first and happens even when the body or its data is null, in
                    // which case the stored schedules end up empty. Rows are then inserted one at
                    // a time on this io thread.
                    repo.clearWorkSchedules()
                    response.body()?.return_message?.data?.forEach { repo.insertWorkSchedule(it) }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getLeaveBalances(token: String, careOrganizationId: Long, userId: Long, date: String) {
        repo.getLeaveBalances(token, careOrganizationId, userId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LeaveBalanceResponse>>() {
                override fun onSuccess(response: Response<LeaveBalanceResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // When the reply has no data, nothing is published and the last balances stay
                    // on screen.
                    response.body()?.return_message?.data?.let { onMain { leaveBalances.value = it } }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getPayDistributions(token: String) {
        repo.getPayDistributions(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PayDistributionResponse>>() {
                override fun onSuccess(response: Response<PayDistributionResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // A missing body or list publishes an empty list, so the previous
                    // distributions disappear.
                    onMain { payDistributions.value = response.body()?.return_message?.data?.PayDistributions ?: listOf() }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The server answers with the stored distributions, which replace the list on screen.
     */
    fun postPayDistribution(token: String, payDistributions: List<PayDistribution>) {
        // Raised on the calling thread, which must be main; both outcomes clear it through
        // updateLoading.
        isLoading.value = true
        repo.postPayDistribution(token, payDistributions)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PayDistributionResponse>>() {
                override fun onSuccess(response: Response<PayDistributionResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // The parameter shadows the property, hence the qualified name. If the reply
                    // carries no list, the submitted list is shown: posting two distributions and
                    // getting an empty body still shows those two.
                    onMain { this@ProfileViewModel.payDistributions.value = response.body()?.return_message?.data?.PayDistributions ?: payDistributions }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getTaxFileNumber(token: String) {
        // No loading flag. A failure shows a message and leaves taxFileNumber unchanged.
        repo.getTaxFileNumber(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TaxFileNumberResponse>>() {
                override fun onSuccess(response: Response<TaxFileNumberResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // A reply without data publishes null, which clears any number shown before.
                    onMain { taxFileNumber.value = response.body()?.return_message?.data }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun postTaxInformation(token: String, taxFileNumber: TaxFileNumber) {
        isLoading.value = true
        repo.postTaxInformation(token, taxFileNumber)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TaxFileNumberResponse>>() {
                override fun onSuccess(response: Response<TaxFileNumberResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Qualified for the same shadowing as in postPayDistribution; with no data in
                    // the reply the submitted TaxFileNumber is shown.
                    onMain { this@ProfileViewModel.taxFileNumber.value = response.body()?.return_message?.data ?: taxFileNumber }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Only asks the server for the payslip; on success startDownloadPayslip tells the screen to
     * hand the same request to the DownloadManager.
     */
    fun getPayslip(token: String, date: String, userId: Long) {
        repo.getPayslip(token, date, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // The response body is never read here, so the file is not taken from this
                    // call.
                    onMain { payslipOnSuccess() }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Builds the request only; nothing downloads until it is passed to DownloadManager.enqueue.
     */
    fun getPayslipDownloadRequest(context: Context, token: String, date: String, userId: Long): DownloadManager.Request {
        // For a date value D the name is payslip_D.zip. It serves both as the notification title
        // and as the file name in the app's external Downloads folder.
        val fileName = "payslip_$date.zip"
        // trimEnd drops trailing slashes from the base URL so joining it with the path leaves a
        // single slash. date goes into the query exactly as passed. The system download service
        // makes this request itself, so the token travels as a Bearer Authorization header.
        return DownloadManager.Request(Uri.parse(BuildConfig.API_BASE_URL.trimEnd('/') + "/provider/payrollmetrics/payslip?date=$date"))
            .addRequestHeader("Authorization", String.format("Bearer %s", token))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
    }

    fun getPatientCaseNotes(token: String, id: Long) {
        // Fetching notes raises no loading flag, unlike deleteCaseNote; errors still go through
        // showErrorMsg.
        repo.getPatientCaseNotes(token, id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientCaseNotesReturnResponse>>() {
                override fun onSuccess(response: Response<PatientCaseNotesReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    onMain { patientCaseNotesOnSuccess(response) }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun deleteCaseNote(token: String, id: Long, patientUserId: Long, reason: String, cancellationReasonId: Long?) {
        // cancellationReasonId may be null and is passed to the repository unchanged, together
        // with the free-text reason.
        isLoading.value = true
        repo.deleteCaseNote(token, id, patientUserId, reason, cancellationReasonId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {
                override fun onSuccess(response: Response<SuccessReturnResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    onMain { deleteCaseNoteOnSuccess(response) }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The fetched types replace the stored ones; the screen reads them back through
     * visibleCaseNoteTypes.
     */
    fun getCaseNotesType(token: String, careOrganizationId: Long) {
        repo.getCaseNotesType(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CaseNoteTypeListReturnResponse>>() {
                override fun onSuccess(response: Response<CaseNoteTypeListReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Clearing and inserting happen only when data is present, so a reply without
                    // data keeps the stored types. Each type is inserted separately on this io
                    // thread.
                    response.body()?.return_message?.data?.let { types ->
                        repo.clearCaseNoteTypes()
                        types.forEach { repo.insertCaseNoteType(it) }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getReportFormat(token: String, reportFormatId: Long) {
        repo.getReportFormat(token, reportFormatId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>() {
                override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Null data leaves the previously cached format in place.
                    response.body()?.return_message?.data?.let { onMain { cachedSelectedReportFormat.value = it } }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getPatientClientgroups(token: String, patientUserId: Long) {
        repo.getPatientClientgroups(token, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ClientgroupReturnResponse>>() {
                override fun onSuccess(response: Response<ClientgroupReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Only the data list is passed on, and only when it is present.
                    response.body()?.return_message?.data?.let { onMain { clientgroupsOnSuccess(it) } }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getClientLeaves(token: String, circleId: Long, orgId: Long) {
        // Loading is published before the request starts; on the main thread the immediate
        // dispatcher sets it at once.
        onMain { clientLeavesResultLiveData.value = ClientLeaveListResult.Loading(true) }
        repo.getClientLeaves(token, circleId, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ClientLeavesReturnResponse>>() {
                override fun onSuccess(response: Response<ClientLeavesReturnResponse>) {
                    // The result is built on the io thread and only the assignment moves to main.
                    // A 2xx reply without data still yields Success, holding null.
                    val result = if (response.errorBody() != null)
                        ClientLeaveListResult.Error("Failed to fetch the client leaves. ${getErrorMessage(response.errorBody()?.string())}")
                    else ClientLeaveListResult.Success(response.body()?.return_message?.data)
                    onMain { clientLeavesResultLiveData.value = result }
                }

                // Both failure paths use the same prefix, followed by the server or network text.
                override fun onError(e: Throwable) {
                    val msg = "Failed to fetch the client leaves. ${getNetworkErrorMessage(e)}"
                    onMain { clientLeavesResultLiveData.value = ClientLeaveListResult.Error(msg) }
                }
            })
    }

    fun deleteClientLeave(token: String, clientLeaveId: Long, patientUserId: Long, itemPos: Int) {
        // itemPos is fixed at call time and travels in every state, so the screen knows which row
        // each outcome belongs to.
        onMain { deleteClientLeaveResult.value = DeleteClientLeaveResult.Loading(true, itemPos) }
        repo.deleteClientLeave(token, clientLeaveId, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    val result = if (response.errorBody() != null)
                        DeleteClientLeaveResult.Error("Failed to delete client leave. ${getErrorMessage(response.errorBody()?.string())}", itemPos)
                    else DeleteClientLeaveResult.Success("Successfully deleted client leave.", itemPos)
                    onMain { deleteClientLeaveResult.value = result }
                }

                override fun onError(e: Throwable) {
                    val msg = "Failed to delete client leave. ${getNetworkErrorMessage(e)}"
                    onMain { deleteClientLeaveResult.value = DeleteClientLeaveResult.Error(msg, itemPos) }
                }
            })
    }

    fun deleteEmergencyPlan(token: String, emergencyPlanId: Long, patientUserId: Long, itemPos: Int) {
        // Same three-state flow as deleteClientLeave, published to deleteEmergencyPlanResult.
        onMain { deleteEmergencyPlanResult.value = DeleteEmergencyPlanResult.Loading(true, itemPos) }
        repo.deleteEmergencyPlan(token, emergencyPlanId, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    val result = if (response.errorBody() != null)
                        DeleteEmergencyPlanResult.Error("Failed to delete emergency plan. ${getErrorMessage(response.errorBody()?.string())}", itemPos)
                    else DeleteEmergencyPlanResult.Success("Successfully deleted emergency plan.", itemPos)
                    onMain { deleteEmergencyPlanResult.value = result }
                }

                override fun onError(e: Throwable) {
                    val msg = "Failed to delete emergency plan. ${getNetworkErrorMessage(e)}"
                    onMain { deleteEmergencyPlanResult.value = DeleteEmergencyPlanResult.Error(msg, itemPos) }
                }
            })
    }

    fun getRequiredSkills(token: String, circleId: Long) {
        // The Success value published here is the list deleteRequiredSkill later edits, so a
        // refresh changes what a later delete sends.
        onMain { requiredSkillsResultLiveData.value = ClientRequiredSkillListResult.Loading(true) }
        repo.getRequiredSkills(token, circleId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ClientRequiredSkillsReturnResponse>>() {
                override fun onSuccess(response: Response<ClientRequiredSkillsReturnResponse>) {
                    val result = if (response.errorBody() != null)
                        ClientRequiredSkillListResult.Error("Failed to fetch the client required skills. ${getErrorMessage(response.errorBody()?.string())}")
                    else ClientRequiredSkillListResult.Success(response.body()?.return_message?.data)
                    onMain { requiredSkillsResultLiveData.value = result }
                }

                override fun onError(e: Throwable) {
                    val msg = "Failed to fetch the client required skills. ${getNetworkErrorMessage(e)}"
                    onMain { requiredSkillsResultLiveData.value = ClientRequiredSkillListResult.Error(msg) }
                }
            })
    }

    /**
     * The skills edit endpoint takes the skills the client keeps, so the given skill ids are taken out of the
     * last loaded list.
     */
    fun deleteRequiredSkill(token: String, patientUserId: Long, requiredSkillIds: List<Long>, itemPos: Int) {
        onMain { deleteRequiredSkillResultLiveData.value = DeleteClientRequiredSkillResult.Loading(true, itemPos) }
        // Read when the call is made, so a Success must already be published. Otherwise (never
        // loaded, Loading or Error) current is empty and the put carries no ids. Example: with
        // loaded skill_ids 3, 5, 8 and requiredSkillIds [5], the request sends [3, 8]. The minus
        // removes every occurrence of a listed id and keeps the order of the rest.
        val current = (requiredSkillsResultLiveData.value as? ClientRequiredSkillListResult.Success)?.data.orEmpty()
        repo.putRequiredSkill(token, patientUserId, current.map { it.skill_id } - requiredSkillIds.toSet())
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // The result LiveData above is not touched here, so the shown list changes
                    // only when getRequiredSkills runs again.
                    val result = if (response.errorBody() != null)
                        DeleteClientRequiredSkillResult.Error("Failed to delete required skill. ${getErrorMessage(response.errorBody()?.string())}", itemPos)
                    else DeleteClientRequiredSkillResult.Success("Successfully deleted required skill.", itemPos)
                    onMain { deleteRequiredSkillResultLiveData.value = result }
                }

                override fun onError(e: Throwable) {
                    val msg = "Failed to delete required skill. ${getNetworkErrorMessage(e)}"
                    onMain { deleteRequiredSkillResultLiveData.value = DeleteClientRequiredSkillResult.Error(msg, itemPos) }
                }
            })
    }

    fun getClientForms(token: String, circleId: Long, orgId: Long) {
        // Same Loading, then Success or Error flow as getClientLeaves, published as
        // ReportListResult.
        onMain { formsResultLiveData.value = ReportListResult.Loading(true) }
        repo.getClientForms(token, circleId, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportListResponse>>() {
                override fun onSuccess(response: Response<ReportListResponse>) {
                    val result = if (response.errorBody() != null)
                        ReportListResult.Error("Failed to fetch the client forms. ${getErrorMessage(response.errorBody()?.string())}")
                    else ReportListResult.Success(response.body()?.return_message?.data)
                    onMain { formsResultLiveData.value = result }
                }

                override fun onError(e: Throwable) {
                    val msg = "Failed to fetch the client forms. ${getNetworkErrorMessage(e)}"
                    onMain { formsResultLiveData.value = ReportListResult.Error(msg) }
                }
            })
    }

    fun getCancellationReasons(token: String, orgId: Long) {
        // No loading flag; on success the whole Response goes to cancellationReasonsOnSuccess on
        // the main thread.
        repo.getCancellationReasons(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CancellationReasonResponse>>() {
                override fun onSuccess(response: Response<CancellationReasonResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    onMain { cancellationReasonsOnSuccess(response) }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun putChangeCredential(token: String, userId: Long, type: String, currentPassword: String?, newPassword: String?, verifyNewPassword: String?) {
        // The three password fields may be null and, together with type, go to the repository
        // unchanged.
        isLoading.value = true
        repo.putChangeCredential(token, userId, type, currentPassword, newPassword, verifyNewPassword)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {
                override fun onSuccess(response: Response<SuccessReturnResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Reached only for a 2xx reply; the reply body itself is not passed on.
                    onMain { changeCredentialOnSuccess() }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }
}
