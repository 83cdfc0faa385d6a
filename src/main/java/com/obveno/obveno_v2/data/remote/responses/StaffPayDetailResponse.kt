/*
 * Wraps the staff pay detail data inside a single return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class StaffPayDetailResponse(
    val return_message: StaffPayDetailDataResponse
)
