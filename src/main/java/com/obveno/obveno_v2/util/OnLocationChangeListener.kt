package com.obveno.obveno_v2.util

import android.location.Location

/**
 * Callback for code that must react whenever the device location updates.
 */
interface OnLocationChangeListener {

    /**
     * Device location has changed.
     *
     * @param location Location info
     */
    fun onLocationChange(location: Location)
}
