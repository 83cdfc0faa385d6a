/*
 * Handles loaded care-organization users: a non-empty list is sorted, stored on the activity,
 * pushed into both assign pickers and then pre-selected; null or empty input changes nothing.
 */
package com.obveno.obveno_v2.ui.task.add_task

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser

internal class CareOrgUsersHandler(private val activity: AddTaskActivity) : (List<ActiveCareOrganizationUser>?) -> Unit {
    override fun invoke(list: List<ActiveCareOrganizationUser>?) {
        if (!list.isNullOrEmpty()) {
            // A missing first or last name becomes the text "null" in the key, so such users sort
            // among the n's.
            val sortedList = list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                "${it.staff_information?.users?.first_name} ${it.staff_information?.users?.last_name}"
            })
            activity.careOrgUsers = sortedList
            activity.updateAssignToAdapter(sortedList)
            activity.updateAssignByAdapter(sortedList)
            activity.preSelectAssignToField()
            activity.preSelectAssignByField()
        }
    }
}
