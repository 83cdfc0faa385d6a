/*
 * Suspending view-model extension that only sets refreshTimeSheet to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal suspend fun CalendarDetailViewModel.startSleepRefresh() {
    refreshTimeSheet.value = true

}
