/*
 * Sets the view model's cancelled flag to mark the booking cancelled.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarDetailViewModel.markBookingCancelled() {
  isCancelled.value = true
}
