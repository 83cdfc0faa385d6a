package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.EmergencyPlan

/**
 * Called when an emergency plan row is chosen for editing, or its action button for deleting.
 */
interface OnEditEmergencyPlanListener {
    fun onEditEmergencyPlan(emergencyPlan: EmergencyPlan)
    fun onDeleteEmergencyPlan(emergencyPlan: EmergencyPlan)
}
