/*
 * Backs the user profile screens: it fetches lookup lists and likes/dislikes, updates the profile
 * and header photo, and adds or deletes preferences through the injected repository. Each remote
 * call subscribes to a repository Single on the io scheduler and sorts the Retrofit Response into
 * an HTTP-error branch, a success branch or a transport-error branch. Each outcome goes to a small
 * private setter that writes the matching LiveData inside viewModelScope.launch. The callbacks may
 * run off the main thread, and viewModelScope dispatches to the main thread, where
 * LiveData.setValue must be called. Errors go either to the base class's showErrorMsg or, for
 * requests the screen tracks one by one, into result objects carrying Loading, Success or Error.
 */
package com.obveno.obveno_v2.ui.user_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Country
import com.obveno.obveno_v2.data.model.Language
import com.obveno.obveno_v2.data.model.LikeDislike
import com.obveno.obveno_v2.data.model.Salutation
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.data.remote.responses.Department
import com.obveno.obveno_v2.data.remote.responses.DepartmentsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LeadSource
import com.obveno.obveno_v2.data.remote.responses.LeadSourcesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LikeDislikePostReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LikeDislikeReturnResponse
import com.obveno.obveno_v2.data.remote.responses.Region
import com.obveno.obveno_v2.data.remote.responses.RegionsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SalutationsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.repository.UserProfileRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class UserProfileViewModel @Inject constructor(val repo: UserProfileRepository) : BaseViewModel() {

    /**
     * Filled only by updateDepartments. The list is replaced only when the server returns a
     * non-null list.
     */
    val departmentsLiveData = MutableLiveData<List<Department>>()
    /**
     * Starts false. This class sets it to true only after getUserProfile has handed the fetched
     * profile to the repository, and never resets it.
     */
    var doneUpdatingProfile = MutableLiveData<Boolean>(false)
    /**
     * Starts false. It becomes true only when postBackgroundHeader gets a response without an
     * error body.
     */
    var doneUpdatingBanner = MutableLiveData<Boolean>(false)
    val regionsLiveData = MutableLiveData<List<Region>>()
    val leadSourcesLiveData = MutableLiveData<List<LeadSource>>()
    val salutationsLiveData = MutableLiveData<List<Salutation>>()
    /**
     * updateProfile writes Loading, then Success or Error. postBackgroundHeader also writes
     * Loading and network Error here, but not Success.
     */
    val updateProfileResultLiveData = MutableLiveData<UpdateProfileResult>()
    /**
     * postLikeDisLike writes Loading, then Success carrying the created item and its preference
     * type, or Error.
     */
    val postPreferenceResultLiveData = MutableLiveData<PreferenceResult>()
    val likesDislikesLiveData = MutableLiveData<List<LikeDislike>>()
    /**
     * deleteLikeDisLike writes Loading with the list position, then Success or Error with the
     * deleted item's id.
     */
    val deletePreferenceResultLiveData = MutableLiveData<DeleteLikeDislikeResult>()

    /**
     * Returns the repository's LiveData as is. This class adds no subscription or threading for
     * this method or the next two.
     */
    fun getCurrentUser(): LiveData<User> {
        return repo.getCurrentUser()
    }

    fun getAllCountries(): LiveData<List<Country>> {
        return repo.getAllCountries()
    }

    fun getAllLanguages(): LiveData<List<Language>> {
        return repo.getAllLanguages()
    }

    /**
     * Loads departments for the given organisation and publishes them through updateDepartments.
     * Failures only show a message, and departmentsLiveData keeps its previous value.
     */
    fun getDepartments(token: String, careOrgId: Long) {
        repo.getDepartments(token, careOrgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<DepartmentsReturnResponse>>() {
                override fun onSuccess(response: Response<DepartmentsReturnResponse>) {
                    // Retrofit sets errorBody only for non-2xx replies, so the isSuccessful branch
                    // below effectively covers every other case. string() consumes the error body,
                    // so it is read once and passed straight to getErrorMessage.
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else if (response.isSuccessful) {
                        // A 2xx reply whose body or return_message is missing yields null here.
                        // updateDepartments then skips it, so no update and no error reach the
                        // screen.
                        val departments: List<Department>? = if (response.body()?.return_message != null) {
                            response.body()?.return_message?.data
                        } else {
                            null
                        }
                        updateDepartments(departments)
                    }
                }

                // Reached for transport failures such as no connection or a parse error, not for
                // HTTP error codes, which arrive in onSuccess.
                override fun onError(e: Throwable) {
                    showErrorMsg("Failed to fetch departments. ${getNetworkErrorMessage(e)}")
                }

            })
    }

    private fun updateDepartments(departments: List<Department>?) {
        if (departments != null) {
            // Hops to the main thread before setValue, because this runs from the Rx callback
            // thread.
            viewModelScope.launch {
                departmentsLiveData.value = departments
            }
        }
    }

    /**
     * Same flow as getDepartments. A null region list leaves regionsLiveData unchanged.
     */
    fun getRegions(token: String, careOrgId: Long) {
        repo.getRegions(token, careOrgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<RegionsReturnResponse>>() {
                override fun onSuccess(response: Response<RegionsReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else if (response.isSuccessful) {
                        val regions: List<Region>? = if (response.body()?.return_message != null) {
                            response.body()?.return_message?.data
                        } else {
                            null
                        }

                        updateRegions(regions)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg("Failed to fetch regions. ${getNetworkErrorMessage(e)}")
                }

            })
    }

    private fun updateRegions(regions: List<Region>?) {
        if (regions != null) {
            viewModelScope.launch {
                regionsLiveData.value = regions
            }
        }
    }

    /**
     * Same flow as getDepartments, publishing into leadSourcesLiveData through updateLeadSources.
     */
    fun getLeadSources(token: String, careOrgId: Long) {
        repo.getLeadSources(token, careOrgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LeadSourcesReturnResponse>>() {
                override fun onSuccess(response: Response<LeadSourcesReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else if (response.isSuccessful) {
                        val leadSources: List<LeadSource>? = if (response.body()?.return_message != null) {
                            response.body()?.return_message?.data
                        } else {
                            null
                        }

                        updateLeadSources(leadSources)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg("Failed to fetch regions. ${getNetworkErrorMessage(e)}")
                }

            })
    }

    private fun updateLeadSources(leadSources: List<LeadSource>?) {
        if (leadSources != null) {
            viewModelScope.launch {
                leadSourcesLiveData.value = leadSources
            }
        }
    }

    /**
     * Same flow as getDepartments, but it takes no organisation id and publishes into
     * salutationsLiveData.
     */
    fun getSalutations(token: String) {
        repo.getLookupsSalutations(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SalutationsReturnResponse>>() {
                override fun onSuccess(response: Response<SalutationsReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else if (response.isSuccessful) {
                        val salutations: List<Salutation>? = if (response.body()?.return_message != null) {
                            response.body()?.return_message?.data
                        } else {
                            null
                        }

                        updateSalutations(salutations)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg("Failed to fetch regions. ${getNetworkErrorMessage(e)}")
                }

            })
    }

    private fun updateSalutations(salutations: List<Salutation>?) {
        if (salutations != null) {
            viewModelScope.launch {
                salutationsLiveData.value = salutations
            }
        }
    }

    /**
     * Loading(true) is posted before the request starts, so the screen sees Loading first and then
     * Success or Error. Error text is a fixed literal prefix followed by the server's or the
     * network error's message.
     */
    fun updateProfile(token: String, putProfileBody: PutProfileBody) {
        setProfileResult(UpdateProfileResult.Loading(true))
        repo.putUserProfile(token, putProfileBody)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        setProfileResult(UpdateProfileResult.Error("MSG_FAILED_TO_UPDATE_PROFILE ${getErrorMessage(response.errorBody()?.string())}"))
                    } else if (response.isSuccessful) {
                        setProfileResult(UpdateProfileResult.Success("Profile has been updated successfully."))
                    }
                }

                override fun onError(e: Throwable) {
                    setProfileResult(UpdateProfileResult.Error("MSG_FAILED_TO_UPDATE_PROFILE ${getNetworkErrorMessage(e)}"))
                }

            })
    }

    /**
     * Uploads the header photo for userId. Success raises doneUpdatingBanner. An HTTP error goes
     * to showErrorMsg, and only a transport error writes Error into updateProfileResultLiveData
     * after the initial Loading.
     */
    fun postBackgroundHeader(token: String, userId: Long, putProfileBody: PutProfileBody.ProfilePhoto) {
        setProfileResult(UpdateProfileResult.Loading(true))
        repo.postHeaderPhoto(token, userId, putProfileBody)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                        // Any reply without an error body counts as success here, so isSuccessful
                        // is not checked.
                        if (response.errorBody() != null) {
                            showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        } else {
                            viewModelScope.launch {
                                doneUpdatingBanner.value = true
                            }
                        }
                }

                override fun onError(e: Throwable) {
                    setProfileResult(UpdateProfileResult.Error("MSG_FAILED_TO_UPDATE_PROFILE ${getNetworkErrorMessage(e)}"))
                }

            })
    }

    fun getUserProfile(token: String, id: Long) {
        // Written directly rather than through a launch, so this method must be called on the main
        // thread.
        isLoading.value = true
        repo.getUserProfile(token, id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<UserProfileResponse>>() {
                override fun onSuccess(response: Response<UserProfileResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateLoading(false)
                    } else {
                        // The stored profile is cleared before the fetched one is inserted, both
                        // on the callback thread. doneUpdatingProfile is raised only after both
                        // calls return. The !! assumes a body is present whenever there is no
                        // error body.
                        repo.clearUserProfiles()
                        repo.insertUserProfile(response.body()!!.return_message.data)

                        viewModelScope.launch {
                            // Both flags are set in the same main-thread block, so an observer of
                            // either one sees the insert already done.
                            doneUpdatingProfile.value = true
                            isLoading.value = false
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    // The network message passes through getErrorMessage as well, unlike the other
                    // onError handlers, which use it directly.
                    showErrorMsg(getErrorMessage(getNetworkErrorMessage(e)))
                    updateLoading(false)
                }

            })
    }

    /**
     * Shared by updateProfile and postBackgroundHeader. Each call queues its own main-thread
     * write, so results land in call order.
     */
    private fun setProfileResult(updateProfileResult: UpdateProfileResult) {
        viewModelScope.launch {
            updateProfileResultLiveData.value = updateProfileResult
        }
    }

    /**
     * Creates a like or dislike for the patient. preferenceType is passed to the repository and
     * also echoed into Success, so the screen knows which list the new item belongs to.
     */
    fun postLikeDisLike(token: String, patientUserId: Long, description: String, preferenceType: String) {
        updatePreferenceResult(PreferenceResult.Loading(true))
        repo.postLikeDisLike(token, patientUserId, description, preferenceType)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LikeDislikePostReturnResponse>>() {
                override fun onSuccess(response: Response<LikeDislikePostReturnResponse>) {
                    if (response.errorBody() != null) {
                        updatePreferenceResult(PreferenceResult.Error("MSG_FAILED_TO_UPDATE_PROFILE ${getErrorMessage(response.errorBody()?.string())}"))
                    } else if (response.isSuccessful) {
                        // Null when the body or return_message is missing. Success is still
                        // posted, so observers must allow a null item.
                        val like: LikeDislike? = if (response.body()?.return_message != null) {
                            response.body()?.return_message?.data
                        } else {
                            null
                        }

                        updatePreferenceResult(PreferenceResult.Success(like, preferenceType))
                    }
                }

                override fun onError(e: Throwable) {
                    updatePreferenceResult(PreferenceResult.Error("MSG_FAILED_TO_UPDATE_PROFILE ${getNetworkErrorMessage(e)}"))
                }

            })
    }

    /**
     * Writes every preference state on the main thread, including the initial Loading.
     */
    private fun updatePreferenceResult(result: PreferenceResult) {
        viewModelScope.launch {
            postPreferenceResultLiveData.value = result
        }
    }

    /**
     * Same flow as getDepartments. The fetched list replaces likesDislikesLiveData only when it is
     * non-null.
     */
    fun getLikesDislikes(token: String, patientUserId: Long) {
        repo.getLikesAndDislikes(token, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LikeDislikeReturnResponse>>() {
                override fun onSuccess(response: Response<LikeDislikeReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else if (response.isSuccessful) {
                        val likes: List<LikeDislike>? = if (response.body()?.return_message != null) {
                            response.body()?.return_message?.data
                        } else {
                            null
                        }
                        updateLikesDislikes(likes)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg("Failed to fetch likes and dislikes. ${getNetworkErrorMessage(e)}")
                }

            })
    }

    private fun updateLikesDislikes(list: List<LikeDislike>?) {
        if (list != null) {
            viewModelScope.launch {
                likesDislikesLiveData.value = list
            }
        }
    }

    /**
     * Deletes one preference. Loading carries itemPos and preferenceType, while Success and Error
     * carry likeDislikeId and preferenceType instead. An observer that needs the position at the
     * end must keep its own link from id to row.
     */
    fun deleteLikeDisLike(token: String, patientUserId: Long, likeDislikeId: Long, preferenceType: String, itemPos: Int) {
        updateDeleteLikeDislikeResult(DeleteLikeDislikeResult.Loading(true, itemPos, preferenceType))
        repo.deleteLikeDislike(token, patientUserId, likeDislikeId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                   // HTTP errors become an Error result here instead of going to showErrorMsg, so
                   // the screen can restore the affected row.
                   if (response.errorBody() != null) {
                       updateDeleteLikeDislikeResult(DeleteLikeDislikeResult.Error("Failed to delete. ${getErrorMessage(response.errorBody()?.string())}", likeDislikeId, preferenceType))
                   } else if (response.isSuccessful) {
                       updateDeleteLikeDislikeResult(DeleteLikeDislikeResult.Success("Successfully deleted.", likeDislikeId, preferenceType))
                   }
                }

                override fun onError(e: Throwable) {
                    updateDeleteLikeDislikeResult(DeleteLikeDislikeResult.Error("Failed to delete. ${getNetworkErrorMessage(e)}", likeDislikeId, preferenceType))
                }

            })
    }

    /**
     * Main-thread writer for every delete state. Since each state replaces the last, an observer
     * sees only the most recent state for overlapping deletes.
     */
    private fun updateDeleteLikeDislikeResult(result: DeleteLikeDislikeResult) {
        viewModelScope.launch {
            deletePreferenceResultLiveData.value = result
        }
    }
}
