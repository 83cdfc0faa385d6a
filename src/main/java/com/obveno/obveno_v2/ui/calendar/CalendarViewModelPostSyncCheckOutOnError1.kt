/*
 * Turns the message of an error thrown during check-out sync into the checkOutSyncError value.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.postSyncCheckOutOnError1(e: Throwable) {
    checkOutSyncError.value = getErrorMessage(e.message)
}
