/*
 * Carries a status, code and message; status and code default to zero, and message defaults to an
 * empty string.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SuccessReturnDataResponse(
    val status: Int = 0,
    val code: Int = 0,
    val message: String? = "",
)
