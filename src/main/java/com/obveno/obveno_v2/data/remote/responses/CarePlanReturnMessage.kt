/*
 * Wrapper whose data holds one CarePlan, or null when absent.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CarePlanReturnMessage(
    val data: CarePlan?
)
