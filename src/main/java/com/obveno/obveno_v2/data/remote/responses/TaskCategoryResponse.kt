/*
 * Holds a list of TaskCategory models under a single data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TaskCategory

data class TaskCategoryResponse(
    val data: List<TaskCategory>
)
