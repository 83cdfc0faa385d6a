/*
 * Loads a patient's treatment reminders, health goals, care organisation settings and care domains
 * through GoalRepository, and creates or updates goals. Each request is an RxJava Single
 * subscribed on the IO scheduler with no observeOn, so its observer runs off the main thread. On
 * success the observer unwraps the Retrofit response's return_message.data and passes it to a
 * private update method, which sets the matching LiveData inside viewModelScope. Screens start a
 * fetch with the parameterised methods and observe the result through the parameterless getters of
 * the same name. The care-domain fetch can chain a second request for a parent organisation and
 * merge both results in one shared list.
 */
package com.obveno.obveno_v2.ui.goal

import android.content.ContentResolver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareDomain
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.ConditionType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.PostGoalBody
import com.obveno.obveno_v2.data.remote.responses.CareDomainsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationResponse
import com.obveno.obveno_v2.data.remote.responses.PatientHealthGoal
import com.obveno.obveno_v2.data.remote.responses.PatientHealthGoalsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TreatmentReminder
import com.obveno.obveno_v2.data.remote.responses.TreatmentRemindersReturnResponse
import com.obveno.obveno_v2.data.repository.GoalRepository
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Receives the ContentResolver only to pass it to AttachFileBaseViewModel; all network work goes
 * through repo.
 */
class GoalViewModel @Inject constructor(
    private val repo: GoalRepository,
    contentResolver: ContentResolver
) : AttachFileBaseViewModel(contentResolver) {

    private var treatmentRemindersLiveData = MutableLiveData<List<TreatmentReminder>>()
    private var patientHealthGoalsLiveData = MutableLiveData<List<PatientHealthGoal>>()
    private val isAddGoalSuccessfulLiveData = MutableLiveData<Boolean>()

    private var careDomainsLiveData = MutableLiveData<List<CareDomain>>()
    private val careOrganisationLiveData = MutableLiveData<CareOrganization>()
    /**
     * Holds the current org's care domains, then its parent's. It is guarded by synchronized
     * because it is cleared on the caller's thread and filled from IO-thread callbacks.
     */
    private var allCareDomains = arrayListOf<CareDomain>()
    
    /**
     * Each of these three properties calls the repository again on every read instead of holding
     * one LiveData.
     */
    val currentUser: LiveData<User> get() = repo.getCurrentUser()
    val patientConditionTypes: LiveData<List<ConditionType>>
        get() = repo.getPatientConditionTypes()
    val activeCareOrgUsers: LiveData<List<ActiveCareOrganizationUser>>
        get() = repo.getActiveCareOrgUsers()

    /**
     * The observer runs on an IO thread, which is why it hands the list to
     * updateTreatmentReminders instead of setting the LiveData directly.
     */
    fun getTreatmentReminders(token: String, patientId: Long) {
        repo.getTreatmentReminders(token, patientId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<TreatmentRemindersReturnResponse>>() {
                override fun onSuccess(response: Response<TreatmentRemindersReturnResponse>) {
                    // A non-2xx response, a null body or null data leaves the LiveData unchanged
                    // and shows no message.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            it.return_message?.data?.let { reminders ->
                                updateTreatmentReminders(reminders)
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
     * Unlike the other fetches, this one reports a failed HTTP response. Retrofit fills errorBody
     * only for non-2xx responses, so a 404 shows its parsed error text and returns before the body
     * is read.
     */
    fun getCareOrganization(token: String, careOrganizationId: Long) {
        repo.getCareOrganizationSettings(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<CareOrganizationResponse>>() {
                override fun onSuccess(response: Response<CareOrganizationResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    response.body()?.let {
                        it.return_message?.data?.let { careOrg ->
                            updateCareOrganisation(careOrg)
                        }

                    }

                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Same flow as getTreatmentReminders, publishing the goals list to patientHealthGoalsLiveData.
     */
    fun getPatientHealthGoals(token: String, patientId: Long) {
        repo.getPatientHealthGoals(token, patientId)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<PatientHealthGoalsReturnResponse>>() {
                override fun onSuccess(response: Response<PatientHealthGoalsReturnResponse>) {

                    if (response.isSuccessful) {
                        response.body()?.let {
                            it.return_message?.data?.let { goals ->
                                updatePatientHealthGoals(goals)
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
     * The loading flag is raised on the caller's thread before subscribing. Both callbacks lower
     * it first, so it is reset whether the server rejects the goal, the network fails or the save
     * succeeds.
     */
    fun postGoal(token: String, patientId: Long, postGoalBody: PostGoalBody) {
        isLoading.value = true
        repo.postGoal(token, patientId, postGoalBody)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        // The prefix ends with a space, so a server message "X" displays as
                        // "Failed creating a goal. X".
                        showErrorMsg(MSG_CREATE_GOAL_ERROR + getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // This line is reached only when errorBody is null, so response.isSuccessful
                    // is true here and the status LiveData receives true.
                    updateAddGoadStatus(response.isSuccessful)
                    updateSuccessMsg(MSG_CREATE_GOAL_SUCCESSFUL)
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(MSG_CREATE_GOAL_ERROR + getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Updates the goal identified by id, with the same loading, status and message handling as
     * postGoal, including the create-goal message constants.
     */
    fun putGoal(
        token: String,
        patientId: Long,
        id: Long,
        postGoalBody: PostGoalBody
    ) {
        isLoading.value = true
        repo.putGoal(token, patientId, id, postGoalBody)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(MSG_CREATE_GOAL_ERROR + getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    updateAddGoadStatus(response.isSuccessful)
                    updateSuccessMsg(MSG_CREATE_GOAL_SUCCESSFUL)
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(MSG_CREATE_GOAL_ERROR + getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Rebuilds the domain list for orgId, optionally followed by parentOrg's domains. For example,
     * 3 own domains and 2 parent domains publish one list of 5, own first, while a parentOrg of
     * null or 0 publishes only the 3.
     */
    fun getCareDomains(token: String, orgId: Long, parentOrg: Long? = null) {
        // Cleared before the request so that domains from an earlier call are not merged into the
        // new result.
        synchronized(allCareDomains) { allCareDomains.clear() }
        repo.getCareDomains(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CareDomainsReturnResponse>>() {
                override fun onSuccess(response: Response<CareDomainsReturnResponse>) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            it.return_message?.data?.let { carerDomains ->
                                synchronized(allCareDomains) { allCareDomains.addAll(carerDomains) }
                                // A parent organisation's domains are fetched before publishing
                                if (parentOrg != null && parentOrg != 0L) {
                                    // careDomainsLiveData then receives both lists, as held
                                    // in allCareDomains.
                                    getParentCareDomains(token, parentOrg)
                                } else {
                                    // Without a parent, the response list itself is published, not
                                    // the shared buffer.
                                    updateCareDomains(carerDomains)
                                }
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
     * Appends to allCareDomains without clearing it, so on its own it adds to whatever the last
     * getCareDomains call left. If this request fails, careDomainsLiveData keeps its previous
     * value even though the org's own domains were fetched.
     */
    fun getParentCareDomains(token: String, orgId: Long) {
        repo.getCareDomains(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CareDomainsReturnResponse>>() {
                override fun onSuccess(response: Response<CareDomainsReturnResponse>) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            it.return_message?.data?.let { carerDomains ->
                                updateCareDomains(synchronized(allCareDomains) {
                                    allCareDomains.addAll(carerDomains)
                                    // toList copies the buffer inside the lock, so the published
                                    // list is not changed by a later clear or addAll.
                                    allCareDomains.toList()
                                })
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
     * Each update method launches on viewModelScope, whose main dispatcher sets the value on the
     * main thread and skips it once the ViewModel is cleared.
     */
    private fun updatePatientHealthGoals(healthGoals: List<PatientHealthGoal>) {
        viewModelScope.launch {
            patientHealthGoalsLiveData.value = healthGoals
        }
    }

    private fun updateTreatmentReminders(treatmentReminders: List<TreatmentReminder>) {
        viewModelScope.launch {
            treatmentRemindersLiveData.value = treatmentReminders
        }
    }

    private fun updateAddGoadStatus(isSuccessful: Boolean) {
        viewModelScope.launch {
            isAddGoalSuccessfulLiveData.value = isSuccessful
        }
    }

    /**
     * These parameterless overloads share names with the fetch methods: call the versions with a
     * token and ids to request data, and these to observe it.
     */
    fun getTreatmentReminders(): LiveData<List<TreatmentReminder>> = treatmentRemindersLiveData

    fun getPatientHealthGoals(): LiveData<List<PatientHealthGoal>> = patientHealthGoalsLiveData

    fun getAddGoalStatus(): LiveData<Boolean> = isAddGoalSuccessfulLiveData

    fun getCareDomains(): LiveData<List<CareDomain>> = careDomainsLiveData

    private fun updateCareDomains(careDomains: List<CareDomain>) {
        viewModelScope.launch {
            careDomainsLiveData.value = careDomains
        }
    }

    private fun updateCareOrganisation(careOrg: CareOrganization) {
        viewModelScope.launch {
            careOrganisationLiveData.value = careOrg
        }
    }

    /**
     * Observable care organisation, filled by getCareOrganization.
     */
    fun getCareOrg(): LiveData<CareOrganization> = careOrganisationLiveData
}
