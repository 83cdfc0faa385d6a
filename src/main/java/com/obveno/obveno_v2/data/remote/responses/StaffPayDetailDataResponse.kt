/*
 * Holds a StaffPayDetail list, a code that defaults to 0, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.StaffPayDetail

data class StaffPayDetailDataResponse(
    val data:List<StaffPayDetail>,
    val code: Long = 0L,
    val message: String?
)
