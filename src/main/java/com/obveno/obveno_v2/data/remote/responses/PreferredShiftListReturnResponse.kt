/*
 * Holds a PreferredShiftListReturnRemoteResponse in its return_message property.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PreferredShiftListReturnResponse(
    val return_message: PreferredShiftListReturnRemoteResponse
)
