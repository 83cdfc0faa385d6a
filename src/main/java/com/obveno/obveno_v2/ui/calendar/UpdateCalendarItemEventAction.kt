/*
 * Sets calendarEventItem to a CalendarItemEvent that wraps data with null as its second argument,
 * or to null when delete is true, in which case data goes unused.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Event

internal suspend fun CalendarDetailViewModel.updateCalendarItemEventAction(
    delete: Boolean,
    data: Event
) {
    if (!delete){
        calendarEventItem.value = CalendarItemEvent(data, null)
    }
    else{
        calendarEventItem.value = null
    }
}
