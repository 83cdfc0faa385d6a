/*
 * Outer envelope for the fee type list; the types sit at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FeeTypeListResponse(
    val return_message: FeeTypeListRemoteResponse
)
