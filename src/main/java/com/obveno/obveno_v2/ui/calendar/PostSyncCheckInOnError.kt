/*
 * Turns the exception message from a failed check-in sync into checkInSyncError via
 * getErrorMessage.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.onPostSyncCheckInError(e: Throwable) {
    checkInSyncError.value = getErrorMessage(e.message)
}
