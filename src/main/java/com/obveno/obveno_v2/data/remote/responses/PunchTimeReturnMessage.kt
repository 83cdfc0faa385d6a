/*
 * Holds a single PunchTime in its data property.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PunchTimeReturnMessage(
    val data: PunchTime
)
