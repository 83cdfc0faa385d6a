/*
 * Wraps a nullable CarePlanReasonsReturnMessage, so callers must handle its absence.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CarePlanReasonsReturnResponse(
    val return_message: CarePlanReasonsReturnMessage?
)
