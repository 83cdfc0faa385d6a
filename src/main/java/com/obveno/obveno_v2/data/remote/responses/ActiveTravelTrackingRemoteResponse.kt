/*
 * Holds a single ActiveTravelTracking record, not a list, in data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ActiveTravelTracking

data class ActiveTravelTrackingRemoteResponse (
    val data: ActiveTravelTracking
)
