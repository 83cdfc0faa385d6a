/*
 * Holds a PreferredCarerListReturnRemoteResponse in its return_message property.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PreferredCarerListReturnResponse(
    val return_message: PreferredCarerListReturnRemoteResponse
)
