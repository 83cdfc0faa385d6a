/*
 * Outer wrapper holding the funding-source list wrapper under return_message, non-null here.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ClientFundingSourceReturnResponse(
    val return_message: ClientFundingSourceReturnRemoteResponse
)
