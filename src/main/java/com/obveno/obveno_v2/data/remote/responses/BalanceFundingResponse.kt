/*
 * Outer envelope: the BalanceFunding value is read from return_message.data, one level below this
 * class.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BalanceFundingResponse(
    val return_message: BalanceFundingRemoteResponse
)
