/*
 * Wraps a list of EmergencyWork entries as a response's data payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class EmergencyWorksRemoteResponse(
    val data: List<EmergencyWork>
)
