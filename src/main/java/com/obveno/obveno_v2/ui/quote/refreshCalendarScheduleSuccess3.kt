/*
 * Replaces calendarInstanceList with the given event list as a whole, without merging entries.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.CalendarItemEvent

suspend fun QuoteViewModel.refreshCalendarScheduleSuccess(calendarItemEventList: ArrayList<CalendarItemEvent>) {
    calendarInstanceList.value = calendarItemEventList
}
