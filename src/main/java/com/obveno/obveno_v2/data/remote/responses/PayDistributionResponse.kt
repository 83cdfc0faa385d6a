/*
 * Wraps a PayDistributionRemoteResponse inside its single return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PayDistributionResponse(
    val return_message: PayDistributionRemoteResponse
)
