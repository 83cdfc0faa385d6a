/*
 * Holds the list of CarerChoice items carried in the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CarerChoice

data class CarerChoiceRemoteResponse(
    val data: List<CarerChoice>
)
