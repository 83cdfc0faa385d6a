/*
 * Clears the loading flag after a failed attempt to delete emergency availability.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.onDeleteEmergencyAvailabilityError() {
    isLoading.value = false
}
