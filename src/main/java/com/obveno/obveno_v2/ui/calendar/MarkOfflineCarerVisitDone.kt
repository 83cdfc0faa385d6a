package com.obveno.obveno_v2.ui.calendar

/**
 * Flags that the offline check-in is done
 */
internal fun CalendarDetailViewModel.markOfflineCarerVisitDone() {
  // This only ever sets true; this function never clears the flag.
  doneOfflineCheckIn.value = true
}
