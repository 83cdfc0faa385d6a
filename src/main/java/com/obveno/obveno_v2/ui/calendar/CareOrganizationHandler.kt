/*
 * Receives each care organization result from the calendar's currentUser observer, caches it on
 * the activity and, online, starts the staged load by setting updateCount to 0. It also requests
 * the cached local API calls of object type "Calendar". Client-side roles start the load even for
 * a null organization, while every other role needs a non-null one.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.CareOrganization

class CareOrganizationHandler(private val activity: CalendarActivity): (CareOrganization?)->Unit {

    override fun invoke(careOrganization: CareOrganization?) {
        activity.cachedCareOrganization = careOrganization
        if (activity.isNetworkAvailable) {
            // currentUser must already be set when this runs, or the !! throws.
            when (activity.currentUser!!.securityrole_id) {
                SecurityRoles.PATIENT.id -> {
                    activity.viewModel.updateCount.value = 0
                }
                SecurityRoles.NEW_PATIENT.id -> {
                    activity.viewModel.updateCount.value = 0
                }
                SecurityRoles.FAMILY.id -> {
                    activity.viewModel.updateCount.value = 0
                }
                SecurityRoles.FRIENDS.id -> {
                    activity.viewModel.updateCount.value = 0
                }
                SecurityRoles.ACQUAINTANCE.id -> {
                    activity.viewModel.updateCount.value = 0
                }
            }
            if (activity.cachedCareOrganization != null) activity.viewModel.updateCount.value = 0
            activity.viewModel.getAllLocalApiViaObjectType("Calendar")
        }
    }
}
