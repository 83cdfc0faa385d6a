/*
 * Clears the loading flag after a failed attempt to post emergency availability.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.onPostEmergencyAvailabilityError() {
    isLoading.value = false
}
