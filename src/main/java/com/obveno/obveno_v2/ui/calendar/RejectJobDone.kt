/*
 * Suspending view-model extension that only sets rejectJobOffer to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal suspend fun CalendarDetailViewModel.rejectJobDone() {
    rejectJobOffer.value  = true

}
