/*
 * Sits between the task screens and two data sources: a local DAO for cached users, connections
 * and tasks, and a remote TaskService for the task API. Local reads come back as LiveData or an
 * Observable, and local writes go straight to the DAO. Remote calls return an RxJava Single
 * wrapping a Retrofit Response, so the caller must subscribe and check the status. Each remote
 * call turns the token into headers with tokenToHeaderMap, builds a relative path with a private
 * URL helper and, for writes, passes a JSON string built by a private request helper.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.TaskDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PostTaskBody
import com.obveno.obveno_v2.data.remote.body.PutTaskBody
import com.obveno.obveno_v2.data.remote.responses.TaskCategoryReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskTypeReturnResponse
import com.obveno.obveno_v2.data.remote.service.TaskService
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

/**
 * Repository for Tasks API
 */

class TaskRepository @Inject constructor(private val remote: TaskService, private val local: TaskDao) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = local.getCurrentUserProfile()

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> =
        local.getAllActiveCareOrganizationUsers()

    fun getLocalConnections(term: String): Observable<List<Connection>> = local.getLocalConnections(term)

    fun getTasks(): LiveData<List<Task>> = local.getTasks()

    fun deleteTask(task: Task) {
        local.deleteTask(task)
    }

    /**
     * A null task is skipped, so the DAO is never called and the caller gets no signal.
     */
    fun updateTask(task: Task?) {
        if (task != null) {
            local.updateTask(task)
        }
    }

    /**
     * The staff id filters the list by assignee, for example staffId 42 gives
     * "/tasks?filter[assignedto]=42".
     */
    fun getRemoteTasks(token: String, staffId: Long): Single<Response<TaskListReturnResponse>> =
        remote.getTasks(getTasksUrl(staffId), token.tokenToHeaderMap())

    fun getRemoteTaskCategories(token: String): Single<Response<TaskCategoryReturnResponse>> =
        remote.getLookupTaskCategories(token.tokenToHeaderMap())

    fun getRemoteTaskTypes(token: String, orgId: Long): Single<Response<TaskTypeReturnResponse>> =
        remote.getTaskTypes(getTaskTypesUrl(orgId), token.tokenToHeaderMap())

    /**
     * The path depends on both isForPatient and body.patient_user_id, and the body is serialized
     * by getUpdateTaskRequest.
     */
    fun putTask(token: String, body: PutTaskBody, isForPatient: Boolean): Single<Response<TaskReturnResponse>> =
        remote.putTask(getUpdateTaskUrl(isForPatient, body.taskId, body.patient_user_id),
            token.tokenToHeaderMap(), getUpdateTaskRequest(body))

    /**
     * Unlike putTask, no isForPatient flag is taken, and the body carries only the completion
     * flag.
     */
    fun putTaskMarkAsComplete(
        token: String,
        taskId: Long,
        patientUserId: Long?
    ): Single<Response<TaskReturnResponse>> =
        remote.putTask(getMarkAsCompleteUrl(taskId, patientUserId),
            token.tokenToHeaderMap(), getMarkAsCompleteTaskRequest())

    /**
     * Posts to the collection path from getPutTaskUrl, which holds no task id because the server
     * has not assigned one yet.
     */
    fun postTask(token: String, body: PostTaskBody, isForPatient: Boolean): Single<Response<TaskReturnResponse>> =
        remote.postTask(getPutTaskUrl(isForPatient, body.patient_user_id),
            token.tokenToHeaderMap(), getPostTaskRequest(body))

    fun insertTask(task: Task?) {
        if (task != null) {
            local.insertTask(task)
        }
    }

    fun clearTasks() {
        local.clearTasks()
    }

    /**
     * The staff id is placed into the query string as it is.
     */
    private fun getTasksUrl(staffId: Long) = "/tasks?filter[assignedto]=$staffId"

    /**
     * The patient path is used only when the flag is true and the id is non-null, for example
     * (true, 7) gives "patients/7/tasks" while (true, null) or (false, 7) give "/tasks".
     */
    private fun getPutTaskUrl(isForPatient: Boolean, patientUserId: Long?) =
        if (isForPatient && patientUserId != null) "patients/$patientUserId/tasks" else "/tasks"

    /**
     * Uses the patient-scoped path when a patient id exists, and falls back to "/tasks" otherwise,
     * like create and update.
     */
    private fun getMarkAsCompleteUrl(taskId: Long, patientUserId: Long?) =
        if (patientUserId != null) "patients/$patientUserId/tasks/$taskId" else "/tasks/$taskId"

    /**
     * Same rule as getPutTaskUrl with the task id appended, for example (true, 7, 3) gives
     * "patients/7/tasks/3".
     */
    private fun getUpdateTaskUrl(isForPatient: Boolean, taskId: Long, patientUserId: Long?) =
        if (isForPatient && patientUserId != null) "patients/$patientUserId/tasks/$taskId" else "/tasks/$taskId"

    /**
     * For example orgId 5 gives "/careorganizations/5/task-types".
     */
    private fun getTaskTypesUrl(orgId: Long) = "/careorganizations/$orgId/task-types"

    /*
           Creates the request from the Create task model
        */
    private fun getPostTaskRequest(body: PostTaskBody) = JSONObject().apply {
        put("task_type_id", body.task_type_id)
        put("patienttask_category_id", body.patienttask_category_id)
        put("subject", body.subject)
        put("description", body.description)
        put("assignedto_user_id", body.assignedto_user_id)
        put("due_date", body.due_date)
        put("user_id", body.user_id)
        // The patient key is left out entirely when there is no patient.
        if (body.patient_user_id != null) put("patient_user_id", body.patient_user_id)

        // Both null and 0 count as "no assigner", so the key is left out in either case.
        if (body.assignedby_user_id != null && body.assignedby_user_id != 0L){
            put("assignedby_user_id", body.assignedby_user_id)
        }
    }.toString()

    /*
           Creates the request from the Update task model
        */
    private fun getUpdateTaskRequest(body: PutTaskBody) = JSONObject().apply {
        // The type id comes from body.type, and the category key here is "task_category_id", not
        // the "patienttask_category_id" used when creating.
        put("task_type_id", body.type)
        put("task_category_id", body.task_category_id)
        put("subject", body.subject)
        put("description", body.description)
        // The boolean is sent as 1 or 0.
        put("is_completed", if (body.is_completed) 1 else 0)
        put("assignedto_user_id", body.assignedto_user_id)
        put("due_date", body.due_date)
        put("user_id", body.user_id)
        // Only null is left out here, so an assigner of 0 is still sent, unlike in the create
        // request.
        if (body.assignedby_user_id != null) put("assignedby_user_id", body.assignedby_user_id)
    }.toString()

    /**
     * Holds only is_completed set to 1, so the other fields are not sent with this request.
     */
    private fun getMarkAsCompleteTaskRequest() = JSONObject().apply {
        put("is_completed", 1)
    }.toString()

}
