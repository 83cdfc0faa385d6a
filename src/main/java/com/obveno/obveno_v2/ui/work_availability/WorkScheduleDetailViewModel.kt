/*
 * Loads leave types and staff pay details, and sends create, update and cancel requests for work
 * schedules through a repository, publishing the results as LiveData. Each request is an RxJava
 * Single subscribed on the IO scheduler, so its callbacks run off the main thread and every
 * LiveData write inside them goes through viewModelScope.launch on the main dispatcher. The write
 * operations set isLoading synchronously on the calling thread, so they must be called from the
 * main thread. Their callbacks clear isLoading and increment isEdited on success. Failures put the
 * server's message, parsed from the JSON error body, into errorMsg.
 */
package com.obveno.obveno_v2.ui.work_availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.LeaveType
import com.obveno.obveno_v2.data.model.StaffPayDetail
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.LeaveTypeResponse
import com.obveno.obveno_v2.data.remote.responses.StaffPayDetailResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleResponse
import com.obveno.obveno_v2.data.repository.WorkScheduleDetailRepository

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class WorkScheduleDetailViewModel @Inject constructor(
    private val repo: WorkScheduleDetailRepository
) : ViewModel() {

    /**
     * Only the post, update and cancel calls toggle this flag; the two lookups leave it alone.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Counts successful post, update and cancel calls, for example 0 to 1 to 2, so each success
     * gives observers a new value.
     */
    var isEdited: MutableLiveData<Int> = MutableLiveData(0)
    var errorMsg : MutableLiveData<String> = MutableLiveData("")
    /**
     * Grows across calls, because getLeaveTypes appends to this list instead of replacing it.
     */
    var leaveTypes = MutableLiveData<List<LeaveType>>(ArrayList())
    var staffPayDetails = MutableLiveData<List<StaffPayDetail>>(ArrayList())

    fun getCurrentUser() : LiveData<User> {
        return repo.currentUser
    }

    fun getCareOrganization() : LiveData<CareOrganization> {
        return repo.careOrganization
    }


    /**
     * Results are appended to what is already cached, so 3 cached leave types plus 4 returned give
     * a list of 7.
     */
    fun getLeaveTypes(token: String, orgId: Long, staffId : Long) {
        repo.getLeaveTypes(token, orgId, staffId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LeaveTypeResponse>>(){
                override fun onSuccess(response: Response<LeaveTypeResponse>) {
                    // An error body means the server answered with a failure status; its message
                    // goes to errorMsg and the cached list stays untouched.
                    if (response.errorBody() != null){
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    viewModelScope.launch {
                        response.body()?.return_message?.data?.let { data ->

                            // Append to the cached list, or start a new one when nothing is cached yet
                            var tempList : ArrayList<LeaveType> = if (leaveTypes.value.isNullOrEmpty()) {
                                ArrayList()
                            }else{
                                // The cached list object itself is reused and mutated in place;
                                // the cast holds because every value this class stores here is an
                                // ArrayList.
                                leaveTypes.value!! as ArrayList<LeaveType>
                            }
                            tempList.addAll(data)
                            leaveTypes.value = tempList
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Only the exception message reaches errorMsg, as an empty string when it is
                    // null.
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                }
            })
    }

    fun postWorkSchedule(token: String, workSchedule: WorkSchedule){
        // This is set directly rather than through updateLoading, so this method must be called on
        // the main thread.
        isLoading.value = true
        repo.postWorkSchedule(token, workSchedule)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Loading is cleared before the outcome is checked, so the indicator stops on
                    // both success and server error.
                    updateLoading(false)
                    if (response.errorBody() != null){
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    updateEdited()
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                }
            })
    }

    fun updateWorkSchedule(token: String, carerScheduleId : Long, workSchedule: WorkSchedule){
        isLoading.value = true
        repo.updateWorkSchedule(token, carerScheduleId, workSchedule)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<WorkScheduleResponse>>(){
                override fun onSuccess(response: Response<WorkScheduleResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null){
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    // A returned schedule is saved through the repository before isEdited is
                    // incremented; a missing body skips the save but still counts as an edit.
                    val newWs = response.body()?.return_message?.data
                    if (newWs != null){
                        repo.insertWorkSchedule(newWs)
                    }
                    updateEdited()
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                }
            })
    }

    fun cancelBooking(token: String, workHourId : Long, careOrganizationId: Long){
        isLoading.value = true
        repo.cancelBooking(token, workHourId, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)
                    if (response.errorBody() != null){
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    updateEdited()
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                }
            })
    }

    /**
     * Any error body or exception is dropped, leaving staffPayDetails at its previous value; on
     * success the list is replaced wholesale.
     */
    fun getStaffPayDetails(token: String, orgId: Long, staffId: Long) {
        repo.getStaffPayDetails( token, orgId, staffId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<StaffPayDetailResponse>>(){
                override fun onSuccess(response: Response<StaffPayDetailResponse>) {
                    if (response.errorBody() != null){
                        return
                    }

                    viewModelScope.launch {
                        response.body()?.return_message?.data?.let { data ->

                            staffPayDetails.value = data
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // errors are ignored here
                }
            })
    }

    private fun updateLoading(state : Boolean) {
        // Callers are Rx callbacks on an IO thread, so the write is moved onto the main
        // dispatcher.
        viewModelScope.launch {
            isLoading.value = state
        }
    }

    private fun updateEdited() {
        viewModelScope.launch {
            // The non-null assertion relies on the initial value 0, since this class never stores
            // null here.
            isEdited.value = isEdited.value!!.plus(1)
        }
    }

    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    /**
     * Expects a body shaped like {"return_message":{"message":...}}. A null body, non-JSON text or
     * missing keys all end in the catch, including the failed non-null assertion, and yield an
     * empty string.
     */
    private fun getErrorMessage(errorBody: String?): String {
        var tempMsg = ""
        try {
            tempMsg = errorBody?.let { JSONObject(it)}?.getJSONObject("return_message")!!.getString("message")
        }catch (e:Exception){
            //ignore
        }

        return tempMsg
    }
}
