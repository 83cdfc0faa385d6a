/*
 * Pairs one WorkSchedule with a numeric code, zero by default, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.WorkSchedule

data class WorkScheduleDataResponse(
    val data : WorkSchedule,
    val code : Long = 0,
    val message : String?

)
