package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.EmergencyPlan

/**
 * Called when an emergency plan row is chosen for editing.
 */
interface OnEditEmergencyPlanListener {
    fun onEditEmergencyPlan(emergencyPlan: EmergencyPlan)
}
