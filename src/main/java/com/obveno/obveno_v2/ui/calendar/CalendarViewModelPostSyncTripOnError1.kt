/*
 * Passes a trip sync exception's message through getErrorMessage into tripSyncError.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.postSyncTripOnError1(e: Throwable) {
    tripSyncError.value = getErrorMessage(e.message)
}
