/*
 * Closed set of outcomes for fetching client leaves: success with data, an error message, or a
 * loading flag.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave

import com.obveno.obveno_v2.data.remote.responses.ClientLeave

sealed class ClientLeaveListResult {
    /**
     * The list is nullable, so a success may carry no list at all.
     */
    data class Success(val data : List<ClientLeave>?) : ClientLeaveListResult()
    data class Error(val errorMsg : String) : ClientLeaveListResult()
    data class Loading(val isLoading : Boolean) : ClientLeaveListResult()
}
