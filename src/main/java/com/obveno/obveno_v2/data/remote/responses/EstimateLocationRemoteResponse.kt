/*
 * Pairs an EstimateLocationList payload with a status code, which defaults to zero, and an
 * optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.EstimateLocationList

data class EstimateLocationRemoteResponse(
    val data: EstimateLocationList,
    val code: Long = 0L,
    val message: String?
)
