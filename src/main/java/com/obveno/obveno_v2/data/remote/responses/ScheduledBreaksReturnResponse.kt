/*
 * The inner layer holds a non-null list of ScheduledBreak values under data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ScheduledBreak

data class ScheduledBreaksReturnResponse(
    val data:List<ScheduledBreak>
)
