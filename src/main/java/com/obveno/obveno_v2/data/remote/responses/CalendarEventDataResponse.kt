/*
 * Event list payload holding raw JSONObject items; code defaults to 0 and message may be null.
 */
package com.obveno.obveno_v2.data.remote.responses

import org.json.JSONObject

data class CalendarEventDataResponse(
    val data: List<JSONObject>,
    val code: Long = 0,
    val message: String?
)
