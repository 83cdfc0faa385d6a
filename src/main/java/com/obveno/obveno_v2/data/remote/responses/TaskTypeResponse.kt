/*
 * Holds a list of TaskType models under the single field data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TaskType

data class TaskTypeResponse(
    val data: List<TaskType>
)
