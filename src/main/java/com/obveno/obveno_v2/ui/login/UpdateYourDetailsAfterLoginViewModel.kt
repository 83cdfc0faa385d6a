/*
 * Supplies the stored user and profile to the details screen and runs a profile update against the
 * server. updateProfile posts Loading, sends the PUT on an IO thread and, if that succeeds, calls
 * getUserProfile to fetch the saved profile. getUserProfile replaces the locally stored profiles
 * with the fetched one and posts Success. Any failure along the way posts an Error instead.
 * Because the Rx callbacks run off the main thread, every result is set through setProfileResult.
 */
package com.obveno.obveno_v2.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.repository.UserProfileRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.ui.user_profile.UpdateProfileResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

@HiltViewModel
open class UpdateYourDetailsAfterLoginViewModel @Inject constructor(
    private val repo: UserProfileRepository
) : BaseViewModel() {

    /**
     * Observers see Loading first, then either Success or an Error whose text starts with
     * MSG_FAILED_TO_UPDATE_PROFILE.
     */
    val updateProfileResultLiveData = MutableLiveData<UpdateProfileResult>()

    /**
     * Each read calls the repository again rather than caching the LiveData here.
     */
    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()

    val currentUserProfile: LiveData<UserProfile>
        get() = repo.getCurrentUserProfile()

    fun updateProfile(token: String, putProfileBody: PutProfileBody, userId:Long) {
        setProfileResult(UpdateProfileResult.Loading(true))

        // No observeOn is applied, so onSuccess and onError run on an IO thread.
        repo.putUserProfile(token, putProfileBody)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {

                override fun onSuccess(response: Response<ResponseBody>) {
                    // An error body is checked before isSuccessful, so any reply that carries one
                    // becomes an Error.
                    if (response.errorBody() != null) {
                        setProfileResult(
                            UpdateProfileResult.Error("MSG_FAILED_TO_UPDATE_PROFILE "
                                    + getErrorMessage(response.errorBody()?.string()))
                        )
                    } else if (response.isSuccessful) {
                        // The profile is fetched again after the PUT succeeds, rather than built
                        // locally from the body that was sent.
                        getUserProfile(token, userId)
                    }
                }

                override fun onError(e: Throwable) {
                    setProfileResult(
                        UpdateProfileResult.Error("MSG_FAILED_TO_UPDATE_PROFILE "
                                + getNetworkErrorMessage(e))
                    )
                }
            })
    }

    private fun setProfileResult(updateProfileResult: UpdateProfileResult) {
        // setValue must run on the main thread; launching on viewModelScope moves it there from
        // the IO callbacks.
        viewModelScope.launch(

        ) {
            updateProfileResultLiveData.setValue(updateProfileResult)
        }

    }

    fun getUserProfile(token:String, userId: Long) {
        repo.getUserProfile(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<UserProfileResponse>>() {

                override fun onSuccess(response: Response<UserProfileResponse>) {
                    // A non-2xx reply here posts an error result.
                    if (response.isSuccessful) {
                        // Stored profiles are cleared before the insert, so the fetched profile
                        // becomes the one that is kept.
                        repo.clearUserProfiles()

                        // body()!! expects a successful reply to include a body.
                        repo.insertUserProfile(response.body()!!.return_message.data)
                        setProfileResult(UpdateProfileResult.Success("Profile has been updated successfully."))
                    } else {
                        setProfileResult(
                            UpdateProfileResult.Error("MSG_FAILED_TO_UPDATE_PROFILE "
                                    + getErrorMessage(response.errorBody()?.string()))
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // Fetch failures go through showErrorMsg and updateProfileResultLiveData.
                    showErrorMsg(getNetworkErrorMessage(e))
                    setProfileResult(
                        UpdateProfileResult.Error("MSG_FAILED_TO_UPDATE_PROFILE "
                                + getNetworkErrorMessage(e))
                    )
                }
            })
    }



}
