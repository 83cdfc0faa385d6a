/*
 * Lets a screen load a client circle's required skills and add or put skill ids, and reports each
 * outcome through LiveData. Each request method subscribes to a repository Single on the io
 * scheduler. It turns the Retrofit response or the throwable into a sealed result and passes it to
 * a private updater. The updater assigns the value inside viewModelScope. Post, put and fetch
 * results each have their own LiveData, so a screen observes the one for the call it made. Post
 * and put first emit Loading(true), which Success or Error later replaces; the fetch emits no
 * Loading state.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkillsReturnResponse
import com.obveno.obveno_v2.data.repository.ClientRequiredSkillRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class ClientRequiredSkillsViewModel @Inject constructor(
        val repo: ClientRequiredSkillRepository
) : BaseViewModel() {

    /**
     * The getter asks the repository on every read rather than caching a LiveData in this class.
     */
    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()

    val allCareOrgSkills: LiveData<List<Skill>>
        get() = repo.getCareOrgSkills()

    /**
     * Receives Loading, then Success or Error, only from postRequiredSkill.
     */
    val requiredSkillPostResultLiveData = MutableLiveData<ClientRequiredSkillsResult>()
    val requiredSkillPutResultLiveData = MutableLiveData<ClientRequiredSkillsResult>()
    val requiredSkillsResultLiveData = MutableLiveData<ClientRequiredSkillListResult>()

    fun postRequiredSkill(token: String, circleId: Long, requiredSkillIds: List<Long>) {
        // Set before subscribing, so observers see Loading ahead of any network outcome.
        updateRequiredSkills(ClientRequiredSkillsResult.Loading(true))
        repo.postRequiredSkill(token,circleId,requiredSkillIds)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        updateLoading(false)
                        // An error body is checked first, so a response carrying one always maps
                        // to Error. If there is no error body and the response is not successful,
                        // nothing is posted and observers keep the Loading state.
                        if (response.errorBody() != null)
                            // string() reads the error body stream, so it is read exactly once
                            // here.
                            updateRequiredSkills(ClientRequiredSkillsResult.Error("Failed to add required skill. ${getErrorMessage(response.errorBody()?.string())}"))
                        else if (response.isSuccessful)
                            updateRequiredSkills(ClientRequiredSkillsResult.Success("Successfully added required skill."))
                    }

                    override fun onError(e: Throwable) {
                        updateRequiredSkills(ClientRequiredSkillsResult.Error("Failed to add required skill. ${getNetworkErrorMessage(e)}"))
                    }
                })
    }

    private fun updateRequiredSkills(result: ClientRequiredSkillsResult) {
        // Callbacks run on an io thread because there is no observeOn. LiveData.value may only be
        // set on the main thread, so the assignment is moved into viewModelScope, whose default
        // dispatcher is the main one.
        viewModelScope.launch {
            requiredSkillPostResultLiveData.value = result
        }
    }

    fun putRequiredSkill(token: String, circleId: Long, requiredSkillIds: List<Long>) {
        // Reported on its own LiveData so that a put outcome is not mixed with a post outcome on
        // the same screen.
        updatePutRequiredSkills(ClientRequiredSkillsResult.Loading(true))
        repo.putRequiredSkill(token,circleId,requiredSkillIds)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    // Unlike the post handler, this one does not call updateLoading(false).
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (response.errorBody() != null)
                            updatePutRequiredSkills(ClientRequiredSkillsResult.Error("Failed to delete required skill. ${getErrorMessage(response.errorBody()?.string())}"))
                        else if (response.isSuccessful)
                            updatePutRequiredSkills(ClientRequiredSkillsResult.Success("Successfully deleted required skill."))
                    }

                    override fun onError(e: Throwable) {
                        updatePutRequiredSkills(ClientRequiredSkillsResult.Error("Failed to delete required skill. ${getNetworkErrorMessage(e)}"))
                    }
                })
    }

    private fun updatePutRequiredSkills(result: ClientRequiredSkillsResult) {
        viewModelScope.launch {
            requiredSkillPutResultLiveData.value = result
        }
    }

    /**
     * Emits no Loading state; the first value observers get is Success or Error.
     */
    fun getRequiredSkills(token: String, circleId: Long) {
        repo.getRequiredSkills(token,circleId)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<ClientRequiredSkillsReturnResponse>>(){
                    override fun onSuccess(response: Response<ClientRequiredSkillsReturnResponse>) {
                        if (response.errorBody() != null)
                            updateRequiredSkillsResult(ClientRequiredSkillListResult.Error("Failed to fetch the client required skills. ${getErrorMessage(response.errorBody()?.string())}"))
                        else if (response.isSuccessful)
                            // Success may carry null when the body or its return_message is
                            // missing, so observers must handle a null list.
                            updateRequiredSkillsResult(ClientRequiredSkillListResult.Success(response.body()?.return_message?.data))

                    }

                    override fun onError(e: Throwable) {
                        updateRequiredSkillsResult(ClientRequiredSkillListResult.Error("Failed to fetch the client required skills. ${getNetworkErrorMessage(e)}"))
                    }

                })
    }

    private fun updateRequiredSkillsResult(result: ClientRequiredSkillListResult) {
        viewModelScope.launch {
            requiredSkillsResultLiveData.value = result
        }
    }
}
