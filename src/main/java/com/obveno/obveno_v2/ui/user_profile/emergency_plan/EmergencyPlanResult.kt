/*
 * Loading, error or success outcome of an emergency plan action, tied to no row.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan

sealed class EmergencyPlanResult {
    data class Loading(val isLoading: Boolean): EmergencyPlanResult()
    data class Error(val errorMsg: String): EmergencyPlanResult()
    data class Success(val successMsg: String): EmergencyPlanResult()
}
