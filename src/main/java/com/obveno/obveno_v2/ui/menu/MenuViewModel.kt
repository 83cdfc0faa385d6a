/*
 * Backs the menu screen by passing local lookups through to MenuRepository and running its network
 * requests as RxJava Singles subscribed on the io scheduler. Each request's callback runs on a
 * background thread, so results are written to LiveData inside viewModelScope.launch, which moves
 * the write to the main thread where observers read it. Failures are turned into text through
 * BaseViewModel helpers and shown as an error message. Calls that set isLoading on entry clear it
 * in both their success and error callbacks. Sign-out clears the stored user and flips isLoggedIn,
 * while fetched conversations go into the repository rather than being held here.
 */
package com.obveno.obveno_v2.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PayPeriod
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.StaffPayDetail
import com.obveno.obveno_v2.data.model.TimesheetData
import com.obveno.obveno_v2.data.model.TimesheetPayroll
import com.obveno.obveno_v2.data.model.ZohoSSO
import com.obveno.obveno_v2.data.remote.responses.ConversationResponse
import com.obveno.obveno_v2.data.remote.responses.FirebaseResponse
import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PayPeriodResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.remote.responses.SignOutResponse
import com.obveno.obveno_v2.data.remote.responses.SpecificNoteResponse
import com.obveno.obveno_v2.data.remote.responses.StaffPayDetailResponse
import com.obveno.obveno_v2.data.remote.responses.TimesheetDataResponse
import com.obveno.obveno_v2.data.remote.responses.TimesheetPayrollDataResponse
import com.obveno.obveno_v2.data.remote.responses.ZohoSSOResponse
import com.obveno.obveno_v2.data.repository.MenuRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Receives its MenuRepository by injection; this view model owns only LiveData state, while user,
 * organisation and conversation data stay in the repository.
 */
class MenuViewModel @Inject constructor(
    private val repo: MenuRepository
) : BaseViewModel() {

    /**
     * Starts true, so observers see a logged-in state until a successful sign-out sets it false in
     * clearCurrentUser; nothing in this class sets it back to true.
     */
    internal var isLoggedIn = MutableLiveData(true)

    /**
     * These private holders are exposed read-only through getUserReportsLiveData and
     * getZohoSSOLiveData; they start with no value, so observers receive nothing until the first
     * non-null result arrives.
     */
    private var userReportsLiveData = MutableLiveData<List<Report>>()
    private var zohoSSOLiveData = MutableLiveData<ZohoSSO?>()

    /**
     * The list holders start as empty lists, so observers get an empty list before the first load;
     * a response whose data is null leaves the previous list in place instead of clearing it.
     */
    var staffPayDetails = MutableLiveData<List<StaffPayDetail>>(ArrayList())
    var payPeriods = MutableLiveData<List<PayPeriod>>(ArrayList())
    /**
     * Starts unset; a successful reply with null data keeps the previous timesheet, unlike
     * patientDetail and caseNote, which are overwritten even with null.
     */
    var timesheetData = MutableLiveData<TimesheetData?>()
    var patientDetail = MutableLiveData<PatientDetail?>()
    var caseNote = MutableLiveData<CaseNote?>()
    var timesheetPayrollData = MutableLiveData<List<TimesheetPayroll>>(ArrayList())

    /**
     * Plain pass-throughs: whatever the repository returns is handed back unchanged.
     */
    fun getModules() = repo.getModules()

    fun getCurrentUser() = repo.getCurrentUser()

    fun getCurrentUserProfile() = repo.getCurrentUserProfile()

    fun getCareOrganization(id: Long) = repo.getCareOrganisation(id)

    fun getCareOrganizations() = repo.getCareOrganisations()

    fun getActiveCarerVisit() = repo.getActiveCarerVisit()

    /**
     * Sends the sign-out request. Only a 2xx reply clears the stored user, so a non-2xx reply
     * leaves the user signed in and shows no message; only a thrown error, such as a lost
     * connection, is reported.
     */
    fun signOut(token: String) {

        repo.signOut(token).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SignOutResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<SignOutResponse>) {
                    // Retrofit's isSuccessful is true for status codes 200 through 299.
                    if (response.isSuccessful) {
                        clearCurrentUser()
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })

    }


    /**
     * Registers the push notification token together with the device id; only a thrown error
     * reaches showErrorMsg.
     */
    fun postPNSToken(token: String, pnsToken: String, deviceId: String) {

        repo.postPNSToken(token, pnsToken, deviceId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<FirebaseResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<FirebaseResponse>) {
                    if (response.isSuccessful) {

                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })

    }

    /**
     * Runs from the signOut success callback on an io thread. The repository is cleared right
     * there, while the flag write is launched on viewModelScope because LiveData.value may only be
     * set on the main thread. Observers therefore see isLoggedIn turn false only after the
     * repository clear has been called.
     */
    private fun clearCurrentUser() {
        repo.clearCurrentUser()
        viewModelScope.launch {
            isLoggedIn.value = false
        }
    }

    fun getLiveConversations() = repo.getLiveConversations()

    /**
     * Refreshes the stored conversation list. Results are written to the repository, not to a
     * field here, and screens read them through getLiveConversations.
     */
    fun getConversations(token: String) {

        repo.getRemoteConversations(token).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ConversationResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<ConversationResponse>) {
                    if (response.isSuccessful) {
                        // The store is emptied before inserting, so a result replaces the old list
                        // instead of merging with it. If the body or its data is null, the store
                        // ends up empty. Each insert runs one at a time on the io thread.
                        repo.clearConversations()
                        response.body()?.return_message?.data
                            ?.forEach {
                                repo.insertConversation(it)
                            }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })

    }

    /**
     * Posts fetched reports to userReportsLiveData through updateUserReportsLiveData. Non-2xx
     * replies and thrown errors leave the current reports unchanged and show no message.
     */
    fun getReports(token: String, userId: Long) {
        repo.getReports(token, userId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportListResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<ReportListResponse>) {
                    if (response.isSuccessful) {
                        updateUserReportsLiveData(response.body()?.return_message?.data)
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    /**
     * Sends the SAML response and relay state. isLoading is set directly, so this must be called
     * on the main thread; both callbacks clear loading before anything else.
     */
    fun postZohoSSO(token: String, SAMLResponse: String, RelayState: String) {
        isLoading.value = true
        repo.postZohoSSO(token, SAMLResponse, RelayState).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ZohoSSOResponse>>() {
                override fun onSuccess(response: Response<ZohoSSOResponse>) {
                    updateLoading(false)
                    // Branches on errorBody rather than isSuccessful. Retrofit fills errorBody
                    // only for non-2xx replies, so a 2xx reply always takes the else branch, even
                    // with an empty body, and updateZohoSSOLiveData then ignores the null.
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        updateZohoSSOLiveData(response.body()?.return_message?.data)
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Follows the shape shared by the lookups below: server errors and thrown errors both go to
     * checkLookUpFail, and a success carrying data replaces staffPayDetails.
     */
    fun getStaffPayDetails(token: String, orgId: Long, staffId: Long) {
        repo.getStaffPayDetails(token, orgId, staffId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<StaffPayDetailResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<StaffPayDetailResponse>) {
                    // The error body is an OkHttp body that can be read only once, so string() is
                    // called in this one place and its text is passed on.
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        // viewModelScope runs on the main dispatcher, which is needed because this
                        // callback runs on an io thread and setting LiveData.value off the main
                        // thread throws.
                        viewModelScope.launch {
                            response.body()?.return_message?.let {
                                it.data?.let {
                                    staffPayDetails.value = it
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Loads the organisation's pay periods into payPeriods, with the same error routing and null
     * handling as getStaffPayDetails.
     */
    fun getPayPeriods(token: String, orgId: Long) {
        repo.getPayPeriods(token, orgId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PayPeriodResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<PayPeriodResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch {
                            response.body()?.return_message?.let {
                                it.data?.let {
                                    payPeriods.value = it
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * from, to and timezone are forwarded to the repository exactly as given, with no format check
     * here. The result goes into timesheetData, and null data keeps the previous timesheet.
     */
    fun getMyTimesheet(
        token: String,
        orgId: Long,
        staffId: Long,
        from: String,
        to: String,
        timezone: String
    ) {
        repo.getMyTimesheet(token, orgId, staffId, from, to, timezone).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TimesheetDataResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<TimesheetDataResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch {
                            response.body()?.return_message?.let {
                                it.data?.let {
                                    timesheetData.value = it
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Takes two ranges, the main from/to and adjustmentFrom/adjustmentTo, and forwards both with
     * the timezone unchanged. A success carrying data replaces timesheetPayrollData.
     */
    fun getTimesheetPayroll(
        token: String,
        staffId: Long,
        from: String,
        to: String,
        timezone: String,
        adjustmentFrom: String,
        adjustmentTo: String
    ) {
        repo.getTimesheetPayroll(
            token,
            staffId,
            from,
            to,
            timezone,
            adjustmentFrom,
            adjustmentTo
        ).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TimesheetPayrollDataResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<TimesheetPayrollDataResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch {
                            response.body()?.return_message?.let {
                                it.data?.let {
                                    timesheetPayrollData.value = it
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Shows loading while one patient is fetched. Unlike the list lookups, patientDetail is
     * assigned whatever data comes back, so a 2xx reply without data sets it to null and observers
     * must handle null.
     */
    fun getPatientDetails(token: String, id: Long) {
        isLoading.value = true
        repo.getPatientDetails(token, id).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientDetailReturnResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<PatientDetailReturnResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch {
                            patientDetail.value = response.body()?.return_message?.data
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Fetches one note, identified by both the patient id and the note id. It uses the same
     * loading and null handling as getPatientDetails and writes the result to caseNote.
     */
    fun getSpecificCaseNote(
        token: String,
        patientId: Long, id: Long
    ) {
        isLoading.value = true
        repo.getSpecificCaseNote(
            token,
            patientId, id
        ).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SpecificNoteResponse>>() {
                //actions for success or failure for a call
                override fun onSuccess(response: Response<SpecificNoteResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch {
                            caseNote.value = response.body()?.return_message?.data
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), getNetworkErrorMessage(e))
                }

            })
    }


    /**
     * Called from an io callback, so the write is launched on the main thread. A null list is
     * skipped, which keeps the last reports on screen.
     */
    private fun updateUserReportsLiveData(reports: List<Report>?) {
        viewModelScope.launch {
            reports?.let {
                userReportsLiveData.value = it
            }
        }
    }

    /**
     * Like updateUserReportsLiveData: a null result is skipped, so the last SSO data stays in
     * place.
     */
    private fun updateZohoSSOLiveData(zoho: ZohoSSO?) {
        viewModelScope.launch {
            zoho?.let {
                zohoSSOLiveData.value = it
            }
        }
    }

    /**
     * Returned as LiveData, so screens can observe these two values but cannot write them.
     */
    fun getUserReportsLiveData(): LiveData<List<Report>> = userReportsLiveData
    fun getZohoSSOLiveData(): LiveData<ZohoSSO?> = zohoSSOLiveData

    /**
     * Posts the message to the shared errorMsg from the main thread. All the lookup methods route
     * both server errors and thrown errors through here.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

}
