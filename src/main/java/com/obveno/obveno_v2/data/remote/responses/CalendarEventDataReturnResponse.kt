/*
 * Single event payload with one Event in data; code defaults to 0 and message may be null.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Event

data class CalendarEventDataReturnResponse(
    val data: Event,
    val code: Long = 0,
    val message: String?
)
