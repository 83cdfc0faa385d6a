/*
 * Wraps a PayPeriodDataResponse inside its single return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PayPeriodResponse(
    val return_message: PayPeriodDataResponse
)
