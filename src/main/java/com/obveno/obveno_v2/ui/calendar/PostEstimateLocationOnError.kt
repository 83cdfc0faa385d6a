/*
 * When a location estimate request fails, resets estimateLocations to null.
 */
package com.obveno.obveno_v2.ui.calendar

internal fun CalendarViewModel.onPostEstimateLocationError() {
    estimateLocations.value = null
}
