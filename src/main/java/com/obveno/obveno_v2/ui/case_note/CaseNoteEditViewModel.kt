/*
 * Backs a case-note edit screen. It passes through the repository's LiveData for the current user,
 * profile, visible note types and care organization. Its methods start RxJava requests on the IO
 * scheduler for note types, client funding sources, funding-source defaults and saving a note.
 * Results and errors are written into LiveData inside viewModelScope.launch, which moves each
 * write back to the main thread. The loading requests set isLoading before subscribing and clear
 * it in both callbacks, and a save reports its outcome through didSave.
 */
package com.obveno.obveno_v2.ui.case_note

import android.content.ContentResolver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.BillableDetailsPayload
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.FundingsourceDefault
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.FundingsourceDefualtListResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.repository.ProfileRepository
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.ui.qualification.File

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class CaseNoteEditViewModel @Inject constructor(
    private val repo: ProfileRepository,
    contentResolver: ContentResolver
) : AttachFileBaseViewModel(contentResolver) {

    /**
     * Starts false and is set by putCaseNote: true when the save response has no error body, false
     * when it has one; a network failure leaves it unchanged.
     */
    var didSave = MutableLiveData(false)

    /**
     * Written only when a funding-source response carries non-null data, so an error or empty body
     * keeps the previous list.
     */
    var clientFundingSources = MutableLiveData<List<ClientFundingSource>>()

    /**
     * Same rule as clientFundingSources: replaced only by a non-null data list from
     * getFundingsourceDefaults.
     */
    var clientDefaultFundingSources = MutableLiveData<List<FundingsourceDefault>>()

    fun getCurrentUser(): LiveData<User> {
        return repo.currentUser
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

    /**
     * Unlike the other requests, this one leaves isLoading untouched. Retrofit fills errorBody for
     * non-2xx responses, and that error text goes to errorMsg.
     */
    fun getCaseNotesType(token: String, careOrganizationId: Long) {
        repo.getCaseNotesType(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<CaseNoteTypeListReturnResponse>>() {
                override fun onSuccess(t: Response<CaseNoteTypeListReturnResponse>) {
                    if (t.errorBody() != null) {
                        checkLookUpFail(
                            t.code(),
                            getErrorMessage(t.errorBody()?.string())
                        )
                    } else {
                        // The stored types are cleared before the new ones are inserted, so a
                        // successful response whose body or data is null leaves the store empty
                        // rather than stale.
                        repo.clearCaseNoteTypes()

                        // Store the fetched case note types
                        t.body()?.return_message?.data?.forEach {
                            repo.insertCaseNoteType(it)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    // A thrown error has no HTTP code; its message is shown, falling back to
                    // toString when the message is null.
                    checkLookUpFail(
                        e.hashCode(),
                        e.message ?: e.toString()
                    )
                }

            })
    }

    fun getPatientFundingSource(token: String, patientUserId: Long, orgId: Long) {
        // Set on the calling thread before subscribing; both callbacks below clear it through
        // updateLoading.
        isLoading.value = true
        repo.getPatientFundingSources(token, patientUserId, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ClientFundingSourceReturnResponse>>() {
                override fun onSuccess(t: Response<ClientFundingSourceReturnResponse>) {
                    updateLoading(false)
                    if (t.errorBody() != null) {
                        showErrorMsg(getErrorMessage(t.errorBody()?.string()))
                    } else {
                        // A null body or null data changes nothing, with no error shown.
                        t.body()?.return_message?.data?.let {
                            // The observer runs on an IO thread because there is no observeOn, and
                            // setting a MutableLiveData value off the main thread throws, so the
                            // write is launched on viewModelScope's main dispatcher.
                            viewModelScope.launch {
                                clientFundingSources.value = it
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The date string is forwarded to the repository unchanged; results land in
     * clientDefaultFundingSources.
     */
    fun getFundingsourceDefaults(token: String, patientUserId: Long, orgId: Long, date: String) {
        isLoading.value = true
        repo.getFundingsourceDefaults(token, patientUserId, orgId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<FundingsourceDefualtListResponse>>() {
                override fun onSuccess(t: Response<FundingsourceDefualtListResponse>) {
                    updateLoading(false)
                    if (t.errorBody() != null) {
                        showErrorMsg(getErrorMessage(t.errorBody()?.string()))
                    } else {
                        t.body()?.return_message?.data?.let {
                            viewModelScope.launch {
                                clientDefaultFundingSources.value = it
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * attachedFiles and payload may be null and are passed to the repository as given.
     */
    fun putCaseNote(token: String, id: Long, patientUserId: Long, caseNoteTypeId: Long, title: String, description: String, reason: String, isHandOverNote: Int, attachedFiles:  List<File>?, payload: BillableDetailsPayload?) {
        isLoading.value = true
        repo.putCaseNote(token, id, patientUserId, caseNoteTypeId, title, description, reason, isHandOverNote, attachedFiles, payload)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<SuccessReturnResponse>>() {
                override fun onSuccess(t: Response<SuccessReturnResponse>) {
                    updateLoading(false)
                    if (t.errorBody() != null) {
                        checkLookUpFail(
                            t.code(),
                            getErrorMessage(t.errorBody()?.string())
                        )
                    }
                    // Runs for every HTTP response: a 2xx reply sets didSave to true, and an error
                    // reply shows its message and sets didSave to false.
                    viewModelScope.launch {
                        updateDidSave(t.errorBody() == null)
                    }
                }

                // Only the message is shown here; didSave keeps its old value, so observers
                // waiting for a save result get no update.
                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(
                        e.hashCode(),
                        e.message ?: e.toString()
                    )
                }
            })
    }

    /**
     * Safe to call from the IO callbacks because the value is set inside a coroutine on the main
     * dispatcher.
     */
    fun updateDidSave(didSave: Boolean) {
        viewModelScope.launch {
            this@CaseNoteEditViewModel.didSave.value = didSave
        }
    }

    /**
     * Only errorMessage reaches the UI, written to errorMsg on the main dispatcher.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {

        viewModelScope.launch {
            errorMsg.value = errorMessage
            // Can get other error codes here and show other error messages
        }
    }
}
