/*
 * Outer wrapper that places the event list payload under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CalendarEventListReturnResponse(
    val return_message: CalendarEventDataResponse
)
