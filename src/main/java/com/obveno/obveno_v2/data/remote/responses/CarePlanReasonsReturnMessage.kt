/*
 * Carries a nullable list of care plan reasons as the response payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CarePlanReasonsReturnMessage(
    val data: List<CarePlanReason>?
)
