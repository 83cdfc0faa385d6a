/*
 * Assigns the given list of calendar events to cachedEventList, replacing any events cached
 * before.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.CalendarItemEvent

import java.util.ArrayList

internal fun CalendarViewModel.cacheCalendarItemEvents(calendarItemEventList: ArrayList<CalendarItemEvent>) {
    cachedEventList.value = calendarItemEventList
}
