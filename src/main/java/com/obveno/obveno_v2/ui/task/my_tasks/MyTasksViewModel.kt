/*
 * Backs the my-tasks screens by exposing tasks, connections, the current user and loading state as
 * LiveData, all fed by TaskRepository. fetchTasks loads the remote task list on the io scheduler
 * and, after a successful response, replaces the locally stored tasks that getTasks observes.
 * markAsCompleteTask publishes Loading, then Success or Error, through getUpdateTaskStatus, and
 * writes the returned task back to the repository. Every LiveData write goes through
 * viewModelScope.launch, which runs on the main thread, because the Rx callbacks run on a
 * background thread.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TaskCategory
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.TaskListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskReturnResponse
import com.obveno.obveno_v2.data.remote.responses.UpdateTask
import com.obveno.obveno_v2.data.repository.TaskRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.ui.task.add_task.AddTaskViewModelProperties
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

open class MyTasksViewModel
@Inject constructor(
    private val repo: TaskRepository
): BaseViewModel(),
    AddTaskViewModelProperties {

    private var tasksLiveData = MutableLiveData<List<Task>>(ArrayList())
    private var connectionsLiveData = MutableLiveData<List<Connection>>(ArrayList())
    // Holds the latest mark-as-complete status. It starts with no value, so observers receive
    // nothing until markAsCompleteTask runs.
    private var updateTaskStatusLiveData = MutableLiveData<UpdateTaskStatus>()
    private var localConnectionsDisposable: Disposable? = null

    fun getCurrentUserProfile(): LiveData<UserProfile> = repo.getCurrentUserProfile()
    fun getCurrentUser(): LiveData<User> = repo.getCurrentUser()

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> {
        return repo.getAllActiveCareOrganizationUsers()
    }

    // Each call starts a new query on the io scheduler. The previous subscription is disposed
    // first, and the current one is disposed with the ViewModel.
    fun getLocalConnections(term: String) {
        localConnectionsDisposable?.dispose()
        localConnectionsDisposable = repo.getLocalConnections(term)
            .subscribeOn(Schedulers.io())
            .subscribe { it ->
                viewModelScope.launch {
                    connectionsLiveData.value = it
                }
            }
    }

    fun getConnections(): LiveData<List<Connection>> = connectionsLiveData

    // Disposes the connections query so its callback stops writing into this ViewModel once the
    // ViewModel is cleared.
    override fun onCleared() {
        localConnectionsDisposable?.dispose()
        super.onCleared()
    }

    private fun updateTaskList(tasks: List<Task>) {
        viewModelScope.launch {
            tasksLiveData.value = tasks
        }
    }

    private fun updateLoadingStat(loading: Boolean) {
        viewModelScope.launch {
            isLoading.value = loading
        }
    }

    fun getTasks(): LiveData<List<Task>> = repo.getTasks()

    fun fetchTasks(token: String, staffId: Long) {
        // Raises the loading flag before the request. Both onSuccess and onError lower it, so it
        // ends false whatever the outcome.
        updateLoadingStat(true)
        repo.getRemoteTasks(token, staffId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TaskListReturnResponse>>() {
                override fun onSuccess(response: Response<TaskListReturnResponse>) {
                    if (response.isSuccessful) {
                        // Local tasks are replaced only when the HTTP status is successful, and a
                        // failed status leaves the stored list as it was without showing a
                        // message. A successful reply with a null body or null data still empties
                        // the list, because clearTasks runs before the null-safe loop.
                        repo.clearTasks()
                        response.body()?.return_message?.data?.forEach {
                            repo.insertTask(it)
                        }
                    }
                    updateLoadingStat(false)
                }

                // Only failures that produce no Response reach this method; HTTP error statuses
                // arrive in onSuccess and are handled there.
                override fun onError(e: Throwable) {
                    updateLoadingStat(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getLoadingState(): LiveData<Boolean> = isLoading

    fun markAsCompleteTask(
        token: String,
        taskId: Long,
        patientUserId: Long?,
        itemPosition: Int
    ) {
        // The item position goes with every status so the observer can update that single row, for
        // example Loading(42, 3) followed by Success(42, 3, data).
        updateTaskStatusLiveData(UpdateTaskStatus.Loading(taskId, itemPosition))
        repo.putTaskMarkAsComplete(token, taskId, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TaskReturnResponse>>() {
                override fun onSuccess(response: Response<TaskReturnResponse>) {
                    // Failure is detected by an error body being present rather than by
                    // isSuccessful; Retrofit sets errorBody only for non-2xx responses.
                    if (null != response.errorBody()) {
                        val errorMsg = getErrorMessage(response.errorBody()?.string())
                        updateTaskStatusLiveData(
                            UpdateTaskStatus.Error(taskId, itemPosition, errorMsg)
                        )
                    } else {
                        // Success is published even when the body or its data is null, in which
                        // case the status carries null data.
                        val data = response.body()?.return_message?.data
                        updateTaskStatusLiveData(
                            UpdateTaskStatus.Success(taskId, itemPosition, data)
                        )

                        // mapping to local task
                        val task = response.body()?.return_message?.data?.let {
                            mapReturnTaskToLocalTask(it)
                        }
                        // The stored copy of the task is updated from the server reply. The task
                        // passed here is null when the body or its data is null.
                        repo.updateTask(task)
                    }
                }

                override fun onError(e: Throwable) {
                    updateTaskStatusLiveData(
                        UpdateTaskStatus.Error(taskId, itemPosition, getNetworkErrorMessage(e))
                    )
                }
            })
    }

    // Builds a local Task from the server's UpdateTask. The category object carries only the
    // category id, and the literals 0, true and false are fixed values not taken from the reply.
    override fun mapReturnTaskToLocalTask(updatedTask: UpdateTask): Task {
        val taskCategory = TaskCategory(
            updatedTask.task_category_id
        )
        return Task(
            updatedTask.id,
            updatedTask.taskTypes?.name,
            updatedTask.task_type_id,
            updatedTask.task_category_id,
            updatedTask.task_category_id,
            taskCategory,
            updatedTask.subject,
            updatedTask.description,
            updatedTask.created,
            updatedTask.due_date,
            updatedTask.createdby_user_id,
            0,
            updatedTask.user_id,
            updatedTask.assignedto_user_id,
            true,
            updatedTask.internal_use_only,
            false,
            updatedTask.assignedby_user_id
        )
    }

    private fun updateTaskStatusLiveData(updateTaskStatus: UpdateTaskStatus) {
        viewModelScope.launch {
            updateTaskStatusLiveData.value = updateTaskStatus
        }
    }

    fun getUpdateTaskStatus(): LiveData<UpdateTaskStatus> = updateTaskStatusLiveData
}
