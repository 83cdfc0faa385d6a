/*
 * Replaces calendarInstanceList wholesale, behaving exactly like refreshCalendarScheduleSuccess
 * under another name.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.CalendarItemEvent

suspend fun QuoteViewModel.refreshCalendarScheduleSuccessAgain(calendarItemEventList: ArrayList<CalendarItemEvent>) {
    calendarInstanceList.value = calendarItemEventList
}
