/*
 * Signals that check-out sync finished by setting checkOutSyncDone to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.postSyncCheckOutOnSuccess2() {
    checkOutSyncDone.value = true
}
