/*
 * Holds a pay distribution payload together with a numeric code and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.PayDistributionData

data class PayDistributionRemoteResponse(
    val data: PayDistributionData,
    val code: Long = 0,
    val message: String?
)
