/*
 * Marks the check-in sync as finished by setting checkInSyncDone to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.postSyncCheckInOnSuccess2() {
    checkInSyncDone.value = true
}
