/*
 * Sets tripSyncDone to true with setValue, so it must run on the main thread.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.postSyncTripOnSuccess() {

    tripSyncDone.value = true
}
