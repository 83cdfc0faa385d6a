/*
 * Holds one tracked-travel record under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TravelTracked

data class TravelTrackedRemoteResponse(
    val `data`: TravelTracked
)
