/*
 * Wraps one non-null CarerVisitLog under data; CheckInReturnResponse nests it.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CarerVisitLog

data class CheckInReturn(
    val data: CarerVisitLog
)
