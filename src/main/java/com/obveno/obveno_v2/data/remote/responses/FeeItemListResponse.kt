/*
 * Outer envelope for the fee item list; the items sit at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FeeItemListResponse(
    val return_message: FeeItemListRemoteResponse
)
