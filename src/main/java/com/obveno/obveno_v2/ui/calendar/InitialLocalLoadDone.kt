/*
 * Marks the local load as finished by setting doneLoadingLocal to true.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.markLocalLoadDone() {
    doneLoadingLocal.value = true
}
