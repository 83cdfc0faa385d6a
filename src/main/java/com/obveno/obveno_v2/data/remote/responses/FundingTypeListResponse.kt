/*
 * Outer envelope for funding types; the list sits at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FundingTypeListResponse(
    val return_message: FundingTypeListRemoteResponse
)
