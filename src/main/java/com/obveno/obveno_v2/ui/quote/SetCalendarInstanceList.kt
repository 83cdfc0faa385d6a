/*
 * Stores the given calendar event list in the view model's calendarInstanceList value, replacing
 * the old one; null is stored as is.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.CalendarItemEvent

internal fun QuoteViewModel.setCalendarInstanceList(calendarItemEventList: ArrayList<CalendarItemEvent>?) {
    this@setCalendarInstanceList.calendarInstanceList.value = calendarItemEventList
}
