/*
 * Publishes the given event as the accepted job offer, wrapped in a CalendarItemEvent whose second
 * argument is null.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Event

internal fun CalendarDetailViewModel.updateAcceptJobOffer(event: Event) {
  acceptJobOffer.value = CalendarItemEvent(event, null)
}
