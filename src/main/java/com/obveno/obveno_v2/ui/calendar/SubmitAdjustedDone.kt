/*
 * Sets isSubmitAdjustedFinished to true, then sets refreshTimeSheet to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal suspend fun CalendarDetailViewModel.submitAdjustedDone() {
    isSubmitAdjustedFinished.value = true
    refreshTimeSheet.value = true

}
