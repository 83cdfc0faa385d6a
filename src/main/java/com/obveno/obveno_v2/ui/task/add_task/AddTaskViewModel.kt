/*
 * Backs a task create-and-edit screen: it loads task types, task categories and matching local
 * connections from TaskRepository, sends new or edited tasks, and exposes the results as LiveData.
 * Each repository call is an Rx stream subscribed on the IO scheduler with no observeOn, so
 * callbacks run off the main thread and every LiveData write goes through viewModelScope.launch,
 * which runs on the main dispatcher. postTask and putTask set the loading flag directly and clear
 * it on every success, HTTP-error and failure path. Error bodies are parsed for
 * return_message.message into errorMsg, and success texts go to successMsg.
 */
package com.obveno.obveno_v2.ui.task.add_task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TaskCategory
import com.obveno.obveno_v2.data.model.TaskType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PostTaskBody
import com.obveno.obveno_v2.data.remote.body.PutTaskBody
import com.obveno.obveno_v2.data.remote.responses.TaskCategoryReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskTypeReturnResponse
import com.obveno.obveno_v2.data.remote.responses.UpdateTask
import com.obveno.obveno_v2.data.repository.TaskRepository

import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Response

class AddTaskViewModel @Inject constructor(private val repo: TaskRepository) : ViewModel(),
    AddTaskViewModelProperties {

    /**
     * Texts written to successMsg after a create or an update succeeds.
     */
    companion object{
        const val SUCCESS_MSG = "Task has been created successfully"
        const val SUCCESS_UPDATE_MSG = "Task has been updated successfully"
    }

    /**
     * Both start as an empty string, so observers get "" on their first delivery before any
     * request finishes.
     */
    val successMsg = MutableLiveData<String>("")
    val errorMsg = MutableLiveData<String>("")
    private val _taskTypes = MutableLiveData<List<TaskType>>()
    private val _taskCategories = MutableLiveData<List<TaskCategory>>()
    private val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Starts as an empty list, so an observer sees no connections until getLocalConnections
     * delivers.
     */
    private val _connections = MutableLiveData<List<Connection>>(arrayListOf())

    /**
     * Each read of this property, and of the two below, calls the repository again rather than
     * reading a cached field.
     */
    val currentUserProfile: LiveData<UserProfile>
        get() = repo.getCurrentUserProfile()

    val currentUser: LiveData<User>
    get() = repo.getCurrentUser()

    val allActiveCareOrganizationUsers: LiveData<List<ActiveCareOrganizationUser>>
        get() = repo.getAllActiveCareOrganizationUsers()

    /**
     * The subscriber runs on an IO thread, so the list is handed to viewModelScope to be set on
     * the main thread; LiveData.setValue is not allowed on any other thread.
     */
    fun getLocalConnections(term:String) {
        repo.getLocalConnections(term).subscribeOn(Schedulers.io()).subscribe { list ->
            viewModelScope.launch {
                _connections.value = list
            }
        }
    }

    val taskTypes: LiveData<List<TaskType>>
        get() = _taskTypes

    val taskCategories: LiveData<List<TaskCategory>>
        get() = _taskCategories

    val connections: LiveData<List<Connection>>
        get() = _connections

    val loadingStat
        get() = isLoading

    fun postTask(userId:Long, token: String, body: PostTaskBody, isForPatient:Boolean) {
        // Set synchronously with setValue, so postTask must be called from the main thread.
        isLoading.value = true

        repo.postTask(token, body, isForPatient)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<TaskReturnResponse>>() {
                    override fun onSuccess(response: Response<TaskReturnResponse>) {

                        // Retrofit fills errorBody only for non-2xx responses; the server message
                        // is posted, loading is cleared, and the early return keeps the success
                        // message and local caching from running.
                        if (response.errorBody() != null) {
                            checkLookUpFail(
                                response.code(),
                                getErrorMessage(response.errorBody()?.string())
                            )
                            updateLoadingStat(false)
                            return
                        }

                        // The success message is posted before the returned task is cached, so it
                        // appears even when the body carries no task data.
                        showMessage(SUCCESS_MSG)
                        val returnTask = response.body()?.return_message?.data

                        // Only cache the task locally when it is assigned to the given user
                        if(returnTask != null){
                            // Example: userId 5 and a returned assignedto_user_id of 7 means
                            // nothing is inserted locally; only a task assigned to user 5 is
                            // stored.
                            if(userId == returnTask.assignedto_user_id){
                                val localTask = mapReturnTaskToLocalTask(returnTask)
                                repo.insertTask(localTask)
                            }
                        }

                        updateLoadingStat(false)
                    }

                    // Transport or parsing failures land here; when the throwable has no message,
                    // its toString text is shown instead.
                    override fun onError(e: Throwable) {
                        updateLoadingStat(false)
                        checkLookUpFail(e.hashCode(), e.message ?: e.toString())

                    }
                })
    }

    fun putTask(token: String, body: PutTaskBody, isForPatient:Boolean) {
        // Like postTask, this must run on the main thread because it calls setValue directly.
        isLoading.value = true

        repo.putTask(token, body, isForPatient)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<TaskReturnResponse>>() {
                    override fun onSuccess(response: Response<TaskReturnResponse>) {

                        if (response.errorBody() != null) {
                            checkLookUpFail(
                                response.code(),
                                    getErrorMessage(response.errorBody()?.string())
                            )
                            updateLoadingStat(false)
                            return
                        }

                        // When the response carries task data it is mapped to the local model
                        // first; otherwise null is what gets passed to updateTask.
                        repo.updateTask(response.body()?.return_message?.data?.let { mapReturnTaskToLocalTask(it) })
                        showMessage(SUCCESS_UPDATE_MSG)
                        updateLoadingStat(false)
                    }

                    override fun onError(e: Throwable) {
                        updateLoadingStat(false)
                        checkLookUpFail(e.hashCode(), e.message ?: e.toString())

                    }
                })
    }

    /**
     * task_category_id fills both category id fields and a TaskCategory built from that id alone,
     * display_assigned_to_user_id copies user_id, and type is null when the nested taskTypes is
     * absent.
     */
    override fun mapReturnTaskToLocalTask(updatedTask: UpdateTask): Task {
        return Task(
            id = updatedTask.id,
            type = updatedTask.taskTypes?.name,
            type_id = updatedTask.task_type_id,
            patienttask_category_id = updatedTask.task_category_id,
            task_category_id = updatedTask.task_category_id,
            category = TaskCategory(updatedTask.task_category_id),
            subject = updatedTask.subject,
            description = updatedTask.description,
            created = updatedTask.created,
            due_date = updatedTask.due_date,
            is_completed = updatedTask.is_completed,
            internal_use_only = updatedTask.internal_use_only,
            createdby_user_id = updatedTask.createdby_user_id,
            user_id = updatedTask.user_id,
            assignedto_user_id = updatedTask.assignedto_user_id,
            display_assigned_to_user_id = updatedTask.user_id,
            patient_user_id = updatedTask.patient_user_id,
            assignedby_user_id = updatedTask.assignedby_user_id
        )
    }

    /**
     * Unlike postTask and putTask, neither this nor getTaskTypes touches the loading flag.
     */
    fun getTaskCategories(token: String) {
        repo.getRemoteTaskCategories(token)
                .subscribeOn(Schedulers.io())
                .subscribe(object :
                    DisposableSingleObserver<Response<TaskCategoryReturnResponse>>() {
                    override fun onSuccess(response: Response<TaskCategoryReturnResponse>) {

                        if (response.errorBody() != null) {
                            checkLookUpFail(
                                response.code(),
                                    getErrorMessage(response.errorBody()?.string())
                            )
                            return
                        }

                        // The list is replaced only when data is present, so an empty body leaves
                        // the previously loaded categories in place.
                        response.body()?.return_message?.data?.let { updateTaskCategories(it) }
                    }

                    override fun onError(e: Throwable) {
                        checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    }
                })
    }

    /**
     * orgId is forwarded to the repository along with the token, which selects which task types
     * are returned.
     */
    fun getTaskTypes(token: String, orgId: Long) {
        repo.getRemoteTaskTypes(token, orgId)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<TaskTypeReturnResponse>>() {
                    override fun onSuccess(response: Response<TaskTypeReturnResponse>) {

                        if (response.errorBody() != null) {
                            checkLookUpFail(
                                response.code(),
                                    getErrorMessage(response.errorBody()?.string())
                            )
                            return
                        }
                        // Same rule as categories: an absent data field keeps the current task
                        // type list.
                        response.body()?.return_message?.data?.let { updateTaskTypes(it) }
                    }

                    override fun onError(e: Throwable) {
                        checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    }
                })
    }


    /**
     * Called from the IO callback; launching on viewModelScope moves the setValue onto the main
     * thread.
     */
    private fun updateTaskCategories(list: List<TaskCategory>) {
        viewModelScope.launch {
            _taskCategories.value = list
        }
    }

    private fun updateTaskTypes(list: List<TaskType>) {
        viewModelScope.launch {
            _taskTypes.value = list
        }
    }


    /**
     * Used by the network callbacks to clear the flag from off the main thread.
     */
    private fun updateLoadingStat(loading: Boolean) {
        viewModelScope.launch {
            isLoading.value = loading
        }
    }

    private fun updateError(errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    /**
     * Only errorMessage is written to errorMsg; the code argument does not reach any LiveData.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    /**
     * Every success text passes through here so the write happens on the main thread.
     */
    private fun showMessage(statusMsg: String) {
        viewModelScope.launch {
            successMsg.value = statusMsg
        }
    }

    /**
     * Example: {"return_message":{"message":"Invalid due date"}} yields "Invalid due date"; a null
     * body, non-JSON text or a missing key yields "", because the exception is caught and turned
     * into an empty string.
     */
    private fun getErrorMessage(errorBody: String?): String {
        return try {
            if (errorBody != null) {
                val errorJSONObject = JSONObject(errorBody)
                errorJSONObject.getJSONObject("return_message").getString("message")
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}
