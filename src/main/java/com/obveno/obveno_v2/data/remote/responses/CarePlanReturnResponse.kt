/*
 * Holds a nullable CarePlanReturnMessage that callers must check before reading.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CarePlanReturnResponse(
    val return_message: CarePlanReturnMessage?
)
