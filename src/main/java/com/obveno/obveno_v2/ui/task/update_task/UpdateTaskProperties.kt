/*
 * Declares the hooks an edit screen implements to fill its inputs from an existing Task, then
 * submit the changes.
 */
package com.obveno.obveno_v2.ui.task.update_task

import com.obveno.obveno_v2.data.model.Task

interface UpdateTaskProperties{
    //populate input widgets with task param data
    fun preselectEditTexts(taskItem: Task?)
    fun preSelectTaskType()
    fun preSelectTaskCategory()
    fun preSelectAssignToField()
    fun preSelectDate()
    fun preSelectTime()
    fun preSelectTaskForField()
    fun preSelectClient()

    fun updateTask()
}
