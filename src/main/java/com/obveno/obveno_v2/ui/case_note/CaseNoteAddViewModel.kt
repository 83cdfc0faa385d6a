/*
 * ViewModel for the add-case-note screen. It passes the repository's LiveData (user, connections,
 * profile, visible case note types, organization, services) straight through, and sends RxJava
 * Single requests for case note types, case note creation and client funding sources. Each request
 * is subscribed on the io scheduler with no observeOn, so callbacks run on a background thread and
 * every LiveData write is wrapped in viewModelScope.launch to move it to the main thread. Fetched
 * case note types go into repository storage rather than a field here, so the UI sees them through
 * getVisibleCaseNoteTypes.
 */
package com.obveno.obveno_v2.ui.case_note

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.BillableDetailsPayload
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.FundingsourceDefault
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnRemoteResponse
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.FundingsourceDefualtListResponse
import com.obveno.obveno_v2.data.remote.responses.FundingsourceDefualtRemoteResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.repository.ProfileRepository
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class CaseNoteAddViewModel @Inject constructor (private val repo: ProfileRepository,
                                                contentResolver: ContentResolver) : AttachFileBaseViewModel(contentResolver) {
    var didSave: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the last list delivered by getPatientFundingSource; a response with null data leaves
     * the previous list in place.
     */
    var clientFundingSources: MutableLiveData<List<ClientFundingSource>> = MutableLiveData<List<ClientFundingSource>>()
    /**
     * Holds the last list delivered by getFundingsourceDefaults, with the same keep-previous rule
     * on null data.
     */
    var clientDefaultFundingSources: MutableLiveData<List<FundingsourceDefault>> = MutableLiveData<List<FundingsourceDefault>>()
    /**
     * Only ever set to true, after a successful add; LiveData replays its latest value, so an
     * observer that attaches later also receives true.
     */
    val isAddCaseNoteSuccessfulLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun getCurrentUser(): LiveData<User> {
        return repo.currentUser
    }

    fun getConnections(): LiveData<List<Connection>> {
        return repo.connections
    }

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return repo.currentUserProfile
    }

    fun getVisibleCaseNoteTypes(): LiveData<List<CaseNoteType>> {
        return repo.visibleCaseNoteTypes
    }

    fun getCareOrganization(): LiveData<CareOrganization> {
        return repo.careOrganization
    }

    fun getServices(): LiveData<List<Service>> {
        return repo.services
    }

    /**
     * Unlike the other requests this does not touch the loading flag, and its result goes only to
     * the repository's case note type store.
     */
    fun getCaseNotesType(token: String, careOrganizationId: Long) {
        repo.getCaseNotesType(token, careOrganizationId)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<CaseNoteTypeListReturnResponse>>() {
                    override fun onSuccess(returnResponse: Response<CaseNoteTypeListReturnResponse>) {
                        if (returnResponse.errorBody() != null) {
                            // Retrofit fills errorBody only for a non-2xx response, so a non-null
                            // body marks a server-side failure.
                            checkLookUpFail(returnResponse.code(), getErrorMessage(returnResponse.errorBody()?.string()))
                        } else {
                            // Replace the stored case note types with the fetched ones
                            repo.clearCaseNoteTypes()
                            val caseNoteTypes = returnResponse.body()?.return_message?.data
                            if (caseNoteTypes != null) {
                                // Each type is inserted one by one on the io thread that runs this
                                // callback; an empty list leaves the store empty.
                                for (caseNoteType in caseNoteTypes)
                                    repo.insertCaseNoteType(caseNoteType)
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        // The message falls back to toString() when the throwable carries no
                        // message, so the error text is never null.
                        checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    }
                })
    }

    fun addCaseNote(token: String, patientUserId: Long, caseNoteType: CaseNoteType, title: String, description: String, attachedFiles: List<AttachedFile>, billableDetailsPayload: BillableDetailsPayload?) {
        // setValue must run on the main thread, so this method has to be called from there; the
        // request itself then moves to io.
        isLoading.setValue(true)
        repo.addCaseNote(token, patientUserId, caseNoteType, title, description, attachedFiles, billableDetailsPayload)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {
                    override fun onSuccess(returnResponse: Response<SuccessReturnResponse>) {
                        // The loading flag is cleared before branching so that both the error and
                        // success paths end the loading state.
                        updateLoading(false)
                        if (returnResponse.errorBody() != null) {
                            checkLookUpFail(returnResponse.code(), getErrorMessage(returnResponse.errorBody()?.string()))
                        } else {
                            // Setting LiveData.value is only allowed on the main thread, and this
                            // callback runs on an io thread, so the write is launched in
                            // viewModelScope.
                            viewModelScope.launch {
                                isAddCaseNoteSuccessfulLiveData.value = true
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        updateLoading(false)
                        checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    }
                })
    }

    private fun updateDidSave(didSave: Boolean) {
        // Launching in viewModelScope lets this be called from a background callback while the
        // value is still set on the main thread.
        viewModelScope.launch {
            this@CaseNoteAddViewModel.didSave.value = didSave
        }
    }

    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        // Runs the errorMsg update on the main thread, since both callers invoke this from
        // io-thread callbacks.
        viewModelScope.launch {
            errorMsg.setValue(errorMessage)
        }
    }

    fun getPatientFundingSource(token: String, patientUserId: Long, orgId: Long) {
        // Same main-thread requirement as addCaseNote, because the flag is set synchronously
        // before the request starts.
        isLoading.value = true
        repo.getPatientFundingSources(token, patientUserId, orgId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ClientFundingSourceReturnResponse>>() {
            override fun onSuccess(response: Response<ClientFundingSourceReturnResponse>) {
                updateLoading(false)
                val errorResponse: ResponseBody? = response.errorBody()
                if (errorResponse != null) {
                    // A non-2xx response's error body is read once with string() and turned into a
                    // message; the funding source list is left unchanged.
                    showErrorMsg(getErrorMessage(errorResponse.string()))
                } else {
                    val responseMessage: ClientFundingSourceReturnRemoteResponse? = response.body()?.return_message
                    if (responseMessage != null) {
                        val data: List<ClientFundingSource>? = responseMessage.data
                        // Either a null return_message or null data ends the call without updating
                        // the LiveData or showing an error.
                        if (data != null) {
                            viewModelScope.launch {
                                clientFundingSources.value = data
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                updateLoading(false)
                // Transport failures (no connection, timeout, parse errors) come here instead of
                // onSuccess and get a network-specific message.
                showErrorMsg(getNetworkErrorMessage(e))
            }
        })
    }

    fun getFundingsourceDefaults(token: String, patientUserId: Long, orgId: Long, date: String) {
        isLoading.value = true
        // The date string is passed to the repository unchanged; the result goes to
        // clientDefaultFundingSources instead of clientFundingSources.
        repo.getFundingsourceDefaults(token, patientUserId, orgId, date).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<FundingsourceDefualtListResponse>> () {
            override fun onSuccess(response: Response<FundingsourceDefualtListResponse>) {
                updateLoading(false)
                val errorResponse: ResponseBody? = response.errorBody()
                if (errorResponse != null) {
                    // As with funding sources, an error body produces a message and keeps the
                    // previous defaults list.
                    showErrorMsg(getErrorMessage(errorResponse.string()))
                } else {
                    val responseMessage: FundingsourceDefualtRemoteResponse? = response.body()?.return_message
                    if (responseMessage != null) {
                        val data: List<FundingsourceDefault>? = responseMessage.data
                        if(data != null) {
                            viewModelScope.launch {
                                clientDefaultFundingSources.value = data
                            }
                        }
                    }
                }
            }

            // Loading is cleared here as well, so a failed request does not leave the loading flag
            // stuck at true.
            override fun onError(e: Throwable) {
                updateLoading(false)
                showErrorMsg(getNetworkErrorMessage(e))
            }

        })
    }
}
