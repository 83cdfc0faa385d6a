/*
 * Wraps the list of calendar categories returned under the data key.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CalendarCategory

data class CalendarCategoryResponse(
    val data: List<CalendarCategory>
)
