/*
 * Outer wrapper that places a single event payload under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CalendarEventReturnResponse(
    val return_message: CalendarEventDataReturnResponse
)
