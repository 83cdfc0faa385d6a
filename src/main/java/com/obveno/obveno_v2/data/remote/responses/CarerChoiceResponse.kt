/*
 * Outer response holding a CarerChoiceRemoteResponse in its return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CarerChoiceResponse(
    val return_message: CarerChoiceRemoteResponse
)
