/*
 * Resets estimateLocations to null, discarding any estimate data stored before.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.clearEstimateLocations() {
    estimateLocations.value = null
}
