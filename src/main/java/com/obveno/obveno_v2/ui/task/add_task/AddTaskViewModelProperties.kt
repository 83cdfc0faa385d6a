/*
 * Declares mapping a remotely returned UpdateTask into the local Task model.
 */
package com.obveno.obveno_v2.ui.task.add_task

import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.remote.responses.UpdateTask

interface AddTaskViewModelProperties {

    fun mapReturnTaskToLocalTask(updatedTask: UpdateTask): Task
}
