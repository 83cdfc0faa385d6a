/*
 * Declares the single callback through which a screen receives a new task list.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import com.obveno.obveno_v2.data.model.Task

interface TaskListFragmentProperty {
    fun updateTaskList(tasks: List<Task>)
}
