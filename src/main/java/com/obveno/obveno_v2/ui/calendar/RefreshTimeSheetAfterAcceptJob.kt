/*
 * Only sets the timesheet-refresh flag; no other view-model state changes.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarDetailViewModel.refreshTimeSheetAfterAcceptJob() {
  refreshTimeSheet.value = true
}
