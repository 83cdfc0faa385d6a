/*
 * Closed set of outcomes for deleting a client leave.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave

/**
 * All three states carry itemPos, so each outcome stays tied to one item position.
 */
sealed class DeleteClientLeaveResult {
    data class Success(val successMsg : String, val itemPos: Int) : DeleteClientLeaveResult()
    data class Error(val errorMsg : String, val itemPos: Int) : DeleteClientLeaveResult()
    data class Loading(val isLoading : Boolean, val itemPos: Int) : DeleteClientLeaveResult()
}
