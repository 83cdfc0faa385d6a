package com.obveno.obveno_v2.ui.task.my_tasks

import com.obveno.obveno_v2.data.remote.responses.UpdateTask

/**
 * Sealed class representing the different states of updating a task's status.
 */
sealed class UpdateTaskStatus {
    /**
     * Every state carries taskId and itemPosition, tying it to one task and its list row.
     */
    data class Loading(val taskId: Long, val itemPosition: Int) : UpdateTaskStatus()
    /**
     * The response is nullable, so Success may arrive without a returned task.
     */
    data class Success(val taskId: Long, val itemPosition: Int, val taskReturnResponse: UpdateTask?) : UpdateTaskStatus()
    data class Error(val taskId: Long, val itemPosition: Int, val errorMessage: String) : UpdateTaskStatus()
}
