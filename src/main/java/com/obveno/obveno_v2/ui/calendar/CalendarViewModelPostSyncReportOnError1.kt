/*
 * Passes a report sync exception's message through getErrorMessage into reportSyncError.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.postSyncReportOnError1(e: Throwable) {
    reportSyncError.value = getErrorMessage(e.message)
}
