/*
 * Reports whether this context holds fine location permission; any result other than
 * PERMISSION_GRANTED gives false, even when only coarse permission is held.
 */
@file:JvmName("LocationServiceKt")

package com.obveno.obveno_v2.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isLocationPermissionGranted(): Boolean {
    return if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        false
    } else {
        true
    }
}
