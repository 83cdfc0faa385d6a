/*
 * Outer wrapper whose return_message field nests a DeleteEmergencyWorkReturn payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class DeleteEmergencyWorkReturnResponse(
    val return_message: DeleteEmergencyWorkReturn
)
