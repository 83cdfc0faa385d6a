/*
 * Closed set of outcomes for a client leave action, each carrying a message or a loading flag.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave

sealed class ClientLeaveResult {
    data class Success(val successMsg : String) : ClientLeaveResult()
    data class Error(val errorMsg : String) : ClientLeaveResult()
    data class Loading(val isLoading : Boolean) : ClientLeaveResult()
}
