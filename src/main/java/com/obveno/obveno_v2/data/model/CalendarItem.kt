/*
 * Groups a date's events with its raw and display date strings.
 */
package com.obveno.obveno_v2.data.model

data class CalendarItem(
    val date: String? = "",
    val display_date: String? = "",
    val events: List<CalendarItemEvent>?
)
