/*
 * Holds a PunchTimeReturnMessage in its return_message property.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PunchTimeResponse(
    val return_message: PunchTimeReturnMessage
)
