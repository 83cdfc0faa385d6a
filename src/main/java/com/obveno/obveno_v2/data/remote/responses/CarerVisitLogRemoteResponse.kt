/*
 * Holds the single CarerVisitLog carried in a response's data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CarerVisitLog

data class CarerVisitLogRemoteResponse(
    val data: CarerVisitLog
)
