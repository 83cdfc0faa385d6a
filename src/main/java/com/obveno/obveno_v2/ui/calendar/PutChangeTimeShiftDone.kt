/*
 * Suspending view-model extension that only sets changeTimeDone to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal suspend fun CalendarDetailViewModel.putChangeTimeShiftDone() {
    changeTimeDone.value = true

}
