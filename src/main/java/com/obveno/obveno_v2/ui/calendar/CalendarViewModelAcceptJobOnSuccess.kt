/*
 * Signals that accepting a job offer succeeded by setting doneAcceptJobOfferBooking to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.onAcceptJobSuccess() {
    doneAcceptJobOfferBooking.value = true
}
