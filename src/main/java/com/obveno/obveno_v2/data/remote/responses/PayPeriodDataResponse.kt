/*
 * Carries a list of PayPeriod entries with a numeric code and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.PayPeriod

data class PayPeriodDataResponse(
    val data: List<PayPeriod>,
    val code: Long = 0,
    val message: String?
)
