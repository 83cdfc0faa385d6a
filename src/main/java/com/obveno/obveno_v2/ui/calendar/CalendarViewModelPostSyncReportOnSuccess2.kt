/*
 * Flags that report sync is complete by setting reportSyncDone to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.postSyncReportOnSuccess2() {
    reportSyncDone.value = true
}
