/*
 * Declares the steps an add-task screen supplies: reading extras, building views and listeners,
 * loading data and setting its header. It also fills the category, type, client, assign-to and
 * assign-by pickers from given lists, with matching pre-selection hooks.
 */
package com.obveno.obveno_v2.ui.task.add_task

import android.widget.TextView
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.TaskCategory
import com.obveno.obveno_v2.data.model.TaskType

interface AddTaskProperties {

    fun getExtras()
    fun initializeViews()
    fun setupListeners()
    fun initData()
    fun setHeaderName()
    fun preSelectTaskForField()
    fun updateTaskForAdapter()
    fun updateTaskCategoryAdapter(taskCategoryList: List<TaskCategory>)
    fun updateTaskTypeAdapter(taskTypeList: List<TaskType>)
    fun preSelectClient()
    fun updateClientAdapter(patientList: List<Connection>)
    fun updateAssignToAdapter(staffAssignedToList: List<ActiveCareOrganizationUser>)
    fun updateAssignByAdapter(staffAssignedByList: List<ActiveCareOrganizationUser>)
    fun preSelectAssignToField()
    fun preSelectAssignByField()
    /**
     * Takes both the hint text and the view that shows it, so one method can serve several
     * spinners.
     */
    fun setSpinnerHint(hintName: String, spinnerHintTextView: TextView)
}
