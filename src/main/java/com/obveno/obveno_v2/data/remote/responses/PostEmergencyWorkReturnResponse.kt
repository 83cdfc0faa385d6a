/*
 * Outer reply whose return_message field is typed as DeleteEmergencyWorkReturn rather than
 * PostEmergencyWorkReturn.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostEmergencyWorkReturnResponse(
    val return_message: DeleteEmergencyWorkReturn
)
