/*
 * Backs the screen for creating an ad hoc entry by exposing reference lists read through
 * AdHocRepository and running network requests whose results land in MutableLiveData fields the UI
 * observes. Each request sets the shared isLoading flag, subscribes to the repository's RxJava
 * Single on the io scheduler, and in onSuccess either passes the error body to showErrorMsg or
 * writes the reply's return_message.data into its field. The callbacks run on an io thread, so
 * every LiveData write is moved to the main thread through viewModelScope.launch. Requests must be
 * started from the main thread because isLoading is assigned directly.
 */
package com.obveno.obveno_v2.ui.adhoc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CareOrganizationLocation
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LineItemTemplate
import com.obveno.obveno_v2.data.model.PreferredCarerList
import com.obveno.obveno_v2.data.model.PreferredShiftList
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PostAdhocBody
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.GoalReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LineItemTemplateReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PreferredCarerListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PreferredShiftListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.repository.AdHocRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class CreateAdHocViewModel @Inject constructor(private val repo: AdHocRepository) : BaseViewModel() {

    /**
     * These properties use custom getters, so every read calls the repository again; whether
     * successive reads yield the same LiveData depends on the repository, so observe the instance
     * obtained from one read.
     */
    val currentUser: LiveData<User> get() = repo.getCurrentUser()

    val currentUserProfile: LiveData<UserProfile> get() = repo.getCurrentUserProfile()

    val connections: LiveData<List<Connection>> get() = repo.getConnections()

    val services: LiveData<List<Service>> get() = repo.getServices()

    val skills: LiveData<List<Skill>> get() = repo.getSkills()

    val reportFormats: LiveData<List<ReportFormat>> get() = repo.getReportFormats()

    val allActiveCareOrganizationUsers: LiveData<List<ActiveCareOrganizationUser>> get() = repo.getAllActiveCareOrganizationUsers()

    val allCareOrganizationLocations: LiveData<List<CareOrganizationLocation>> get() = repo.getAllCareOrganizationLocations()

    /**
     * Nothing is kept here; each call asks the repository for the organization with that id.
     */
    fun getCareOrganization(id: Long): LiveData<CareOrganization> = repo.getCareOrganization(id)

    /**
     * Public var: assigning a new MutableLiveData would leave observers of the old instance
     * without updates, so results are only written through value.
     */
    var goals: MutableLiveData<List<Goal>> = MutableLiveData()

    /**
     * The loaded goals appear in goals, and failures of either kind go to showErrorMsg instead of
     * a return value.
     */
    fun getPatientGoals(token: String, patientUserId: Long) {
        // LiveData.setValue requires the main thread, which is why callers must invoke this method
        // from it; onSuccess clears the flag through updateLoading.
        isLoading.value = true
        // Only subscribeOn is applied, with no observeOn, so the request and both callbacks run on
        // an io scheduler thread.
        repo.getPatientGoals(token, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<GoalReturnResponse>>() {
                override fun onSuccess(response: Response<GoalReturnResponse>) {
                    updateLoading(false)

                    // Retrofit fills errorBody only for non-2xx responses, so this separates
                    // server errors from successful replies; string() consumes the body, so it is
                    // read just once.
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        // If the body, return_message or data is null, nothing is written and
                        // goals keeps its previous value.
                        response.body()?.return_message?.data?.let {
                            // viewModelScope dispatches on the main thread, which LiveData.value
                            // requires; its jobs are cancelled when the ViewModel is cleared, so a
                            // reply arriving after that is dropped.
                            viewModelScope.launch {
                                goals.value = it
                            }
                        }
                    }
                }

                // Exceptions thrown while making the call or reading the reply arrive here rather
                // than as an error body.
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Filled by getPatientFundingSource; the same write rules as goals apply.
     */
    var clientFundingSources: MutableLiveData<List<ClientFundingSource>> = MutableLiveData()

    /**
     * Same request pattern as getPatientGoals, but the query is scoped by both the patient and the
     * organization orgId.
     */
    fun getPatientFundingSource(token: String, patientUserId: Long, orgId: Long) {
        isLoading.value = true
        repo.getPatientFundingSources(token, patientUserId, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ClientFundingSourceReturnResponse>>() {
                override fun onSuccess(response: Response<ClientFundingSourceReturnResponse>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        response.body()?.return_message?.data?.let {
                            viewModelScope.launch {
                                clientFundingSources.value = it
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Filled only by getLineItemTemplates; getParentLineItemTemplates writes to its own field.
     */
    var lineItemTemplates: MutableLiveData<List<LineItemTemplate>> = MutableLiveData()

    /**
     * Loads the templates of one organization using the same error and null handling as
     * getPatientGoals.
     */
    fun getLineItemTemplates(token: String, orgId: Long) {
        isLoading.value = true
        repo.getLineItemTemplates(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LineItemTemplateReturnResponse>>() {
                override fun onSuccess(response: Response<LineItemTemplateReturnResponse>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        response.body()?.return_message?.data?.let {
                            viewModelScope.launch {
                                lineItemTemplates.value = it
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Within this class only true is ever written here, so the flag marks a completed post rather
     * than toggling between states.
     */
    private val isAddAdhocSuccessfulLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData, so observers can also
     * reset it after handling success.
     */
    fun isAddAdhocSuccessfulLiveData() = isAddAdhocSuccessfulLiveData

    /**
     * Success is reported through the flag above rather than by returning data from the reply.
     */
    fun postAdhoc(token: String, payload: PostAdhocBody) {
        isLoading.value = true
        repo.postAdhoc(token, payload)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {
                // The reply body is not inspected; the absence of an error body alone counts as
                // success.
                override fun onSuccess(response: Response<SuccessReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        // Switches to the main thread before calling updateAddAdhoc, which
                        // launches once more on viewModelScope.
                        viewModelScope.launch {
                            updateAddAdhoc(true)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Holds one PreferredCarerList object, written from the reply's data, rather than a list of
     * items.
     */
    var preferredCarerList: MutableLiveData<PreferredCarerList> = MutableLiveData()

    /**
     * skills may be null and is handed to the repository unchanged, as are the startTime and
     * validFrom strings.
     */
    fun postPreferredCarerList(
        token: String,
        patientUserId: Long,
        startTime: String,
        validFrom: String,
        skills: List<Long>?
    ) {
        isLoading.value = true
        repo.postPreferredCarerList(token, patientUserId, startTime, validFrom, skills)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<PreferredCarerListReturnResponse>>() {
                override fun onSuccess(response: Response<PreferredCarerListReturnResponse>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        response.body()?.return_message?.data?.let {
                            viewModelScope.launch {
                                preferredCarerList.value = it
                            }
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Holds one PreferredShiftList object taken from the reply's data.
     */
    var preferredShiftList: MutableLiveData<PreferredShiftList> = MutableLiveData()

    /**
     * orgIds is a single String passed through as is; durationMinutes gives the shift length, for
     * example 90 for an hour and a half.
     */
    fun postPreferredShiftList(
        token: String,
        orgIds: String,
        startTime: String,
        date: String,
        durationMinutes: Int,
        skills: List<Long>?
    ) {
        isLoading.value = true
        repo.postPreferredShiftList(
            token,
            orgIds,
            startTime,
            date,
            durationMinutes,
            skills
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<PreferredShiftListReturnResponse>>() {
                override fun onSuccess(response: Response<PreferredShiftListReturnResponse>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        response.body()?.return_message?.data?.let {
                            viewModelScope.launch {
                                preferredShiftList.value = it
                            }
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Kept apart from lineItemTemplates so a second set of templates, such as one from another
     * organization, can be held at the same time.
     */
    var parentLineItemTemplates: MutableLiveData<List<LineItemTemplate>> = MutableLiveData()

    /**
     * Calls the same repository method as getLineItemTemplates; only the destination field
     * differs, so the results of the two calls never overwrite each other.
     */
    fun getParentLineItemTemplates(token: String, orgId: Long) {
        isLoading.value = true
        repo.getLineItemTemplates(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LineItemTemplateReturnResponse>>() {
                override fun onSuccess(response: Response<LineItemTemplateReturnResponse>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        response.body()?.return_message?.data?.let {
                            viewModelScope.launch {
                                parentLineItemTemplates.value = it
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The write runs on the main dispatcher, so this can be called from any thread, including the
     * io thread that delivers the reply.
     */
    private fun updateAddAdhoc(isSuccessful: Boolean) {
        viewModelScope.launch {
            isAddAdhocSuccessfulLiveData().value = isSuccessful
        }
    }

}
