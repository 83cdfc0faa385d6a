/*
 * Runs add, edit and delete requests for a patient's allergies through AllergyRepository and
 * reports each request's progress as result objects in a separate LiveData per operation. Each
 * request first posts Loading, then subscribes to the repository's Single on the io scheduler. It
 * maps the Response to Error when an error body exists or to Success when the call succeeded, and
 * a thrown failure also becomes Error. All subscriptions share one CompositeDisposable, which is
 * disposed in onCleared.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.PostAllergyReturnResponse
import com.obveno.obveno_v2.data.repository.AllergyRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

@HiltViewModel
class AllergyViewModel @Inject constructor(
    val repo: AllergyRepository
) : BaseViewModel() {

    /**
     * Holds every request subscription so that onCleared can dispose them together; a disposed
     * subscription delivers no callback, so nothing is posted after clearing.
     */
    private val disposables = CompositeDisposable()

    /**
     * A custom getter with no backing field, so every read calls repo.getCurrentUser() again
     * instead of caching the returned LiveData.
     */
    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()


    /**
     * Receives Loading, then Error or Success, for each postAllergy call; observers see the latest
     * value set.
     */
    private val postAllergyResultLiveData: MutableLiveData<AllergyResult> = MutableLiveData()

    fun getPostAllergyResultLiveData(): MutableLiveData<AllergyResult> {
        return postAllergyResultLiveData
    }

    /**
     * Sends a new allergy for patientUserId, with token passed through unchanged to the
     * repository. Overlapping calls each post into the same LiveData, so observers see whichever
     * result was set last.
     */
    fun postAllergy(
        token: String,
        patientUserId: Long,
        allergyName: String,
        allergyResponsePlan: String
    ) {

        // Posted before subscribing, so the UI can show progress before any network work starts.
        updatePostAllergyResult(AllergyResult.Loading(true))

        // The Single is subscribed on the io scheduler and has no observeOn, so the callbacks
        // below also run off the main thread.
        disposables.add(repo.postAllergy(
            token,
            patientUserId,
            allergyName,
            allergyResponsePlan

        )
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<PostAllergyReturnResponse>>() {
                override fun onSuccess(response: Response<PostAllergyReturnResponse>) {
                    // The error body is checked first; its text is read once with string(), passed
                    // to getErrorMessage, and appended after the fixed prefix.
                    if (response.errorBody() != null) {
                        updatePostAllergyResult(AllergyResult.Error(errorMsg = "Failed to add allergy. ${getErrorMessage(
                            response.errorBody()?.string()
                        )}"))
                    } else if (response.isSuccessful) {
                        updatePostAllergyResult(
                            AllergyResult.Success(successMsg = "Successfully added allergy.")
                        )
                    }
                }

                // Handles failures that produce no Response at all, such as a thrown network
                // exception, and passes them to getNetworkErrorMessage.
                override fun onError(e: Throwable) {
                    updatePostAllergyResult(AllergyResult.Error(errorMsg = "Failed to add allergy. ${getNetworkErrorMessage(
                        e
                    )}"))
                }
            }))

    }

    /**
     * viewModelScope dispatches on the main thread, where setting LiveData.value is allowed;
     * setting it directly from the io callback thread would throw.
     */
    private fun updatePostAllergyResult(result: AllergyResult) {
        viewModelScope.launch {
            postAllergyResultLiveData.value = result
        }
    }

    private val updateAllergyResultLiveData: MutableLiveData<AllergyResult> = MutableLiveData()

    fun getUpdateAllergyResultLiveData(): MutableLiveData<AllergyResult> {
        return updateAllergyResultLiveData
    }

    /**
     * Follows the same flow as postAllergy, but also sends allergyId to say which allergy is
     * replaced, and reports into updateAllergyResultLiveData.
     */
    fun updateAllergy(
        token: String,
        allergyId: Long,
        patientUserId: Long,
        allergyName: String,
        allergyResponsePlan: String
    ) {

        updatePutAllergyResult(AllergyResult.Loading(true))

        disposables.add(repo.putAllergy(
            token,
            allergyId,
            patientUserId,
            allergyName,
            allergyResponsePlan

        )
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<PostAllergyReturnResponse>>() {
                override fun onSuccess(response: Response<PostAllergyReturnResponse>) {
                    if (response.errorBody() != null) {
                        updatePutAllergyResult(AllergyResult.Error(errorMsg = "Failed to edit allergy. ${getErrorMessage(
                            response.errorBody()?.string()
                        )}"))
                    } else if (response.isSuccessful) {
                        updatePutAllergyResult(
                            AllergyResult.Success(successMsg = "Successfully edited allergy.")
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    updatePutAllergyResult(AllergyResult.Error(errorMsg = "Failed to edit allergy. ${getNetworkErrorMessage(
                        e
                    )}"))
                }
            }))

    }

    /**
     * Moves edit results onto the main thread before setting the value, in the same way as
     * updatePostAllergyResult.
     */
    private fun updatePutAllergyResult(result: AllergyResult) {
        viewModelScope.launch {
            updateAllergyResultLiveData.value = result
        }
    }

    /**
     * Delete results carry itemPos, so an observer can tell which list row a Loading, Success or
     * Error belongs to.
     */
    private val deleteAllergyResultLiveData: MutableLiveData<DeleteAllergyResult> = MutableLiveData()

    fun getDeleteAllergyResultLiveData(): MutableLiveData<DeleteAllergyResult> {
        return deleteAllergyResultLiveData
    }

    /**
     * itemPos is never sent to the repository; it is only copied into each posted result. For
     * example, deleting the row at position 3 posts Loading(true, 3), then Success or Error with
     * itemPos 3.
     */
    fun deleteAllergy(
        token: String,
        allergyId: Long,
        patientUserId: Long,
        itemPos: Int
    ) {

        updateDeleteLikeDislikeResult(DeleteAllergyResult.Loading(true, itemPos))

        disposables.add(repo.deleteAllergy(
            token,
            allergyId,
            patientUserId
        )
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                // The response type is a raw ResponseBody because a successful delete's content is
                // not read.
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        updateDeleteLikeDislikeResult(DeleteAllergyResult.Error(errorMsg = "Failed to delete allergy. ${getErrorMessage(
                            response.errorBody()?.string()
                        )}", itemPos))
                    } else if (response.isSuccessful) {
                        updateDeleteLikeDislikeResult(
                            DeleteAllergyResult.Success(successMsg = "Successfully deleted allergy.", itemPos)
                        )

                    }
                }

                override fun onError(e: Throwable) {
                    updateDeleteLikeDislikeResult(DeleteAllergyResult.Error(errorMsg = "Failed to delete allergy. ${getNetworkErrorMessage(
                        e
                    )}", itemPos))
                }
            }))
    }



    /**
     * Posts delete results on the main thread, like the other update helpers.
     */
    private fun updateDeleteLikeDislikeResult(result: DeleteAllergyResult) {
        viewModelScope.launch {
            deleteAllergyResultLiveData.value = result
        }
    }

    /**
     * Disposes before super.onCleared, so pending requests stop before the view model finishes
     * clearing.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
