/*
 * Loading, error and success outcomes of deleting one emergency plan, tagged with the row they
 * concern.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan

sealed class DeleteEmergencyPlanResult {
    data class Loading(val isLoading: Boolean, val itemPos: Int): DeleteEmergencyPlanResult()
    data class Error(val errorMsg: String, val itemPos: Int): DeleteEmergencyPlanResult()
    data class Success(val successMsg: String, val itemPos: Int): DeleteEmergencyPlanResult()
}
