/*
 * Carries a timestamp, latitude, longitude and radius; the coordinates default to 0.0.
 */
package com.obveno.obveno_v2.data.model

data class GeoPointsPayload(
    var timestamp: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radius: Float = 0f
)
