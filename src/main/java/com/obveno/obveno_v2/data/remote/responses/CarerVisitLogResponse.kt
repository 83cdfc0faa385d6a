/*
 * Outer response wrapping a CarerVisitLogRemoteResponse in its return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CarerVisitLogResponse(
    val return_message: CarerVisitLogRemoteResponse
)
